/*
 * Carries the photo translation activity, a label, the latest result and a preference holder
 * across suspensions. Each resumption stores the incoming result and calls
 * PhotoTranslationActivity.loadLanguages again with this object.
 */
package app.gartenia.handlers;

import bc.d_2;

import dc.c_2;
import dc.e_2;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/* Continuation state of the suspend function getModelLanguages. */
@e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity", f = "PhotoTranslationActivity.kt", l = {546}, m = "getModelLanguages")
public final class ModelLanguagesContinuation extends c_2 {
    public Object result;
    public int label;
    public Controller.PrefHolder controller;
    public final PhotoTranslationActivity activity;

    public ModelLanguagesContinuation(PhotoTranslationActivity photoTranslationActivity, d_2<? super ModelLanguagesContinuation> continuation) {
        super((d_2) continuation);
        this.activity = photoTranslationActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added: a label of 0 becomes Integer.MIN_VALUE, 0x80000000, and any
        // lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return PhotoTranslationActivity.loadLanguages(this.activity, this);
    }
}
