/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 saves the note editor: it reads the
 * title and body, hides the keyboard, and fills an empty title from the body. It then builds a
 * Notes or GarveRia, sets it as the activity result and shows an interstitial, with
 * CreateNoteActivityFinishAction as the follow-up. If both fields are empty, mode 0 only shows a
 * toast. Any other mode launches SwapLanguagesCoroutine in a new IO-dispatcher scope.
 */
package app.listeners;

import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.io.Serializable;

import ads.AdManager;
import kotlinx.coroutines.CoroutineScopeKt;
import app.billing2.AppUtilsKt;
import kotlinx.coroutines.Dispatchers;
import base.ActivityHost;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivityFinishAction;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity.SwapLanguagesCoroutine;

public final class SaveOrTranslateClickListener implements View.OnClickListener {
    /**
     * 0 selects saving the note; every other value swaps the translation languages.
     */
    public final int mode;
    public final ActivityHost host;

    public SaveOrTranslateClickListener(ActivityHost activityHost, int mode) {
        this.mode = mode;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CreateNoteActivity activity = (CreateNoteActivity) this.host;
                String title = activity.getBinding().title.getText().toString();
                String body = activity.getBinding().body.getText().toString();
                EditText titleInput = activity.getBinding().title;
                AppUtilsKt.hideKeyboard(activity, titleInput);
                EditText bodyInput = activity.getBinding().body;
                AppUtilsKt.hideKeyboard(activity, bodyInput);
                // An untitled entry takes the start of its body as title
                if (title.length() == 0 && body.length() > 0) {
                    // For example, a 55-character body with no title gets its first 40 characters
                    // as the title, and a 12-character body becomes the whole title.
                    if (body.length() > 40) {
                        title = body.substring(0, 40);
                    } else {
                        title = body;
                    }
                }
                // The title is empty here only when the body was empty too, since a non-empty body
                // always fills an empty title.
                if (title.length() > 0) {
                    int noteType = activity.getType();
                    // noteType 1 builds a Notes and 2 a GarveRia. Any other type builds nothing,
                    // so whatever activity.savedGarveRia holds is returned.
                    if (noteType != 1) {
                        if (noteType == 2) {
                            GarveRia existingChat;
                            // When text was loaded, the current chat's id goes into the new
                            // GarveRia. A fresh entry, or a loaded one with no chat, gets a null
                            // id.
                            activity.savedGarveRia = activity.getTextLoaded()
                                    ? new GarveRia((existingChat = activity.getGarveRia()) != null ? existingChat.getId() : null,
                                    title, body, AppUtilsKt.getCurrentDate(activity))
                                    : new GarveRia(null, title, body, AppUtilsKt.getCurrentDate(activity));
                        }
                    } else {
                        Notes note;
                        if (activity.getTextLoaded()) {
                            Notes existingNote;
                            // Notes follows the same id rule, and every save passes false as the
                            // last argument.
                            note = new Notes((existingNote = activity.getNote()) != null ? existingNote.getId() : null,
                                    title, body, AppUtilsKt.getCurrentDate(activity), false);
                        } else {
                            note = new Notes(null, title, body, AppUtilsKt.getCurrentDate(activity), false);
                        }
                        activity.setSavedNote(note);
                    }
                    Intent intent = new Intent();
                    Serializable result;
                    // getType is read again. Type 1 returns the saved note; any other type returns
                    // savedGarveRia, even if nothing was built for it.
                    if (activity.getType() == 1) {
                        result = activity.getSavedNote();
                    } else {
                        result = activity.savedGarveRia;
                    }
                    // Both types go back under the "note" key with RESULT_OK.
                    intent.putExtra("note", result);
                    // The result is set before the ad is shown, so it is already in place whatever
                    // the follow-up action does.
                    activity.setResult(Activity.RESULT_OK, intent);
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager adManager = AdManager.instance;
                    if (adManager != null) {
                        adManager.showInterstitial(activity, new CreateNoteActivityFinishAction(activity));
                    }
                } else {
                    String message = activity.getString(R.string.text_field_cannot_be_empty);
                    AppUtilsKt.showLocalizedToast(activity, activity, message);
                }
                return;
            }
            default: {
                TextTranslatorActivity activity = (TextTranslatorActivity) this.host;
                // The swap runs in a new scope on the IO dispatcher; a launch failure is
                // only logged.
                try {
                    // CoroutineScope(Dispatchers.getIO()) creates a fresh scope on every click;
                    // nothing here keeps or cancels it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SwapLanguagesCoroutine(activity).invoke(continuation));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
