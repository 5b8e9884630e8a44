/*
 * Resumption state for TextTranslatorActivity.shuffleLanguages, holding two bindings, a
 * ModelLanguages value, the resumed value and a label. invokeSuspend stores the value, flags the
 * label and calls shuffleLanguages with activity2 and itself.
 */
package app.ui.events;

import app.databinding.ActivityTextTranslatorBinding;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity", f = "TextTranslatorActivity.kt", l = {622,
        623}, m = "shuffleLanguages")
public final class ShuffleLanguagesContinuation extends dc.c_2 {
    // A writable slot separate from activity2. The constructor fills only activity2, and only
    // activity2 is passed on by invokeSuspend.
    public TextTranslatorActivity activity;
    public ActivityTextTranslatorBinding targetList;
    public ActivityTextTranslatorBinding sourceList;
    public ModelLanguages modelLanguages;
    public Object result;
    public int resumeLabel;
    public final TextTranslatorActivity activity2;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TextTranslatorActivity.shuffleLanguages(this.activity2, this);
    }

    public ShuffleLanguagesContinuation(TextTranslatorActivity activity, bc.d_2<? super ShuffleLanguagesContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity2 = activity;
    }
}
