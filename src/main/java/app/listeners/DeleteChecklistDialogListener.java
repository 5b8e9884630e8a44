/*
 * Deletes the checklist whose id is held in the static CreateChecklistActivity.checklistNo. It
 * then finishes the activity and dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.Objects;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

public final class DeleteChecklistDialogListener implements DialogInterface.OnClickListener {
    public final CreateChecklistActivity activity;

    public DeleteChecklistDialogListener(CreateChecklistActivity createChecklistActivity) {
        this.activity = createChecklistActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TranslatorViewModel viewModel = activity.getViewModel();
        Integer checklistId = CreateChecklistActivity.checklistNo;
        // A null id throws here, so nothing is deleted and the activity stays open.
        Objects.requireNonNull(checklistId);
        viewModel.deleteCheckList(checklistId);
        activity.finish();
        dialogInterface.dismiss();
    }
}
