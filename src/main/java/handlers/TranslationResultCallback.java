package handlers;

import android.util.Log;

import translation.Translation;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.TranslationResultHandler;

import yb.n_2;

/**
 * Forwards a successful translation to onTranslated.
 */
public final class TranslationResultCallback implements Translation.Listener {
    public final ic.l_2<String, n_2> onTranslated;

    public TranslationResultCallback(TranslationResultHandler translationResultHandler) {
        this.onTranslated = translationResultHandler;
    }

    @Override // translation.Translation.Listener
    public void onResult(String translatedText) {
        jc.j.f("translatedText", translatedText);
        Log.e("translatedVoice", "onSuccess ==== ".concat(translatedText));
        this.onTranslated.g(translatedText);
    }

    @Override // translation.Translation.Listener
    public void onError(String errorText) {
        jc.j.f("errorText", errorText);
        Log.d("onFailTranslation", "onFailure === ".concat(errorText));
    }
}
