/*
 * Holds the state of a suspended call that saves languages on ConversationActivity: the last
 * result and a label counter. Resuming it stores the result, marks labelState and calls
 * ConversationActivity.updateSavedLanguage again with itself.
 */
package handlers;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity", f = "ConversationActivity.kt", l = 565, m = "updateLanguagesInDb")
public final class UpdateLanguagesInDbContinuation extends dc.c_2 {
    public Object result;
    public int labelState;
    public final ConversationActivity activity;

    public UpdateLanguagesInDbContinuation(ConversationActivity conversationActivity, bc.d_2<? super UpdateLanguagesInDbContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits; labelState 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return ConversationActivity.updateSavedLanguage(this.activity, this);
    }
}
