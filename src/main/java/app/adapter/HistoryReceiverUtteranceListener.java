/*
 * Speaks a history row's receiver text through the shared second TextToSpeech engine once an
 * earlier utterance completes. The adapter gives the context and the bound holder gives the text,
 * and both are fixed when the listener is built.
 */
package app.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

/**
 * Second half of ReceiverSpeakListener. When an utterance completes, it speaks the row's receiver
 * output with ConversationActivity.secondTts. It is skipped while secondTts is null, and the
 * utterance id is ignored.
 */
public final class HistoryReceiverUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryReceiverUtteranceListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.speech.tts.TextToSpeech.OnUtteranceCompletedListener
    public final void onUtteranceCompleted(String utteranceId) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        // The engine is read from the static field at completion time. Whatever engine is set
        // there at that moment is the one used.
        TextToSpeech textToSpeech = ConversationActivity.secondTts;
        if (textToSpeech != null) {
            // The view is read at completion time, so a holder that was rebound to another row
            // speaks that row's text.
            String text = historyViewHolder.receiverOutput.getText().toString();
            Context context = historyAdapter.context;
            AppUtilsKt.speakText(context, textToSpeech, text);
        }
    }
}
