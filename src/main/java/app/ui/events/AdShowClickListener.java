/*
 * Click handler on the text translator screen that makes sure the shared AdManager exists, then
 * asks it to show an ad with a BackToMainAction built from the activity and the clicked view.
 */
package app.ui.events;

import android.view.View;

import ads.AdManager;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class AdShowClickListener implements View.OnClickListener {
    public final TextTranslatorActivity activity;

    @Override
    public final void onClick(View view) {
        // Creates the shared AdManager on the first click, so later clicks reuse the same
        // instance.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            adManager.showAd(activity, new TextTranslatorActivity.BackToMainAction(activity, view));
        }
    }

    public AdShowClickListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }
}
