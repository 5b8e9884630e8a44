/*
 * Receives the result of the entry editor and stores the returned entry through the shared
 * TranslatorViewModel. Both constructors only copy the fragment's lazy view-model holder, so the
 * view model is resolved when a result arrives, not when the callback is created.
 */
package results;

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
 * Result of CreateNoteActivity opened for a new entry (a note from NotesFragment, a saved chat
 * from GarveRiaFragment): the entry comes back under "note" and is inserted.
 */
public final class ContentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Lazy viewModelLazy;

    public ContentResultCallback(NotesFragment fragment) {
        this.viewModelLazy = fragment.viewModelLazy;
    }

    public ContentResultCallback(GarveRiaFragment fragment) {
        this.viewModelLazy = fragment.viewModelLazy;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, or one without intent data, is ignored and the view model is never
        // touched.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            Serializable entry = data.getSerializableExtra("note");
            TranslatorViewModel viewModel = (TranslatorViewModel) this.viewModelLazy.getValue();
            // The runtime type of the extra chooses the insert, which lets one callback serve both
            // fragments. Any other type, or a missing extra, is dropped without an insert.
            if (entry instanceof Notes) {
                viewModel.insertNote((Notes) entry);
            } else if (entry instanceof GarveRia) {
                viewModel.insertChat((GarveRia) entry);
            }
        }
    }
}
