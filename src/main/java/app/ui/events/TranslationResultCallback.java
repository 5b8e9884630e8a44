/*
 * Adapts Translation.Listener to a Kotlin Function1. A result is passed to the stored callback and
 * then logged, while an error is only logged and the callback is never invoked.
 */
package app.ui.events;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import translation.Translation;

public final class TranslationResultCallback implements Translation.Listener {
    public final Function1<String, Unit> callback;

    @Override
    public final void onResult(String translatedText) {
        callback.invoke(translatedText);
        // concat throws NullPointerException on null text, but only after the callback has already
        // run.
        Log.e("translatedText", "onSuccess ==== ".concat(translatedText));
    }

    @Override
    public final void onError(String errorText) {
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }

    public TranslationResultCallback(Function1<String, Unit> translatedTextHandler) {
        this.callback = translatedTextHandler;
    }
}
