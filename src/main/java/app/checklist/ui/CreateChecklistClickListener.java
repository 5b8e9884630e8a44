/*
 * Opens CreateChecklistActivity from the fragment's context when the create button is clicked. The
 * intent carries the extra "FROM" set to 2.
 */
package app.checklist.ui;

import android.content.Intent;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

public final class CreateChecklistClickListener implements View.OnClickListener {
    public final ChecklistFragment fragment;

    public CreateChecklistClickListener(ChecklistFragment checklistFragment) {
        this.fragment = checklistFragment;
    }

    @Override
    public final void onClick(View view) {
        ChecklistFragment checklistFragment = this.fragment;
        Intent intent = new Intent(checklistFragment.requireContext(), CreateChecklistActivity.class);
        intent.putExtra("FROM", 2);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        checklistFragment.requireContext().startActivity(intent);
    }
}
