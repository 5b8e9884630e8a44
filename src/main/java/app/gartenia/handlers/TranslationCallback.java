/*
 * Adapts Translation's listener to a one-argument function: translated text goes to the wrapped
 * result handler and is then logged, while errors are only logged.
 */
package app.gartenia.handlers;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import translation.Translation;

public final class TranslationCallback implements Translation.Listener {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public TranslationCallback(PhotoTranslationResultHandler resultHandler) {
        this.callback = resultHandler;
    }

    @Override
    public final void onError(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }

    @Override
    public final void onResult(String translatedText) {
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        // The handler runs before the success log, so an exception from it leaves the text
        // unlogged.
        this.callback.invoke(translatedText);
        Log.e("translatedTextImage", "onSuccess ==== ".concat(translatedText));
    }
}
