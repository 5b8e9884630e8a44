/*
 * Shows saved translations in a RecyclerView, with one inflated layout per row holding both a
 * sender bubble and a receiver bubble. Type 1 entries fill the sender half, and every other type
 * fills the receiver half. The adapter owns historyList, which updateHistory replaces as a whole.
 * onBindViewHolder reads each row and the row before it to decide whether a date header appears.
 * Highlighting depends on each entry's own selection flag and on the adapter-wide allSelected
 * flag, and every bind also syncs the static select-all checkbox in HistoryActivity. Clicks, long
 * clicks, speak and copy taps go to separate listener classes that get this adapter and the
 * holder.
 */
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

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * When true, every row is highlighted whatever its own flag says, and binding copies this
     * value into the select-all checkbox; exitSelection sets it back to false.
     */
    public boolean allSelected;
    public final HistoryActivity activity;
    /**
     * The copy and speak listeners use this context for the clipboard and for speech.
     */
    public final Context context;
    public boolean editing;
    /**
     * Only updateHistory changes this list. onBindViewHolder reads it at position and position -
     * 1, so the order of entries decides where date headers appear.
     */
    public final ArrayList<History> historyList;

    /**
     * Holds both halves of a row. Binding shows one container and hides the other, so one holder
     * type serves every entry type.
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

        /**
         * Each child is looked up once here, so binding only sets values. The casts throw
         * ClassCastException if an id in the layout belongs to a view of another class. The two
         * backgrounds stay plain Views because only their visibility is changed.
         */
        public HistoryViewHolder(View view) {
            super(view);
            View senderContainerView = view.findViewById(R.id.cl_sender);
            this.senderContainer = (LinearLayout) senderContainerView;
            View receiverContainerView = view.findViewById(R.id.cl_receiver);
            this.receiverContainer = (LinearLayout) receiverContainerView;
            View senderArrowView = view.findViewById(R.id.sender_arrow);
            this.senderArrow = (ImageView) senderArrowView;
            View receiverArrowView = view.findViewById(R.id.receiver_arrow);
            this.receiverArrow = (ImageView) receiverArrowView;
            View senderInputThumbView = view.findViewById(R.id.sender_inputthumbnail);
            this.senderInputThumb = (ImageView) senderInputThumbView;
            View senderOutputThumbView = view.findViewById(R.id.sender_outputthumbnail);
            this.senderOutputThumb = (ImageView) senderOutputThumbView;
            View receiverInputThumbView = view.findViewById(R.id.receiver_inputthumbnail);
            this.receiverInputThumb = (ImageView) receiverInputThumbView;
            View receiverOutputThumbView = view.findViewById(R.id.receiver_outputthumbnail);
            this.receiverOutputThumb = (ImageView) receiverOutputThumbView;
            View senderInputLanguageView = view.findViewById(R.id.sender_inputlanguage);
            this.senderInputLanguage = (TextView) senderInputLanguageView;
            View senderOutputLanguageView = view.findViewById(R.id.sender_outputlanguage);
            this.senderOutputLanguage = (TextView) senderOutputLanguageView;
            View receiverInputLanguageView = view.findViewById(R.id.receiver_inputlanguage);
            this.receiverInputLanguage = (TextView) receiverInputLanguageView;
            View receiverOutputLanguageView = view.findViewById(R.id.receiver_outputlanguage);
            this.receiverOutputLanguage = (TextView) receiverOutputLanguageView;
            View senderInputView = view.findViewById(R.id.sender_input);
            this.senderInput = (TextView) senderInputView;
            View receiverInputView = view.findViewById(R.id.receiver_input);
            this.receiverInput = (TextView) receiverInputView;
            View senderOutputView = view.findViewById(R.id.sender_output);
            this.senderOutput = (TextView) senderOutputView;
            View receiverOutputView = view.findViewById(R.id.receiver_output);
            this.receiverOutput = (TextView) receiverOutputView;
            View senderSpeakerView = view.findViewById(R.id.sender_speaker);
            this.senderSpeaker = (ImageView) senderSpeakerView;
            View receiverSpeakerView = view.findViewById(R.id.receiver_speaker);
            this.receiverSpeaker = (ImageView) receiverSpeakerView;
            View senderCopyView = view.findViewById(R.id.sender_copy);
            this.senderCopy = (ImageView) senderCopyView;
            View receiverCopyView = view.findViewById(R.id.receiver_copy);
            this.receiverCopy = (ImageView) receiverCopyView;
            View senderDateView = view.findViewById(R.id.sender_date);
            this.senderDate = (TextView) senderDateView;
            View receiverDateView = view.findViewById(R.id.receiver_date);
            this.receiverDate = (TextView) receiverDateView;
            View senderTimeView = view.findViewById(R.id.sender_time);
            this.senderTime = (TextView) senderTimeView;
            View receiverTimeView = view.findViewById(R.id.receiver_time);
            this.receiverTime = (TextView) receiverTimeView;
            View senderBackgroundView = view.findViewById(R.id.sample_bg_sender);
            this.senderBackground = senderBackgroundView;
            View receiverBackgroundView = view.findViewById(R.id.sample_bg_receiver);
            this.receiverBackground = receiverBackgroundView;
        }
    }

    /**
     * The list starts empty, so getItemCount returns 0 until updateHistory is called.
     */
    public HistoryAdapter(Context context, HistoryActivity historyActivity) {
        this.context = context;
        this.activity = historyActivity;
        this.historyList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.historyList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View copyView;
        View.OnClickListener copyListener;
        boolean dateChanged;
        // The cast holds because onCreateViewHolder returns only HistoryViewHolder instances.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        History history = this.historyList.get(position);
        // Both selection backgrounds start hidden so a recycled holder drops the
        // previous row's highlight. Only the matching side may be shown again below.
        historyViewHolder.senderBackground.setVisibility(View.GONE);
        historyViewHolder.receiverBackground.setVisibility(View.GONE);
        // Any listener set by an earlier bind is still attached at this point, so if this changes
        // the checkbox state, that listener is notified.
        HistoryActivity.HistoryViews.getSelectAllCheckBox().setChecked(this.allSelected);
        // The first branch hides a view that is already hidden.
        if (!history.isSelected() && !this.allSelected) {
            if (history.getType() == 1) {
                historyViewHolder.senderBackground.setVisibility(View.GONE);
            } else {
                historyViewHolder.receiverBackground.setVisibility(View.GONE);
            }
        } else if (history.getType() == 1) {
            historyViewHolder.senderBackground.setVisibility(View.VISIBLE);
        } else {
            historyViewHolder.receiverBackground.setVisibility(View.VISIBLE);
        }
        // If binding throws, the exception is printed and the row may stay half bound, but the
        // steps after the catch still run, so the row still gets its click and long-click
        // listeners.
        try {
            // Only the value 1 selects the sender half. Values such as 0 or 2 fall to the receiver
            // branch.
            if (history.getType() == 1) {
                historyViewHolder.senderContainer.setVisibility(View.VISIBLE);
                historyViewHolder.senderArrow.setVisibility(View.VISIBLE);
                historyViewHolder.receiverContainer.setVisibility(View.GONE);
                historyViewHolder.senderInputThumb.setImageResource(history.getFlagInput());
                historyViewHolder.senderOutputThumb.setImageResource(history.getFlagOutput());
                historyViewHolder.senderInput.setText(history.getInput());
                historyViewHolder.senderOutput.setText(history.getOutput());
                historyViewHolder.senderInputLanguage.setText(history.getInputLanguage());
                historyViewHolder.senderOutputLanguage.setText(history.getOutputLanguage());
                historyViewHolder.senderTime.setText(history.getTime());
                TextView senderDate = historyViewHolder.senderDate;
                // The header is hidden first because the holder may be recycled from a row that
                // showed one. It is shown again only for position 0 or when the date differs from
                // the previous row's.
                senderDate.setVisibility(View.GONE);
                if (position != 0) {
                    // areEqual compares with null handling, so two null dates count as equal and
                    // show no header. Only neighbours are compared: dates A, A, B, A get headers
                    // at positions 0, 2 and 3.
                    if (Intrinsics.areEqual(this.historyList.get(position).getDate(), this.historyList.get(position - 1).getDate())) {
                        dateChanged = false;
                    } else {
                        dateChanged = true;
                    }
                    if (dateChanged) {
                        senderDate.setVisibility(View.VISIBLE);
                        senderDate.setText(history.getDate());
                    }
                } else {
                    senderDate.setVisibility(View.VISIBLE);
                    senderDate.setText(history.getDate());
                }
                // New listeners are made on every bind and hold the holder rather than the
                // position. They read the text the holder shows at the moment of the click.
                historyViewHolder.senderSpeaker.setOnClickListener(new HistorySpeakClickListener(this, historyViewHolder));
                copyView = historyViewHolder.senderCopy;
                // Copies the text of senderOutput.
                copyListener = new SenderCopyListener(this, historyViewHolder);
            } else {
                historyViewHolder.senderContainer.setVisibility(View.GONE);
                historyViewHolder.receiverContainer.setVisibility(View.VISIBLE);
                historyViewHolder.receiverArrow.setVisibility(View.VISIBLE);
                historyViewHolder.receiverInputThumb.setImageResource(history.getFlagInput());
                historyViewHolder.receiverOutputThumb.setImageResource(history.getFlagOutput());
                historyViewHolder.receiverInput.setText(history.getInput());
                historyViewHolder.receiverOutput.setText(history.getOutput());
                historyViewHolder.receiverInputLanguage.setText(history.getInputLanguage());
                historyViewHolder.receiverOutputLanguage.setText(history.getOutputLanguage());
                historyViewHolder.receiverTime.setText(history.getTime());
                TextView receiverDate = historyViewHolder.receiverDate;
                receiverDate.setVisibility(View.GONE);
                // Same header rule as the sender branch, applied to the receiver date view.
                if (position != 0) {
                    if (!Intrinsics.areEqual(this.historyList.get(position).getDate(), this.historyList.get(position - 1).getDate())) {
                        receiverDate.setVisibility(View.VISIBLE);
                        receiverDate.setText(history.getDate());
                    }
                } else {
                    receiverDate.setVisibility(View.VISIBLE);
                    receiverDate.setText(history.getDate());
                }
                historyViewHolder.receiverSpeaker.setOnClickListener(new ReceiverSpeakListener(this, historyViewHolder));
                copyView = historyViewHolder.receiverCopy;
                // Action type 0 copies the text of receiverOutput, the receiver counterpart of
                // SenderCopyListener.
                copyListener = new ItemActionListener(this, 0, historyViewHolder);
            }
            // Both branches assign copyView and copyListener, so one call here covers either side.
            copyView.setOnClickListener(copyListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The select-all listener is replaced on every bind with a new instance tied to this
        // adapter, so the last row bound owns it.
        HistoryActivity.HistoryViews.getSelectAllCheckBox().setOnCheckedChangeListener(new SelectAllCheckListener(this));
        // Item clicks and long clicks get the History object itself, so they act on the entry and
        // do not depend on a later position.
        historyViewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, history));
        historyViewHolder.itemView.setOnLongClickListener(new HistoryItemLongClickListener(this, history));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. attachToRoot is false because
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sample_conversation, parent, false);
        return new HistoryViewHolder(itemView);
    }

    /**
     * Replaces the whole list and also empties the static HistoryActivity.selectedHistories. Clearing
     * happens before copying, so passing selectedHistories or this adapter's own list leaves the
     * adapter empty. Later changes to the caller's list do not show until the next call.
     */
    public final void updateHistory(List<History> list) {
        // A null list fails here, before anything is cleared.
        Intrinsics.checkNotNullParameter(list, "list");
        // If clearing or copying throws, the exception is printed and the list may be left empty
        // or partly filled. The refresh below still runs.
        try {
            this.historyList.clear();
            HistoryActivity.selectedHistories.clear();
            this.historyList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A full refresh, because the whole list is replaced, not single items.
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
