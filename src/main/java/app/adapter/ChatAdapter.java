package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;

// class to implement chat history, and bind data to view items
public final class ChatAdapter extends RecyclerView.Adapter {

    // adapter state
    public final Context context;
    public final ArrayList<GarveRia> chatList;
    public final ArrayList<GarveRia> selectedChats;
    public final OnChatClickListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // fetching views from recycler view item
        View itemView = LayoutInflater.from(context).inflate(R.layout.sample_notes, parent, false);
        return new ChatViewHolder(itemView);
    }

    // bind chat data and click listener to the item
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChatViewHolder viewHolder = (ChatViewHolder) holder;

        // bind data with recycler view item
        try {
            GarveRia chat = chatList.get(position);
            // Title and description are parsed as HTML, so markup in them is rendered rather than
            // shown as text.
            viewHolder.titleView.setText(Html.fromHtml(chat.getTitle()));
            viewHolder.descView.setText(Html.fromHtml(chat.getDescription()));

        } catch (Exception exception) {
            // Failures while reading or parsing the chat are only logged. The click listener below
            // is still attached.
            exception.printStackTrace();
        }

        // set onclick listener on recycler view item
        ActionClickListener clickListener = new ActionClickListener(this, 0, viewHolder);
        viewHolder.card.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        // The count follows chatList, which is final and must be changed in place.
        return chatList.size();
    }

    /* class to initialize views to work with */
    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView titleView;
        public final TextView descView;

        public ChatViewHolder(final View var) {
            super(var);

            // find views from view layout and initialize them
            card = var.findViewById(R.id.note_cv);
            titleView = var.findViewById(R.id.note_title);
            descView = var.findViewById(R.id.note_desc);
        }
    }

    // constructor function
    public ChatAdapter(Context context, final OnChatClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        // Both lists start empty and are final, so callers fill them in place instead of replacing
        // them.
        chatList = new ArrayList<>();
        selectedChats = new ArrayList<>();
    }

    /**
     * Listener to chat item clicks
     */
    public interface OnChatClickListener
    {
        void onChatSelected(GarveRia garveRia);
    }
}
