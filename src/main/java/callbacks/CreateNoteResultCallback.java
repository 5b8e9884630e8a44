/*
 * Handles the editor's result for either notes tab. Both constructors take the fragment's lazy
 * view model, so the model is resolved only when a result arrives. onActivityResult acts only on
 * RESULT_OK with data. It reads the serialized entry and picks the update by the entry's runtime
 * class.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;

import app.garveria.GarveRiaFragment;
import app.notes.ui.NotesFragment;

import kotlin.Lazy;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Result of CreateNoteActivity opened on an existing entry: the edited entry comes back under
 * "note" and is stored over the old one. type is the editor's note type (1 = Notes from
 * NotesFragment, 2 = GarveRia from GarveRiaFragment).
 */
public final class CreateNoteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Lazy viewModelLazy;

    public CreateNoteResultCallback(int type, NotesFragment fragment) {
        this.type = type;
        // Keeps the Lazy itself, not its value, so the view model is created no earlier than the
        // first accepted result.
        this.viewModelLazy = fragment.viewModelLazy;
    }

    public CreateNoteResultCallback(int type, GarveRiaFragment fragment) {
        this.type = type;
        this.viewModelLazy = fragment.viewModelLazy;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, any other result code, or missing data changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Serializable entry = data.getSerializableExtra("note");
            // getValue forces the lazy here, even when the entry turns out to be of neither type.
            TranslatorViewModel viewModel = (TranslatorViewModel) this.viewModelLazy.getValue();
            // An entry that is null or of another class matches neither branch and is ignored.
            if (entry instanceof Notes) {
                viewModel.updateNote((Notes) entry);
            } else if (entry instanceof GarveRia) {
                viewModel.updateChat((GarveRia) entry);
            }
        }
    }
}
