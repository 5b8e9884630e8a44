/*
 * Shows a list of Conversation turns in a RecyclerView. Each row inflates one layout that holds
 * both a sender bubble and a receiver bubble, and only one of them is shown per turn.
 * onCreateViewHolder inflates the row, and ConversationViewHolder looks up its child views once.
 * onBindViewHolder reads the turn at the position, picks the bubble from its side, fills the text
 * and flag, and attaches new click listeners that capture this adapter and the holder. Those
 * listeners speak text through shared TextToSpeech engines or copy it to the clipboard, reading it
 * back from the holder's views rather than from the list.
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

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.Conversation;

/**
 * Extends the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and must
 * be cast back in onBindViewHolder; the cast holds because onCreateViewHolder only ever returns
 * ConversationViewHolder.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {

    /**
     * The listeners read this field for their speakText and copyToClipboard calls.
     */
    public final Context context;
    /**
     * The caller's list is stored by reference, not copied, so entries the caller adds appear here
     * once the adapter is notified.
     */
    public final List<Conversation> conversations;

    /**
     * Caches both bubbles of one row and their child views so binding does no lookups. The sender
     * and receiver fields mirror each other: input and output thumbnails, language labels, texts,
     * a speaker, a copy icon and a time.
     */
    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout receiverLayout;
        public final TextView receiverInput;
        public final TextView receiverInputLanguage;
        public final LinearLayout senderLayout;
        public final TextView senderInput;
        public final TextView senderInputLanguage;

        /**
         * All twenty ids must exist in sample_conversation with the view types cast here. A
         * view of a wrong type fails when the holder is created.
         */
        public ConversationViewHolder(View view) {
            super(view);
            View senderLayoutView = view.findViewById(R.id.cl_sender);
            this.senderLayout = (LinearLayout) senderLayoutView;
            View receiverLayoutView = view.findViewById(R.id.cl_receiver);
            this.receiverLayout = (LinearLayout) receiverLayoutView;
            View senderInputThumbnailView = view.findViewById(R.id.sender_inputthumbnail);
            this.senderInputThumbnail = (ImageView) senderInputThumbnailView;
            View senderOutputThumbnailView = view.findViewById(R.id.sender_outputthumbnail);
            this.senderOutputThumbnail = (ImageView) senderOutputThumbnailView;
            View receiverInputThumbnailView = view.findViewById(R.id.receiver_inputthumbnail);
            this.receiverInputThumbnail = (ImageView) receiverInputThumbnailView;
            View receiverOutputThumbnailView = view.findViewById(R.id.receiver_outputthumbnail);
            this.receiverOutputThumbnail = (ImageView) receiverOutputThumbnailView;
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
            View senderTimeView = view.findViewById(R.id.sender_time);
            this.senderTime = (TextView) senderTimeView;
            View receiverTimeView = view.findViewById(R.id.receiver_time);
            this.receiverTime = (TextView) receiverTimeView;
        }

        /**
         * These fields are declared after the constructor but are still final, so the constructor
         * must assign each one exactly once.
         */
        public final ImageView senderInputThumbnail;
        public final ImageView senderOutputThumbnail;
        public final ImageView receiverInputThumbnail;
        public final ImageView receiverOutputThumbnail;
        public final TextView senderOutputLanguage;
        public final TextView receiverOutputLanguage;
        public final TextView senderOutput;
        public final TextView receiverOutput;
        public final ImageView senderSpeaker;
        public final ImageView receiverSpeaker;
        public final ImageView senderCopy;
        public final ImageView receiverCopy;
        public final TextView senderTime;
        public final TextView receiverTime;

    }

    public ConversationAdapter(Context context, ArrayList<Conversation> messages) {
        this.context = context;
        this.conversations = messages;
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows, and onBindViewHolder is then never called.
        return this.conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        // position is in 0..size-1 only while the list matches what the adapter last reported; a
        // change it was not told about can make get throw here, outside the try below.
        Conversation conversation = this.conversations.get(position);
        // The direction is the side that spoke the turn, kept on the Conversation, so a change of
        // speaker later leaves every row bound again on its own side, including old
        // rows that scroll back into view.
        int direction = conversation.getSide();
        View receiverView = holder.receiverLayout;
        View senderView = holder.senderLayout;
        try {
            // Direction 1 shows the sender bubble, anything else the receiver bubble
            if (direction == 1) {
                // The hidden bubble collapses and takes no space.
                senderView.setVisibility(View.VISIBLE);
                receiverView.setVisibility(View.GONE);
                // The sender bubble shows only the input-side flag and language label; the
                // output-side thumbnail and label are hidden.
                holder.senderOutputThumbnail.setVisibility(View.GONE);
                holder.senderOutputLanguage.setVisibility(View.GONE);
                holder.senderInputThumbnail.setImageResource(conversation.getFlag());
                holder.senderInput.setText(conversation.getInput());
                holder.senderOutput.setText(conversation.getOutput());
                holder.senderInputLanguage.setText(conversation.getLanguage());
                holder.senderTime.setVisibility(View.GONE);
                // New listeners are built on every bind and replace the earlier ones, so a
                // recycled holder never acts for a row it showed before.
                holder.senderSpeaker.setOnClickListener(new SenderSpeakClickListener(this, holder));
                holder.senderCopy.setOnClickListener(new CopyOrAddRowClickListener(this, 0, holder));
            } else {
                senderView.setVisibility(View.GONE);
                receiverView.setVisibility(View.VISIBLE);
                // This mirrors the sender bubble: the flag and language go on the output side, and
                // the input-side ones are hidden.
                holder.receiverOutputThumbnail.setImageResource(conversation.getFlag());
                holder.receiverInputThumbnail.setVisibility(View.GONE);
                holder.receiverInputLanguage.setVisibility(View.GONE);
                holder.receiverInput.setText(conversation.getInput());
                holder.receiverOutput.setText(conversation.getOutput());
                holder.receiverOutputLanguage.setText(conversation.getLanguage());
                holder.receiverTime.setVisibility(View.GONE);
                // ItemClickListener with kind 0 casts its first argument to this adapter and its
                // second to this holder, so the order of the arguments matters.
                holder.receiverSpeaker.setOnClickListener(new ItemClickListener(this, 0, holder));
                holder.receiverCopy.setOnClickListener(new ReceiverCopyClickListener(this, holder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // viewType is ignored because every row holds both bubbles; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sample_conversation, parent, false);
        return new ConversationViewHolder(itemView);
    }

}
