/*
 * Click handler on the text translator screen that passes its activity, as both of the first two
 * arguments, together with the HistoryActivity class to AppUtilsKt.openActivity; the clicked view
 * is ignored.
 */
package app.ui.events;

import android.view.View;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final TextTranslatorActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtilsKt.openActivity(activity, activity, HistoryActivity.class);
    }

    public HistoryClickListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }
}
