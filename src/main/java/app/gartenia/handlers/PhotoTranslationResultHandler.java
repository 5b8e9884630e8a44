/*
 * A one-argument callback invoked with a photo's translated text. It logs the languages, writes
 * the original and translated text into MainActivity's static fields, then shows an interstitial
 * through the shared AdManager with an ExitAction for the same activity. Because the results live
 * in static fields, later readers see only the latest translation.
 */
package app.gartenia.handlers;

import android.util.Log;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Receives the translated text and keeps the source, target and original text for the log and for
 * MainActivity.
 */
public final class PhotoTranslationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhotoTranslationActivity activity;
    public final String originalText;
    public final String sourceLang;
    public final String targetLang;

    public PhotoTranslationResultHandler(String sourceLang, String targetLang, String originalText, PhotoTranslationActivity photoTranslationActivity) {
        // super(1) declares the lambda's arity as one argument, matching Function1.
        super(1);
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.originalText = originalText;
        this.activity = photoTranslationActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for anything other than a String. A null passes the
        // cast and is then rejected by the check below.
        String translatedText = (String) value;
        Intrinsics.checkNotNullParameter(translatedText, "translatedText");
        Log.e("langs", this.sourceLang + " ==== " + this.targetLang + " ===== " + translatedText);
        // Both static fields are overwritten rather than accumulated, so only the most recent
        // photo's texts are kept.
        MainActivity.recognizedText = this.originalText;
        // This log runs before the assignment, so it shows the previous translatedText beside the
        // new one.
        Log.e("resultImageText", "performTextRecognizer ====== " + MainActivity.translatedText + " ==== " + translatedText + "  ");
        MainActivity.translatedText = translatedText;
        // Lazily create the shared ad manager.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        // Reads the field once into a local so that the check and the call use the same instance.
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            PhotoTranslationActivity photoTranslationActivity = this.activity;
            // ExitAction is handed to showInterstitial, so navigation happens only when the ad
            // manager invokes it.
            adManager.showInterstitial(photoTranslationActivity, new ExitAction(photoTranslationActivity));
        }
        // Always returns Unit. The result travels only through MainActivity's fields and the ad
        // call.
        return kotlin.Unit.INSTANCE;
    }
}
