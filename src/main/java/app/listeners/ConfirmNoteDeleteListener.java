/*
 * Runs when deleting from the note editor is confirmed. It dismisses the dialog, deletes the open
 * entry through the view model, and then finishes the activity. Entries of type 1 are deleted as
 * Notes; every other type is deleted as a GarveRia chat.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.Objects;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

public final class ConfirmNoteDeleteListener implements DialogInterface.OnClickListener {
    public final CreateNoteActivity activity;

    public ConfirmNoteDeleteListener(CreateNoteActivity createNoteActivity) {
        this.activity = createNoteActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        int noteType = activity.getType();
        if (noteType == 1) {
            TranslatorViewModel viewModel = activity.getViewModel();
            Notes note = activity.getNote();
            // A null note throws NullPointerException here, before any delete or finish happens;
            // the same holds for a null chat below.
            Objects.requireNonNull(note);
            viewModel.deleteNote(note);
        } else {
            TranslatorViewModel viewModel = activity.getViewModel();
            GarveRia chat = activity.getGarveRia();
            Objects.requireNonNull(chat);
            viewModel.deleteChat(chat);
        }
        // The activity finishes after either delete call returns, whichever branch ran.
        activity.finish();
    }
}
