/*
 * Resumes SplashActivity.updateLanguageInDB. invokeSuspend stores the incoming value in result,
 * sets label's sign bit and calls updateLanguageInDB again, with null as the middle argument and
 * this continuation as the last.
 */
package app.ui.handlers;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

/**
 * Continuation for SplashActivity's updateLanguageInDB coroutine.
 */
@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity", f = "SplashActivity.kt", l = 209, m = "updateLanguageInDB")
public final class SplashUpdateLanguageContinuation extends dc.c_2 {
    public Object result;
    public int label;
    public final SplashActivity activity;

    public SplashUpdateLanguageContinuation(SplashActivity activity, bc.d_2<? super SplashUpdateLanguageContinuation> completion) {
        super((bc.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A label of 0 becomes -2147483648, and higher labels keep their low bits.
        label |= Integer.MIN_VALUE;
        return SplashActivity.updateLanguageInDB(this.activity, null, this);
    }
}
