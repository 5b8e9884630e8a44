/*
 * When a conversation row's copy icon is tapped, copies the receiver bubble's output text to the
 * clipboard. The text is read from the view at tap time, so a recycled holder copies what it
 * currently shows.
 */
package app.adapter;

import android.view.View;

import app.billing2.AppUtilsKt;

public final class ReceiverCopyClickListener implements View.OnClickListener {

    public final ConversationAdapter adapter;
    public final ConversationAdapter.ConversationViewHolder holder;

    public ReceiverCopyClickListener(ConversationAdapter conversationAdapter, ConversationAdapter.ConversationViewHolder conversationViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = conversationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        ConversationAdapter.ConversationViewHolder conversationViewHolder = this.holder;
        AppUtilsKt.copyToClipboard(conversationAdapter.context, conversationViewHolder.receiverOutput.getText().toString());
    }
}
