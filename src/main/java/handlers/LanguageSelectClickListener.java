/*
 * Handles the second-language button on two screens, chosen by variant. On the conversation screen
 * (variant 0) it records speaker direction 2 and starts speech recognition. On the photo screen
 * (any other value) it opens DownloadLanguageActivity to pick the target language.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.appcompat.app.AppCompatActivity activityHost;

    public LanguageSelectClickListener(androidx.appcompat.app.AppCompatActivity activityHost, int variant) {
        this.variant = variant;
        this.activityHost = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) activityHost;
                // Direction 2 is stored in the static field before recognition starts;
                // MenuClickListener sets 1 for the other speaker.
                ConversationActivity.speakDirection = 2;
                conversationActivity.startSpeechRecognition();
                return;
            default:
                PhotoTranslationActivity photoActivity = (PhotoTranslationActivity) activityHost;
                try {
                    // Progress is cancelled before leaving the screen; any exception from these
                    // steps is printed and the click is dropped.
                    photoActivity.cancelProgress();
                    Intent intent = new Intent(photoActivity, DownloadLanguageActivity.class);
                    // "to" picks the target language; MenuClickListener sends "from" for the
                    // source.
                    intent.putExtra("SELECT_TYPE", "to");
                    photoActivity.startActivity(intent);
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
        }
    }
}
