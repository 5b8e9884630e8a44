package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.notes.ui.NotesFragment;

import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Result of CreateNoteActivity opened on an existing note: the edited note comes back under "note"
 * and is stored over the old one. type is the editor's note type (1 = Notes).
 */
public final class CreateNoteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final NotesFragment fragment;

    public CreateNoteResultCallback(int type, NotesFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Notes note = (Notes) data.getSerializableExtra("note");
            if (note != null) {
                ((TranslatorViewModel) fragment.viewModel$delegate.getValue()).updateNote(note);
            }
        }
    }
}
