/*
 * Resumption state for TextTranslatorActivity.initSelectedLangViews. Besides the resumed value and
 * label, it has slots for a pending value, a screen binding and the model languages; invokeSuspend
 * re-enters initSelectedLangViews, passing itself.
 */
package app.ui.events;

import app.databinding.ActivityTextTranslatorBinding;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity", f = "TextTranslatorActivity.kt", l = {647,
        648}, m = "initSelectedLangViews")
public final class SelectedLangViewsContinuation extends dc.c_2 {
    public Object pending;
    public ActivityTextTranslatorBinding languageItem;
    public Object modelLanguages;
    public Object result;
    public int resumeLabel;
    public final TextTranslatorActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bit is set on top of any label already stored, so the low bits are kept; for
        // example, 2 turns into -2147483646.
        this.resumeLabel |= Integer.MIN_VALUE;
        return TextTranslatorActivity.initSelectedLangViews(this.activity, this);
    }

    public SelectedLangViewsContinuation(TextTranslatorActivity activity, bc.d_2<? super SelectedLangViewsContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = activity;
    }
}
