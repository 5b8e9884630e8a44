package app.garveria;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Result of CreateNoteActivity opened for a new saved chat (FROM "C_S"): the chat comes back under
 * "note" and is inserted.
 */
public final class ChatCreateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GarveRiaFragment fragment;

    public ChatCreateResultCallback(GarveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            GarveRia chat = (GarveRia) data.getSerializableExtra("note");
            if (chat != null) {
                ((TranslatorViewModel) fragment.viewModelLazy.getValue()).insertChat(chat);
            }
        }
    }
}
