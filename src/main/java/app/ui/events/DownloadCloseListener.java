/*
 * Click handler that closes the language download screen by calling finish on the activity it was
 * built with, whatever view was clicked.
 */
package app.ui.events;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;

public final class DownloadCloseListener implements View.OnClickListener {
    public final DownloadLanguageActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public DownloadCloseListener(DownloadLanguageActivity activity) {
        this.activity = activity;
    }
}
