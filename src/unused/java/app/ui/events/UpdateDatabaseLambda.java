/*
 * Suspendable block that writes FirstTime = 1 into the preferences editor held by
 * Controller.PrefHolder and applies it. create copies the block for a new completion, and invoke
 * runs that copy straight away.
 */
package app.ui.events;

import android.content.SharedPreferences;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity$updateDatabase$1", f = "TextTranslatorActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDatabaseLambda extends dc.i_2 implements ic.p_2 {
    public final TextTranslatorActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        aa.w_2.v(result);
        SharedPreferences.Editor editor = Controller.PrefHolder.getPreferences().editor;
        editor.putInt("FirstTime", 1);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // unlike commit it reports no success value.
        editor.apply();
        return yb.n_2.a;
    }

    @Override
    public final bc.d_2<yb.n_2> create(Object value, bc.d_2<?> completion) {
        // The incoming value is ignored; the copy keeps this activity and takes the new
        // completion.
        return (bc.d_2<yb.n_2>) (bc.d_2) new UpdateDatabaseLambda(this.activity, (bc.d_2) completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((UpdateDatabaseLambda) (Object) create(param1, (bc.d_2) param2)).invokeSuspend(yb.n_2.a);
    }

    public UpdateDatabaseLambda(TextTranslatorActivity activity, bc.d_2<? super UpdateDatabaseLambda> continuation) {
        super(2, (bc.d_2) continuation);
        this.activity = activity;
    }
}
