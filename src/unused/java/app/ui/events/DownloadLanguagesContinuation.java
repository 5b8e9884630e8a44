/*
 * Resumption state for DownloadLanguageActivity.getLanguages. It keeps the activity, a PrefHolder
 * slot, the last resumed value and a label; resuming it calls getLanguages again with itself as
 * the state argument.
 */
package app.ui.events;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity", f = "DownloadLanguageActivity.kt", l = 101, m = "getLanguages")
public final class DownloadLanguagesContinuation extends dc.c_2 {
    public Controller.PrefHolder controller;
    public Object result;
    public int resumeLabel;
    public final DownloadLanguageActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so label 1
        // becomes -2147483647.
        this.resumeLabel |= Integer.MIN_VALUE;
        return DownloadLanguageActivity.getLanguages(this.activity, this);
    }

    public DownloadLanguagesContinuation(DownloadLanguageActivity activity, bc.d_2<? super DownloadLanguagesContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = activity;
    }
}
