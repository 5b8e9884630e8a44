/*
 * When a conversation row's speaker icon is tapped, speaks the sender input through the shared
 * engine. Once that engine finishes, SenderUtteranceListener speaks the sender output. Both texts
 * are read from the holder's views, not from the Conversation.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.di.Controller;

public final class SenderSpeakClickListener implements View.OnClickListener {

    public final ConversationAdapter adapter;
    public final ConversationAdapter.ConversationViewHolder holder;

    public SenderSpeakClickListener(ConversationAdapter conversationAdapter, ConversationAdapter.ConversationViewHolder conversationViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = conversationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        ConversationAdapter.ConversationViewHolder conversationViewHolder = this.holder;
        // This only dereferences prefHolder, so it throws if that field is null; the value itself
        // is not used.
        Controller.prefHolder.getClass();
        TextToSpeech textToSpeech = Controller.textToSpeech;
        if (textToSpeech != null) {
            String text = conversationViewHolder.senderInput.getText().toString();
            AppUtilsKt.speakText(conversationAdapter.context, textToSpeech, text);
        }
        // This listener replaces any listener that an earlier speaker tap put on the shared
        // engine, so only the latest tapped row gets the follow-up.
        TextToSpeech textToSpeech2 = Controller.textToSpeech;
        if (textToSpeech2 != null) {
            // Once the input is spoken, the translated output follows
            textToSpeech2.setOnUtteranceCompletedListener(new SenderUtteranceListener(conversationAdapter, conversationViewHolder));
        }
    }
}
