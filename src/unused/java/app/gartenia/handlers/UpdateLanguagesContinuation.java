/*
 * Keeps the photo translation activity, a label and the latest result so that a suspended
 * saveSelectedLanguage call can resume. Each resumption records the result and calls that method
 * again with this object.
 */
package app.gartenia.handlers;

import bc.d_2;

import dc.c_2;
import dc.e_2;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/* Continuation state of the suspend function updateLanguagesInDb. */
@e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity", f = "PhotoTranslationActivity.kt", l = {531}, m = "updateLanguagesInDb")
public final class UpdateLanguagesContinuation extends c_2 {
    public Object result;
    public int label;
    public final PhotoTranslationActivity activity;

    public UpdateLanguagesContinuation(PhotoTranslationActivity photoTranslationActivity, d_2<? super UpdateLanguagesContinuation> continuation) {
        super((d_2) continuation);
        this.activity = photoTranslationActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits intact, so a label of 2 becomes 0x80000002 and
        // reads as negative as a plain int.
        this.label |= Integer.MIN_VALUE;
        return PhotoTranslationActivity.saveSelectedLanguage(this.activity, this);
    }
}
