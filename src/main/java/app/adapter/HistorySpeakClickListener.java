/*
 * Reads the text from the holder's senderInput view at tap time, so it speaks what the row shows
 * now.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.di.Controller;

/**
 * Speaker tap on a history row. It speaks the input with the shared engine, and the
 * next utterance completion triggers HistorySenderUtteranceListener.
 */
public final class HistorySpeakClickListener implements View.OnClickListener {

    public final HistoryAdapter owner;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistorySpeakClickListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.owner = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.owner;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        // getClass() only dereferences prefHolder, which throws if that field is null, before
        // anything is spoken.
        Controller.prefHolder.getClass();
        TextToSpeech textToSpeech = Controller.textToSpeech;
        if (textToSpeech != null) {
            String text = historyViewHolder.senderInput.getText().toString();
            AppUtilsKt.speakText(historyAdapter.context, textToSpeech, text);
        }
        // The completion listener replaces any listener already on the shared engine, so only the
        // most recently tapped row gets the follow-up.
        TextToSpeech textToSpeech2 = Controller.textToSpeech;
        if (textToSpeech2 != null) {
            textToSpeech2.setOnUtteranceCompletedListener(new HistorySenderUtteranceListener(historyAdapter, historyViewHolder));
        }
    }
}
