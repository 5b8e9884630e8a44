/*
 * Speaks a history row's sender text once a prior utterance finishes, using whatever engine
 * ConversationActivity.secondTts holds at that moment. The adapter supplies the context and the
 * holder supplies the text, and both are captured when the listener is built.
 */
package app.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

/**
 * Completion callback that speaks the row's sender output with ConversationActivity.secondTts.
 * Nothing is spoken while secondTts is null. The utterance id is ignored, so any completed
 * utterance triggers it.
 */
public final class HistorySenderUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistorySenderUtteranceListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.speech.tts.TextToSpeech.OnUtteranceCompletedListener
    public final void onUtteranceCompleted(String utteranceId) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        TextToSpeech textToSpeech = ConversationActivity.secondTts;
        if (textToSpeech != null) {
            // The text comes from the view as it stands when the utterance finishes, not as it was
            // when the listener was made.
            String text = historyViewHolder.senderOutput.getText().toString();
            Context context = historyAdapter.context;
            // speakText uses QUEUE_FLUSH, so this sender text cuts off anything still playing on
            // secondTts.
            AppUtilsKt.speakText(context, textToSpeech, text);
        }
    }
}
