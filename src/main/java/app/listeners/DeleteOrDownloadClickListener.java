/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 asks to confirm deleting the open
 * note, with ConfirmNoteDeleteListener on Delete and CancelDialogListener on an upper-cased
 * Cancel. Any other mode stops progress and opens the language download screen with SELECT_TYPE
 * "from". Each branch logs and swallows exceptions. The host cast sits outside the try, so a host
 * of the wrong type still throws.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import base.ActivityHost;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class DeleteOrDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHost host;

    public DeleteOrDownloadClickListener(ActivityHost activityHost, int mode) {
        this.mode = mode;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CreateNoteActivity activity = (CreateNoteActivity) this.host;
                try {
                    // Not cancelable, so back presses and outside taps don't close it; only Delete
                    // or Cancel do.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                            .setMessage(activity.getString(R.string.do_you_really_want_to_delete))
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.delete), new ConfirmNoteDeleteListener(activity));
                    // Locale.ROOT makes the upper-casing the same on every device locale, so a
                    // Turkish locale, for example, doesn't change how "i" is mapped.
                    String cancel = activity.getString(R.string.cancel).toUpperCase(Locale.ROOT);
                    builder.setNegativeButton(cancel, new CancelDialogListener()).create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                TextTranslatorActivity activity = (TextTranslatorActivity) this.host;
                try {
                    activity.stopProgress();
                    Intent intent = new Intent(activity, DownloadLanguageActivity.class);
                    // "from" here, against "to" in BackOrDownloadClickListener for the same
                    // screen.
                    intent.putExtra("SELECT_TYPE", "from");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
