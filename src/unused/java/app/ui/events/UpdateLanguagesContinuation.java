/*
 * Resumption state for TextTranslatorActivity.updateLanguagesInDb, holding only the resumed value,
 * a label and the activity. invokeSuspend saves the value, sets the label's top bit and calls
 * updateLanguagesInDb again, returning its result unchanged.
 */
package app.ui.events;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity", f = "TextTranslatorActivity.kt", l = 598, m = "updateLanguagesInDb")
public final class UpdateLanguagesContinuation extends dc.c_2 {
    public Object result;
    public int resumeLabel;
    public final TextTranslatorActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TextTranslatorActivity.updateLanguagesInDb(this.activity, this);
    }

    public UpdateLanguagesContinuation(TextTranslatorActivity activity, bc.d_2<? super UpdateLanguagesContinuation> continuation) {
        // The given continuation goes to the superclass, and the activity is kept for re-entering
        // updateLanguagesInDb.
        super((bc.d_2) continuation);
        this.activity = activity;
    }
}
