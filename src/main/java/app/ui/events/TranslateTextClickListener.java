/*
 * Click handler for the translate action on the text translator screen, which branches on the
 * input field's text between showing an ad through the shared AdManager and showing a localized
 * message.
 */
package app.ui.events;

import android.view.View;

import ads.AdManager;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class TranslateTextClickListener implements View.OnClickListener {
    public final TextTranslatorActivity activity;

    @Override
    public final void onClick(View view) {
        // toString on the field's Editable gives a String snapshot taken at click time, so later
        // edits cannot change the branch taken below.
        String text = activity.getBinding().inputText.getText().toString();
        // Any non-empty input, even whitespace alone, goes to the ad with an OpenFullscreenAction.
        // Empty input only shows a message.
        if (text != null && text.length() > 0 && !text.equals("")) {
            // Creates the shared AdManager on first use, so every later click reuses the same
            // instance.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
            AdManager adManager = AdManager.instance;
            if (adManager != null) {
                adManager.showAd(activity, new TextTranslatorActivity.OpenFullscreenAction(activity));
            }
        } else {
            String message = activity.getString(R.string.no_text_available);
            AppUtilsKt.showLocalizedToast(activity, activity, message);
        }
    }

    public TranslateTextClickListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }
}
