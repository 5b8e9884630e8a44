/*
 * Coroutine body bound to a ConversationActivity that stores the preference "FirstTime" as 1.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once, so each
 * invocation starts from new state. The body does one preference write and never suspends.
 */
package handlers;

import android.content.SharedPreferences;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

import yb.n_2;

/* compiled from: ConversationActivity.kt */
@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity$updateDatabase$1", f = "ConversationActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDatabaseContinuation extends dc.i_2 implements ic.p_2 {
    public final ConversationActivity this$0;

    public UpdateDatabaseContinuation(ConversationActivity conversationActivity, bc.d_2<? super UpdateDatabaseContinuation> continuation) {
        super(2, (bc.d_2) continuation);
        this.this$0 = conversationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to sc.f0_2 only for create, which does not keep it.
        return ((UpdateDatabaseContinuation) create((sc.f0_2) obj, (bc.d_2) obj2)).invokeSuspend(n_2.a);
    }

    @Override
    public final bc.d_2<n_2> create(Object obj, bc.d_2<?> continuation) {
        // The new instance shares this$0 but has its own continuation.
        return (bc.d_2<n_2>) (bc.d_2) new UpdateDatabaseContinuation(this.this$0, (bc.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        aa.w_2.v(obj);
        int direction = ConversationActivity.speakDirection;
        this.this$0.getClass();
        Controller.preferences.getClass();
        // Writes go through the shared manager's editor rather than one made here.
        SharedPreferences.Editor editor = Controller.AppPreferences.getManager().editor;
        editor.putInt("FirstTime", 1);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result.
        editor.apply();
        return n_2.a;
    }
}
