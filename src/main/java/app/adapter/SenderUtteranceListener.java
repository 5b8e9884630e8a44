/*
 * Second step of the sender speaker chain: once the first engine reports a finished utterance, it
 * speaks the sender bubble's output text through ConversationActivity.secondTts.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

public final class SenderUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {

    public final ConversationAdapter adapter;
    public final ConversationAdapter.ConversationViewHolder holder;

    public SenderUtteranceListener(ConversationAdapter conversationAdapter, ConversationAdapter.ConversationViewHolder conversationViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = conversationViewHolder;
    }

    @Override
    public final void onUtteranceCompleted(String utteranceId) {
        ConversationAdapter conversationAdapter = this.adapter;
        ConversationAdapter.ConversationViewHolder conversationViewHolder = this.holder;
        TextToSpeech textToSpeech = ConversationActivity.secondTts;
        // If the second engine is null, the chain stops after the input.
        if (textToSpeech != null) {
            String text = conversationViewHolder.senderOutput.getText().toString();
            AppUtilsKt.speakText(conversationAdapter.context, textToSpeech, text);
        }
    }
}
