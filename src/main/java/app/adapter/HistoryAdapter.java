package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

/**
 * Lists translation history as chat-style rows. Type 1 entries use the sender layout and every
 * other type uses the receiver layout. Rows can be selected one by one or all at once through
 * allSelected.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * When true, every row shows its selection background whatever each History's own flag says.
     */
    public boolean allSelected;
    public final HistoryActivity activity;
    public final Context context;
    public boolean editing;
    /**
     * Owned by the adapter and refilled only by updateHistory, which copies the caller's list.
     */
    public final ArrayList<History> historyList;

    /**
     * Holds both halves of a row, and binding shows one container while hiding the other. Every id
     * looked up here must resolve to a view of the type it is cast to.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView receiverArrow;
        public final LinearLayout receiverContainer;
        public final TextView receiverDate;
        public final ImageView receiverInputThumb;
        public final TextView receiverInputLanguage;
        public final TextView receiverOutputLanguage;
        public final TextView receiverInput;
        public final TextView receiverOutput;
        public final ImageView receiverOutputThumb;
        public final ImageView receiverCopy;
        public final ImageView receiverSpeaker;
        public final TextView receiverTime;
        public final View receiverBackground;

        public final LinearLayout senderContainer;
        public final ImageView senderArrow;
        public final ImageView senderInputThumb;
        public final TextView senderInputLanguage;
        public final TextView senderInput;
        public final TextView senderOutput;
        public final ImageView senderOutputThumb;
        public final ImageView senderCopy;
        public final ImageView senderSpeaker;
        public final TextView senderTime;
        public final TextView senderDate;
        public final View senderBackground;
        public final TextView senderOutputLanguage;

        public HistoryViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.cl_sender);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.cl_sender)");
            this.senderContainer = (LinearLayout) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.cl_receiver);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.cl_receiver)");
            this.receiverContainer = (LinearLayout) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.sender_arrow);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "itemView.findViewById(R.id.sender_arrow)");
            this.senderArrow = (ImageView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.receiver_arrow);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "itemView.findViewById(R.id.receiver_arrow)");
            this.receiverArrow = (ImageView) viewFindViewById4;
            View viewFindViewById5 = view.findViewById(R.id.sender_inputthumbnail);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "itemView.findViewById(R.id.sender_inputthumbnail)");
            this.senderInputThumb = (ImageView) viewFindViewById5;
            View viewFindViewById6 = view.findViewById(R.id.sender_outputthumbnail);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "itemView.findViewById(R.id.sender_outputthumbnail)");
            this.senderOutputThumb = (ImageView) viewFindViewById6;
            View viewFindViewById7 = view.findViewById(R.id.receiver_inputthumbnail);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "itemView.findViewById(R.\u2026.receiver_inputthumbnail)");
            this.receiverInputThumb = (ImageView) viewFindViewById7;
            View viewFindViewById8 = view.findViewById(R.id.receiver_outputthumbnail);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "itemView.findViewById(R.\u2026receiver_outputthumbnail)");
            this.receiverOutputThumb = (ImageView) viewFindViewById8;
            View viewFindViewById9 = view.findViewById(R.id.sender_inputlanguage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "itemView.findViewById(R.id.sender_inputlanguage)");
            this.senderInputLanguage = (TextView) viewFindViewById9;
            View viewFindViewById10 = view.findViewById(R.id.sender_outputlanguage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "itemView.findViewById(R.id.sender_outputlanguage)");
            this.senderOutputLanguage = (TextView) viewFindViewById10;
            View viewFindViewById11 = view.findViewById(R.id.receiver_inputlanguage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "itemView.findViewById(R.id.receiver_inputlanguage)");
            this.receiverInputLanguage = (TextView) viewFindViewById11;
            View viewFindViewById12 = view.findViewById(R.id.receiver_outputlanguage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "itemView.findViewById(R.\u2026.receiver_outputlanguage)");
            this.receiverOutputLanguage = (TextView) viewFindViewById12;
            View viewFindViewById13 = view.findViewById(R.id.sender_input);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "itemView.findViewById(R.id.sender_input)");
            this.senderInput = (TextView) viewFindViewById13;
            View viewFindViewById14 = view.findViewById(R.id.receiver_input);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById14, "itemView.findViewById(R.id.receiver_input)");
            this.receiverInput = (TextView) viewFindViewById14;
            View viewFindViewById15 = view.findViewById(R.id.sender_output);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "itemView.findViewById(R.id.sender_output)");
            this.senderOutput = (TextView) viewFindViewById15;
            View viewFindViewById16 = view.findViewById(R.id.receiver_output);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById16, "itemView.findViewById(R.id.receiver_output)");
            this.receiverOutput = (TextView) viewFindViewById16;
            View viewFindViewById17 = view.findViewById(R.id.sender_speaker);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById17, "itemView.findViewById(R.id.sender_speaker)");
            this.senderSpeaker = (ImageView) viewFindViewById17;
            View viewFindViewById18 = view.findViewById(R.id.receiver_speaker);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById18, "itemView.findViewById(R.id.receiver_speaker)");
            this.receiverSpeaker = (ImageView) viewFindViewById18;
            View viewFindViewById19 = view.findViewById(R.id.sender_copy);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById19, "itemView.findViewById(R.id.sender_copy)");
            this.senderCopy = (ImageView) viewFindViewById19;
            View viewFindViewById20 = view.findViewById(R.id.receiver_copy);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById20, "itemView.findViewById(R.id.receiver_copy)");
            this.receiverCopy = (ImageView) viewFindViewById20;
            View viewFindViewById21 = view.findViewById(R.id.sender_date);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById21, "itemView.findViewById(R.id.sender_date)");
            this.senderDate = (TextView) viewFindViewById21;
            View viewFindViewById22 = view.findViewById(R.id.receiver_date);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById22, "itemView.findViewById(R.id.receiver_date)");
            this.receiverDate = (TextView) viewFindViewById22;
            View viewFindViewById23 = view.findViewById(R.id.sender_time);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById23, "itemView.findViewById(R.id.sender_time)");
            this.senderTime = (TextView) viewFindViewById23;
            View viewFindViewById24 = view.findViewById(R.id.receiver_time);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById24, "itemView.findViewById(R.id.receiver_time)");
            this.receiverTime = (TextView) viewFindViewById24;
            View viewFindViewById25 = view.findViewById(R.id.sample_bg_sender);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById25, "itemView.findViewById(R.id.sample_bg_sender)");
            this.senderBackground = viewFindViewById25;
            View viewFindViewById26 = view.findViewById(R.id.sample_bg_receiver);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById26, "itemView.findViewById(R.id.sample_bg_receiver)");
            this.receiverBackground = viewFindViewById26;
        }
    }

    public HistoryAdapter(Context context, HistoryActivity historyActivity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(historyActivity, "activity");
        this.context = context;
        this.activity = historyActivity;
        this.historyList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.historyList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View copyView;
        View.OnClickListener copyListener;
        boolean areEqual;
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // The position must lie within historyList. The list only changes in updateHistory, which
        // notifies afterwards.
        Object obj = this.historyList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "historyList[position]");
        History history = (History) obj;
        View view = historyViewHolder.senderBackground;
        // Both selection backgrounds start hidden (8 is View.GONE) so a recycled holder drops the
        // previous row's highlight. Only the matching side may be shown again below.
        view.setVisibility(8);
        View view2 = historyViewHolder.receiverBackground;
        view2.setVisibility(8);
        ArrayList arrayList = HistoryActivity.selectedHistories;
        // The select-all box is synced with allSelected on every bind.
        HistoryActivity.HistoryViews.getSelectAllCheckBox().setChecked(this.allSelected);
        // The first branch hides a view that is already hidden. 0 is View.VISIBLE.
        if (!history.isSelected() && !this.allSelected) {
            if (history.getType() == 1) {
                view.setVisibility(8);
            } else {
                view2.setVisibility(8);
            }
        } else if (history.getType() == 1) {
            view.setVisibility(0);
        } else {
            view2.setVisibility(0);
        }
        // A failure while filling the row is only logged and can leave it partly bound. The
        // select-all, click and long-click listeners below are still attached.
        try {
            if (history.getType() == 1) {
                View view3 = historyViewHolder.senderContainer;
                view3.setVisibility(0);
                ImageView imageView2 = historyViewHolder.senderArrow;
                imageView2.setVisibility(0);
                LinearLayout linearLayout = historyViewHolder.receiverContainer;
                linearLayout.setVisibility(8);
                historyViewHolder.senderInputThumb.setImageResource(history.getFlagInput());
                historyViewHolder.senderOutputThumb.setImageResource(history.getFlagOutput());
                historyViewHolder.senderInput.setText(history.getInput());
                historyViewHolder.senderOutput.setText(history.getOutput());
                historyViewHolder.senderInputLanguage.setText(history.getInputLanguage());
                historyViewHolder.senderOutputLanguage.setText(history.getOutputLanguage());
                historyViewHolder.senderTime.setText(history.getTime());
                TextView textView2 = historyViewHolder.senderDate;
                // A date header is shown for the first row and wherever the date differs from the
                // previous row's date. For example, dates A, A, B show headers on rows 0 and 2.
                textView2.setVisibility(8);
                if (i != 0) {
                    if (Intrinsics.areEqual(this.historyList.get(i).getDate(), this.historyList.get(i - 1).getDate())) {
                        areEqual = false;
                    } else {
                        areEqual = true;
                    }
                    if (areEqual) {
                        textView2.setVisibility(0);
                        textView2.setText(history.getDate());
                    }
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(history.getDate());
                }
                historyViewHolder.senderSpeaker.setOnClickListener(new HistorySpeakClickListener(this, historyViewHolder));
                copyView = historyViewHolder.senderCopy;
                copyListener = new SenderCopyListener(this, historyViewHolder);
            } else {
                View view4 = historyViewHolder.senderContainer;
                view4.setVisibility(8);
                LinearLayout linearLayout2 = historyViewHolder.receiverContainer;
                linearLayout2.setVisibility(0);
                ImageView imageView3 = historyViewHolder.receiverArrow;
                imageView3.setVisibility(0);
                historyViewHolder.receiverInputThumb.setImageResource(history.getFlagInput());
                historyViewHolder.receiverOutputThumb.setImageResource(history.getFlagOutput());
                historyViewHolder.receiverInput.setText(history.getInput());
                historyViewHolder.receiverOutput.setText(history.getOutput());
                historyViewHolder.receiverInputLanguage.setText(history.getInputLanguage());
                historyViewHolder.receiverOutputLanguage.setText(history.getOutputLanguage());
                historyViewHolder.receiverTime.setText(history.getTime());
                TextView textView3 = historyViewHolder.receiverDate;
                textView3.setVisibility(8);
                if (i != 0) {
                    if (!Intrinsics.areEqual(this.historyList.get(i).getDate(), this.historyList.get(i - 1).getDate())) {
                        textView3.setVisibility(0);
                        textView3.setText(history.getDate());
                    }
                } else {
                    textView3.setVisibility(0);
                    textView3.setText(history.getDate());
                }
                // Receiver rows use ReceiverSpeakListener, and ItemActionListener type 0 copies
                // the receiver output. Sender rows use HistorySpeakClickListener and
                // SenderCopyListener instead.
                historyViewHolder.receiverSpeaker.setOnClickListener(new ReceiverSpeakListener(this, historyViewHolder));
                copyView = historyViewHolder.receiverCopy;
                copyListener = new ItemActionListener(this, 0, historyViewHolder);
            }
            copyView.setOnClickListener(copyListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList2 = HistoryActivity.selectedHistories;
        // This is reattached on every bind, and the listener from the most recent bind replaces
        // earlier ones.
        HistoryActivity.HistoryViews.getSelectAllCheckBox().setOnCheckedChangeListener(new SelectAllCheckListener(this));
        historyViewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, history));
        historyViewHolder.itemView.setOnLongClickListener(new HistoryItemLongClickListener(this, history));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.sample_conversation, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "itemView");
        return new HistoryViewHolder(viewInflate);
    }

    /**
     * Replaces the whole list and also empties the static HistoryActivity.historyItems. Clearing
     * happens before copying, so passing historyItems or this adapter's own list leaves the
     * adapter empty. Later changes to the caller's list do not show until the next call.
     */
    public final void updateHistory(List<History> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        try {
            this.historyList.clear();
            HistoryActivity.selectedHistories.clear();
            this.historyList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the replacement threw, so the view shows whatever the list holds.
        notifyDataSetChanged();
    }

    /** Redraws every row with the current selection flags. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Leaves select-all: rows show their own selection flags again. */
    public final void exitSelection() {
        this.allSelected = false;
        notifyDataSetChanged();
    }
}
