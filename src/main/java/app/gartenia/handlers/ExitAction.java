/*
 * Acts as the no-argument callback that decides where leaving the photo translation screen goes:
 * to the text translator when an image has been captured, otherwise back to the main screen.
 */
package app.gartenia.handlers;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

public final class ExitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PhotoTranslationActivity activity;

    @Override
    public final Object invoke() {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        if (photoTranslationActivity.hasCapturedImage) {
            PhotoTranslationActivity.openTextTranslator(photoTranslationActivity);
        } else {
            AppUtilsKt.openActivity(photoTranslationActivity, photoTranslationActivity, MainActivity.class);
            // finishAffinity closes this activity and those below it in the same task, so only the
            // newly opened main screen remains.
            photoTranslationActivity.finishAffinity();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ExitAction(PhotoTranslationActivity photoTranslationActivity) {
        super(0);
        this.activity = photoTranslationActivity;
    }
}
