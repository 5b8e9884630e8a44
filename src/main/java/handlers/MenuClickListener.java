/*
 * Handles three buttons, chosen by variant. Variant 0 starts speech recognition as speaker
 * direction 1 on the conversation screen. Variant 1 opens DownloadLanguageActivity to choose the
 * source language on the photo screen. Any other value opens history on MainActivity through
 * AdManager.showAd, guarded against repeated taps.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity.OpenHistoryAction;

import ads.AdManager;

public final class MenuClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.appcompat.app.AppCompatActivity activityHost;

    public MenuClickListener(androidx.appcompat.app.AppCompatActivity activityHost, int variant) {
        this.variant = variant;
        this.activityHost = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) activityHost;
                // Direction 1 is stored before recognition starts; LanguageSelectClickListener
                // uses 2 for the other speaker.
                ConversationActivity.speakDirection = 1;
                conversationActivity.startSpeechRecognition();
                return;
            case 1:
                PhotoTranslationActivity photoActivity = (PhotoTranslationActivity) activityHost;
                try {
                    // Any exception from cancelling progress or starting the picker is printed and
                    // swallowed.
                    photoActivity.cancelProgress();
                    Intent intent = new Intent(photoActivity, DownloadLanguageActivity.class);
                    intent.putExtra("SELECT_TYPE", "from");
                    photoActivity.startActivity(intent);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) activityHost;
                // The first tap sets isNavigating and is the only one passed on; later taps return
                // at once until something outside this class clears the flag.
                if (!mainActivity.isNavigating) {
                    mainActivity.isNavigating = true;
                    // The shared AdManager is created on first use and reused by every listener.
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager adManager = AdManager.instance;
                    if (adManager != null) {
                        adManager.showAd(mainActivity, new OpenHistoryAction(mainActivity));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
