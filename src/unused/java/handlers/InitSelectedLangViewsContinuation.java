/*
 * Holds the state of a suspended call that refreshes language labels on ConversationActivity:
 * three language slots, the last result and a label counter. Resuming it stores the result, marks
 * labelState and calls ConversationActivity.refreshLanguageLabels again with itself.
 */
package handlers;

import storage.LanguageRecord;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity", f = "ConversationActivity.kt", l = {574, 575}, m = "initSelectedLangViews")
public final class InitSelectedLangViewsContinuation extends dc.c_2 {
    // language, fromLanguage and toLanguage are public and are not written in this class.
    public Object language;
    public LanguageRecord fromLanguage;
    public Object toLanguage;
    public Object result;
    public int labelState;
    public final ConversationActivity activity;

    public InitSelectedLangViewsContinuation(ConversationActivity conversationActivity, bc.d_2<? super InitSelectedLangViewsContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; labelState 2 becomes 0x80000002.
        this.labelState |= Integer.MIN_VALUE;
        return ConversationActivity.refreshLanguageLabels(this.activity, this);
    }
}
