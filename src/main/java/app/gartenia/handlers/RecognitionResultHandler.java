package app.gartenia.handlers;

import jc.j;

import k6.eb_2;

import translation.Translation;
import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

/**
 * Handles the recognized text and starts its translation.
 */
public final class RecognitionResultHandler extends jc.l_2 implements ic.l_2 {
    public final PhotoTranslationActivity activity;

    @Override
    public final Object g(Object obj) {
        da.a_2 result = (da.a_2) obj;
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        String string;
        // A null result and an empty text both show the no_text_detected toast.
        if (result != null) {
            String text = result.a;
            j.e("result.text", text);
            if ((text.length() == 0) || j.b(text, "")) {
                string = photoTranslationActivity.getString(R.string.no_text_detected);
                j.e("getString(R.string.no_text_detected)", string);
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
                        // ConversationAdapter. The work is started with
                        // PerformTranslationContinuation.
                        ConversationAdapter function1 = new ConversationAdapter(sourceCode, targetCode, text, photoTranslationActivity);
                        Translation functionTranslator = new Translation(sourceCode, targetCode, text);
                        functionTranslator.listener = new TranslationCallback(function1);
                        a.b_2.m(eb_2.j(photoTranslationActivity), null, 0, new PerformTranslationContinuation(functionTranslator, null), 3);
                    }
                }
            }
        } else {
            string = photoTranslationActivity.getString(R.string.no_text_detected);
            j.e("getString(R.string.no_text_detected)", string);
            AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, string);
        }
        return yb.n_2.a;
    }

    public RecognitionResultHandler(PhotoTranslationActivity photoTranslationActivity) {
        super(1);
        this.activity = photoTranslationActivity;
    }
}
