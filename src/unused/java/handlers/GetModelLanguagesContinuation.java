/*
 * Holds the saved state of a suspended call on ConversationActivity: a preferences reference, the
 * last result and a label counter. Resuming it stores the result, marks labelState and calls
 * ConversationActivity.loadAllLanguages again with itself.
 */
package handlers;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity", f = "ConversationActivity.kt", l = 332, m = "getModelLanguages")
public final class GetModelLanguagesContinuation extends dc.c_2 {
    public Controller.AppPreferences manager;
    public Object result;
    public int labelState;
    public final ConversationActivity activity;

    public GetModelLanguagesContinuation(ConversationActivity conversationActivity, bc.d_2<? super GetModelLanguagesContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits; for example, a labelState of 1 becomes 0x80000001
        // (-2147483647).
        this.labelState |= Integer.MIN_VALUE;
        return ConversationActivity.loadAllLanguages(this.activity, this);
    }
}
