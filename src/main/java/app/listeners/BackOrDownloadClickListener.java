/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 hides the keyboard for the note
 * editor's title and body, then goes back. Any other mode stops the translator's progress and
 * opens the language download screen for the "to" side. The host is cast to the activity that the
 * mode expects, so a mismatched host throws ClassCastException on click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.billing2.AppUtilsKt;
import base.ActivityHost;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class BackOrDownloadClickListener implements View.OnClickListener {
    /**
     * 0 selects the note editor; every other value selects the text translator.
     */
    public final int mode;
    public final ActivityHost host;

    public BackOrDownloadClickListener(ActivityHost activityHost, int mode) {
        this.mode = mode;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CreateNoteActivity activity = (CreateNoteActivity) this.host;
                EditText titleInput = activity.getBinding().title;
                // The keyboard is hidden for the title and then the body, so whichever field holds
                // focus loses its keyboard before leaving.
                AppUtilsKt.hideKeyboard(activity, titleInput);
                EditText bodyInput = activity.getBinding().body;
                AppUtilsKt.hideKeyboard(activity, bodyInput);
                activity.onBackPressed();
                return;
            }
            default: {
                TextTranslatorActivity activity = (TextTranslatorActivity) this.host;
                try {
                    // Progress is stopped before leaving the screen. Any failure in this block is
                    // logged, not thrown.
                    activity.stopProgress();
                    Intent intent = new Intent(activity, DownloadLanguageActivity.class);
                    // SELECT_TYPE is "to" here. DeleteOrDownloadClickListener opens the same
                    // screen with "from".
                    intent.putExtra("SELECT_TYPE", "to");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
