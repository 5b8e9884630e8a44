/*
 * Writes the integer 1 under FirstTime with the preference holder's shared editor and applies it.
 * create builds a fresh copy tied to the same activity and the given completion, and invoke runs
 * that copy's body at once, so each invocation works on its own instance.
 */
package app.gartenia.handlers;

import app.core.w_2;

import android.content.SharedPreferences;

import bc.d_2;

import dc.e_2;
import dc.i_2;

import ic.p_2;

import app.coroutines.f0_2;

import yb.n_2;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/* Coroutine body that stores the "FirstTime" flag in the preferences. */
@e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity$updateDatabase$1", f = "PhotoTranslationActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDatabaseCoroutine extends i_2 implements p_2 {
    public final PhotoTranslationActivity activity;

    public UpdateDatabaseCoroutine(PhotoTranslationActivity photoTranslationActivity, d_2<? super UpdateDatabaseCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = photoTranslationActivity;
    }

    @Override
    public final d_2<n_2> create(Object value, d_2<?> completion) {
        return (d_2<n_2>) (d_2) new UpdateDatabaseCoroutine(this.activity, (d_2) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast; the body never reads it.
        return ((UpdateDatabaseCoroutine) (Object) create((f0_2) coroutineScope, (d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w_2.v(result);
        int requestMode = PhotoTranslationActivity.requestMode;
        this.activity.getClass();
        Controller.shared.getClass();
        SharedPreferences.Editor editor = Controller.PrefHolder.getInstance().editor;
        editor.putInt("FirstTime", 1);
        // apply updates the in-memory preferences at once and persists in the background without
        // returning a result, so this body neither waits for the write nor learns of a failure.
        editor.apply();
        return n_2.a;
    }
}
