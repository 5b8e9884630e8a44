/*
 * Carries the activity plus the values kept between resumptions: a label, the last result, two
 * untyped slots and a view binding. Each resumption hands this object back to
 * PhotoTranslationActivity.updateLanguageLabels.
 */
package app.gartenia.handlers;

import bc.d_2;

import databinding.ActivityPhotoTranslationBinding;

import dc.c_2;
import dc.e_2;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/* Continuation state of the suspend function initSelectedLangViews. */
@e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity", f = "PhotoTranslationActivity.kt", l = {565, 566}, m = "initSelectedLangViews")
public final class InitSelectedLangViewsContinuation extends c_2 {
    public Object source;
    public Object first;
    public ActivityPhotoTranslationBinding binding;
    public Object second;
    public int label;
    public final PhotoTranslationActivity activity;

    public InitSelectedLangViewsContinuation(PhotoTranslationActivity photoTranslationActivity, d_2<? super InitSelectedLangViewsContinuation> continuation) {
        super((d_2) continuation);
        this.activity = photoTranslationActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.second = result;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the lower ones, so a label
        // of 1 becomes 0x80000001 before updateLanguageLabels reads it.
        this.label |= Integer.MIN_VALUE;
        return PhotoTranslationActivity.updateLanguageLabels(this.activity, this);
    }
}
