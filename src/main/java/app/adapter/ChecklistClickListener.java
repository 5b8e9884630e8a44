/*
 * Opens CreateChecklistActivity for the checklist shown in a card, passing FROM = 1 and the card's
 * CHECKLIST_NO. The number is read from the holder when the click happens, so it is the one from
 * the holder's latest bind.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

// class to handle clicks on checklist
public final class ChecklistClickListener implements View.OnClickListener {
    // listener state
    public final ChecklistAdapter.ChecklistViewHolder viewHolder;
    public final ChecklistAdapter adapter;

    // constructor function
    public ChecklistClickListener(ChecklistAdapter.ChecklistViewHolder viewHolder, ChecklistAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;

        // passing data to activity
        try {
            Integer checklistNo = viewHolder.checklistNo;
            // A null number means the holder has not been bound yet, so the click does nothing.
            if (checklistNo != null) {
                Intent intent = new Intent(context, CreateChecklistActivity.class);
                // These are the same extras that action 0 of ChecklistItemClickListener sends.
                intent.putExtra("FROM", 1);
                intent.putExtra("CHECKLIST_NO", checklistNo.intValue());
                context.startActivity(intent);
            }

        } catch (Exception exception) {
            // A failure to start the activity is only printed, and the card stays on screen.
            exception.printStackTrace();
        }
    }
}
