package app.ui.events;

import android.util.Log;

import translation.Translation;

public final class TranslationResultCallback implements Translation.Listener {
    public final ic.l_2<String, yb.n_2> callback;

    @Override
    public final void onSuccess(String translatedText) {
        // The handler gets the text before it is logged. On failure nothing reaches the handler
        // and the error is only logged.
        callback.g(translatedText);
        Log.e("translatedText", "onSuccess ==== ".concat(translatedText));
    }

    @Override
    public final void onFailure(String errorText) {
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }

    public TranslationResultCallback(TextTranslation$Request$TranslatedTextHandler translatedTextHandler) {
        this.callback = translatedTextHandler;
    }
}
