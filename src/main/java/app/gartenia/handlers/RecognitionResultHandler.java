/*
 * Handles a text recognition result. When text was found, it is translated between the two
 * languages held on MainActivity; otherwise a localized no-text toast is shown. Translated text
 * flows from a Translation through TranslationCallback to a result handler, and the work runs in
 * the activity's lifecycle scope, so it is cancelled with that scope. Unit is returned in every
 * case.
 */
package app.gartenia.handlers;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import translation.Translation;
import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

public final class RecognitionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhotoTranslationActivity activity;

    @Override
    public final Object invoke(Object value) {
        // The value is cast to an ML Kit Text; a value of another type throws ClassCastException,
        // while null reaches the toast branch below.
        com.google.mlkit.vision.text.Text result = (com.google.mlkit.vision.text.Text) value;
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        String message;
        if (result != null) {
            String text = result.getText();
            // Only text of length zero counts as nothing detected; text made only of spaces still
            // goes to translation.
            if ((text.length() == 0) || Intrinsics.areEqual(text, "")) {
                message = photoTranslationActivity.getString(R.string.no_text_detected);
                AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, message);
            } else {
                photoTranslationActivity.getClass();
                String fromLanguage = MainActivity.fromLanguage;
                // If either language on MainActivity is null, nothing happens: no translation
                // starts and no toast is shown.
                if (fromLanguage != null) {
                    String toLanguage = MainActivity.toLanguage;
                    if (toLanguage != null) {
                        String sourceCode = AppUtilsKt.getLanguageCodeOrEnglish(photoTranslationActivity, fromLanguage);
                        String targetCode = AppUtilsKt.getLanguageCodeOrSpanish(photoTranslationActivity, toLanguage);
                        // Translation reports to TranslationCallback, which hands the text to
                        // PhotoTranslationResultHandler. The work is started with
                        // PerformTranslationContinuation.
                        PhotoTranslationResultHandler resultHandler = new PhotoTranslationResultHandler(sourceCode, targetCode, text, photoTranslationActivity);
                        Translation translation = new Translation(sourceCode, targetCode, text);
                        // The listener is attached before the coroutine is launched, so any result
                        // the translation produces finds its callback in place.
                        translation.setListener(new TranslationCallback(resultHandler));
                        // The Job returned by launch is discarded, so this translation can only be
                        // cancelled through the lifecycle scope itself.
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(photoTranslationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PerformTranslationContinuation(translation, null));
                    }
                }
            }
        } else {
            message = photoTranslationActivity.getString(R.string.no_text_detected);
            AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, message);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RecognitionResultHandler(PhotoTranslationActivity photoTranslationActivity) {
        super(1);
        this.activity = photoTranslationActivity;
    }
}
