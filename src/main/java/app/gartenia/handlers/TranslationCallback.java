package app.gartenia.handlers;

import android.util.Log;

import jc.j;

import translation.Translation;

public final class TranslationCallback implements Translation.Listener {
    public final ic.l_2<String, yb.n_2> callback;

    public TranslationCallback(ConversationAdapter function1) {
        this.callback = function1;
    }

    @Override
    public final void onError(String errorText) {
        j.f("errorText", errorText);
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }

    @Override
    public final void onResult(String translatedText) {
        j.f("translatedText", translatedText);
        this.callback.g(translatedText);
        Log.e("translatedTextImage", "onSuccess ==== ".concat(translatedText));
    }
}
