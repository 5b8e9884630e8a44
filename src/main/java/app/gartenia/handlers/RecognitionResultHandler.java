package app.gartenia.handlers;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import translation.Translation;
import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

/**
 * Handles the recognized text and starts its translation.
 */
public final class RecognitionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhotoTranslationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        com.google.mlkit.vision.text.Text result = (com.google.mlkit.vision.text.Text) obj;
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        String string;
        // A null result and an empty text both show the no_text_detected toast.
        if (result != null) {
            String text = result.getText();
            Intrinsics.checkNotNullExpressionValue(text, "result.text");
            if ((text.length() == 0) || Intrinsics.areEqual(text, "")) {
                string = photoTranslationActivity.getString(R.string.no_text_detected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_text_detected)");
                AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, string);
            } else {
                int requestMode = PhotoTranslationActivity.requestMode;
                photoTranslationActivity.getClass();
                String str = MainActivity.fromLanguage;
                // If either MainActivity language is still null, nothing is translated and no
                // message is shown.
                if (str != null) {
                    String str2 = MainActivity.toLanguage;
                    if (str2 != null) {
                        String sourceCode = AppUtilsKt.getLanguageCodeOrEnglish(photoTranslationActivity, str);
                        String targetCode = AppUtilsKt.getLanguageCodeOrSpanish(photoTranslationActivity, str2);
                        // Translation reports to TranslationCallback, which hands the text to
                        // PhotoTranslationResultHandler. The work is started with
                        // PerformTranslationContinuation.
                        PhotoTranslationResultHandler function1 = new PhotoTranslationResultHandler(sourceCode, targetCode, text, photoTranslationActivity);
                        Translation functionTranslator = new Translation(sourceCode, targetCode, text);
                        functionTranslator.setListener(new TranslationCallback(function1));
                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(photoTranslationActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PerformTranslationContinuation(functionTranslator, null));
                    }
                }
            }
        } else {
            string = photoTranslationActivity.getString(R.string.no_text_detected);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_text_detected)");
            AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, string);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RecognitionResultHandler(PhotoTranslationActivity photoTranslationActivity) {
        super(1);
        this.activity = photoTranslationActivity;
    }
}
