/*
 * Passes a successful translation on to the supplied handler function after logging it. Failures
 * are only logged.
 */
package handlers;

import android.util.Log;

import translation.Translation;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.TranslationResultHandler;

import kotlin.Unit;

public final class TranslationResultCallback implements Translation.Listener {
    public final kotlin.jvm.functions.Function1<String, Unit> onTranslated;

    public TranslationResultCallback(TranslationResultHandler translationResultHandler) {
        this.onTranslated = translationResultHandler;
    }

    @Override // translation.Translation.Listener
    public void onResult(String translatedText) {
        Log.e("translatedVoice", "onSuccess ==== ".concat(translatedText));
        // The handler receives the text exactly as it arrives.
        this.onTranslated.invoke(translatedText);
    }

    @Override // translation.Translation.Listener
    public void onError(String errorText) {
        // On error onTranslated is never called, so the handler gets no signal of failure.
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }
}
