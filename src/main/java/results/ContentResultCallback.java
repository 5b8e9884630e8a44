package results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.notes.ui.NotesFragment;

import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Result of CreateNoteActivity opened for a new note: the note comes back under "note" and is
 * inserted.
 */
public final class ContentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final NotesFragment fragment;

    public ContentResultCallback(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Notes note = (Notes) data.getSerializableExtra("note");
            if (note != null) {
                ((TranslatorViewModel) fragment.viewModel$delegate.getValue()).insertNote(note);
            }
        }
    }
}
