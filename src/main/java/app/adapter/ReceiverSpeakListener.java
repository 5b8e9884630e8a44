package app.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.di.Controller;

/**
 * Speaks a receiver row in two steps. First its input is spoken with Controller.textToSpeech, then,
 * once that completes, its output through HistoryReceiverUtteranceListener.
 */
public final class ReceiverSpeakListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public ReceiverSpeakListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        // Throws NullPointerException if prefHolder is unset, before anything is spoken.
        Controller.prefHolder.getClass();
        TextToSpeech textToSpeech = Controller.textToSpeech;
        if (textToSpeech != null) {
            String text = historyViewHolder.receiverInput.getText().toString();
            Context context = historyAdapter.context;
            AppUtilsKt.speakText(context, textToSpeech, text);
        }
        TextToSpeech textToSpeech2 = Controller.textToSpeech;
        if (textToSpeech2 != null) {
            // This replaces any completion listener an earlier click set on the shared textToSpeech,
            // so only the latest clicked row is chained.
            textToSpeech2.setOnUtteranceCompletedListener(new HistoryReceiverUtteranceListener(historyAdapter, historyViewHolder));
        }
    }
}
