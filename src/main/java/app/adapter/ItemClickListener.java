/*
 * The action is chosen from kind at click time, and first and second are cast only then, so wrong
 * argument types fail on click rather than at construction. The speaking path chains two engines:
 * Controller.textToSpeech speaks the input, then ReceiverUtteranceListener speaks the output. The
 * removing path edits the checklist container in the activity's binding and then moves focus to
 * the last row left.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

/**
 * As in CopyOrAddRowClickListener, kind picks the action. Kind 0 speaks a receiver row, and any other
 * value deletes a checklist row. first and second must have the types that kind expects.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Speak the receiver's input, then its translation
                ConversationAdapter conversationAdapter = (ConversationAdapter) first;
                ConversationAdapter.ConversationViewHolder conversationViewHolder = (ConversationAdapter.ConversationViewHolder) second;
                // Throws if prefHolder is null, before anything is spoken.
                Controller.prefHolder.getClass();
                TextToSpeech textToSpeech = Controller.textToSpeech;
                if (textToSpeech != null) {
                    AppUtilsKt.speakText(conversationAdapter.context, textToSpeech, conversationViewHolder.receiverInput.getText().toString());
                }
                TextToSpeech textToSpeech2 = Controller.textToSpeech;
                if (textToSpeech2 != null) {
                    // Replacing the completion listener ties the next finished utterance to this
                    // holder until another speaker tap replaces it.
                    textToSpeech2.setOnUtteranceCompletedListener(new ReceiverUtteranceListener(conversationAdapter, conversationViewHolder));
                    return;
                }
                return;
            default:
                // Remove a checklist row and focus the last remaining one
                LinearLayout row = (LinearLayout) first;
                CreateChecklistActivity createChecklistActivity = (CreateChecklistActivity) second;
                ViewParent parent = row.getParent();
                // A row that was already removed has no parent, so a second click skips removeView
                // and only moves focus.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(row);
                }
                ViewGroup container = createChecklistActivity.getBinding().createAllChklist;
                try {
                    // With no rows left there is nothing to focus.
                    if (container.getChildCount() == 0) {
                        return;
                    }
                    ((EditText) container.getChildAt(container.getChildCount() - 1).findViewWithTag("single_edt")).requestFocus();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
