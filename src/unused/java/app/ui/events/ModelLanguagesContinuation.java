/*
 * Resumption state for TextTranslatorActivity.getModelLanguages, holding the activity, a
 * PrefHolder slot, the resumed value and a label. invokeSuspend saves the value and re-enters
 * getModelLanguages, passing itself.
 */
package app.ui.events;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity", f = "TextTranslatorActivity.kt", l = 497, m = "getModelLanguages")
public final class ModelLanguagesContinuation extends dc.c_2 {
    public Controller.PrefHolder controller;
    public Object result;
    public int resumeLabel;
    public final TextTranslatorActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is switched on: label 0 becomes Integer.MIN_VALUE itself, and a repeat
        // call leaves the value unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return TextTranslatorActivity.getModelLanguages(this.activity, this);
    }

    public ModelLanguagesContinuation(TextTranslatorActivity activity, bc.d_2<? super ModelLanguagesContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = activity;
    }
}
