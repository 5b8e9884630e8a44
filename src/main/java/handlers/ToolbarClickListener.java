/*
 * Handles the toolbar back or exit button, chosen by variant. The conversation and photo screens
 * (0 and 1) pass their exit action to the shared AdManager through showAd, creating it on first
 * use. The language screen (any other value) applies the saved locale and opens MainActivity
 * directly, with no ad. It then finishes every activity in the task below it.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import ads.AdManager;
import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ExitToMainAction;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.BackPressFallbackAction;
import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.appcompat.app.AppCompatActivity activityHost;

    public ToolbarClickListener(androidx.appcompat.app.AppCompatActivity activityHost, int variant) {
        this.variant = variant;
        this.activityHost = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) activityHost;
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    // ExitToMainAction is handed to showAd as the follow-up step, not run here.
                    adManager.showAd(conversationActivity, new ExitToMainAction(conversationActivity));
                    return;
                }
                return;
            case 1:
                PhotoTranslationActivity photoActivity = (PhotoTranslationActivity) activityHost;
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                AdManager adManager2 = AdManager.instance;
                if (adManager2 != null) {
                    // Same ad path as variant 0, with BackPressFallbackAction as the follow-up
                    // step.
                    adManager2.showAd(photoActivity, new BackPressFallbackAction(photoActivity));
                    return;
                }
                return;
            default:
                Activity languageActivity = (LanguageActivity) activityHost;
                String localeCode = Controller.PrefHolder.getPref().getLanguage();
                if (localeCode != null) {
                    // The locale is set before MainActivity starts so that screen uses it; a null
                    // code skips the call.
                    AppUtilsKt.setAppLocale(languageActivity, localeCode);
                }
                AppUtilsKt.openActivity(languageActivity, languageActivity, MainActivity.class);
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, leaving MainActivity as the screen the user sees.
                languageActivity.finishAffinity();
                return;
        }
    }
}
