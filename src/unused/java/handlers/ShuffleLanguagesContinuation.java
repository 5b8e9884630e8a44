/*
 * Holds the state of a suspended call that updates the selected languages on ConversationActivity:
 * the activity, source and target records, a ModelLanguages value, the last result and a label
 * counter. Resuming it stores the result, marks labelState and calls
 * ConversationActivity.updateLanguageSelection again with itself.
 */
package handlers;

import storage.LanguageRecord;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity", f = "ConversationActivity.kt", l = {279, 280}, m = "conv_shuffleLanguages")
public final class ShuffleLanguagesContinuation extends dc.c_2 {
    // conversation, fromLanguage, toLanguage and languages are public and are not written here.
    public ConversationActivity conversation;
    public LanguageRecord fromLanguage;
    public LanguageRecord toLanguage;
    public ModelLanguages languages;
    public Object result;
    public int labelState;
    public final ConversationActivity activity;

    public ShuffleLanguagesContinuation(ConversationActivity conversationActivity, bc.d_2<? super ShuffleLanguagesContinuation> continuation) {
        super((bc.d_2) continuation);
        this.activity = conversationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits; labelState 0 becomes Integer.MIN_VALUE.
        this.labelState |= Integer.MIN_VALUE;
        return ConversationActivity.updateLanguageSelection(this.activity, this);
    }
}
