/*
 * Copies the text currently shown in a sender row's output view to the clipboard, using the
 * adapter's context. The holder is read at click time, so the text comes from whatever row the
 * holder last bound, not from a History entry.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.billing2.AppUtilsKt;

public final class SenderCopyListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public SenderCopyListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder historyViewHolder) {
        this.adapter = historyAdapter;
        this.holder = historyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        String text = historyViewHolder.senderOutput.getText().toString();
        Context context = historyAdapter.context;
        AppUtilsKt.copyToClipboard(context, text);
    }
}
