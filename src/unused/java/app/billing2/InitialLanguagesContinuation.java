/*
 * Holds the suspended state of AppUtilsKt.loadLanguages. label tracks the resume point, and result
 * receives the value that the function was waiting for. invokeSuspend records that value, flags
 * label and calls loadLanguages again, passing this object as its last argument.
 */
package app.billing2;

import bc.d_2;

import dc.c_2;
import dc.e_2;

@e_2(c = "translation.voice.all.language.translator.photo.translate.utility.CommonKt", f = "Common.kt", l = {388,
        389}, m = "initialLanguages")
public final class InitialLanguagesContinuation extends c_2 {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;

    public InitialLanguagesContinuation(d_2<? super InitialLanguagesContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the top bit keeps the resume point in the low bits.
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.loadLanguages(null, null, null, this);
    }
}
