/*
 * Shows notes as cards with a title and a description, using the same sample_notes layout as
 * ChatAdapter. Each bind attaches a NoteClickListener. When clicked, it resolves the holder's
 * current position against notes and passes that note to listener.onNoteSelected. The notes list
 * is created in the constructor and is final, so callers change its contents in place and then
 * call refreshList.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.Notes;

public final class NotesAdapter extends RecyclerView.Adapter
{
    // adapter state
    public final ArrayList<Notes> notes;
    public final Context context;
    public final OnNoteClickListener listener;
    public final ArrayList<Notes> notesCopy;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.sample_notes, parent, false);
        return new NoteViewHolder(itemView);
    }


    // initialize views to work with and call function
    // that bind data with recycler view items
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NoteViewHolder viewHolder = (NoteViewHolder) holder;
        try {
            // If the lookup or binding throws, for example when the position is out of range, the
            // error is printed and no new listener is set, so a reused card keeps its old one.
            Notes note = notes.get(position);
            viewHolder.titleView.setText(note.getTitle());
            viewHolder.descView.setText(note.getDescription());
            // The listener holds the holder rather than a position, so the note is chosen from the
            // holder's position at click time.
            viewHolder.card.setOnClickListener(new NoteClickListener(this, viewHolder));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public final int getItemCount() {
        // The count is read from notes, so it changes as soon as the list is changed in place,
        // before refreshList is called.
        return notes.size();
    }

    /* class to initialize views to work with */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView titleView;
        public final TextView descView;

        public NoteViewHolder(final View var) {
            super(var);
            card = var.findViewById(R.id.note_cv);
            titleView = var.findViewById(R.id.note_title);
            descView = var.findViewById(R.id.note_desc);
        }
    }

    // constructor function
    public NotesAdapter(Context context, final OnNoteClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        // The reference is fixed, so the list is changed only by editing its contents.
        notes = new ArrayList<>();
        notesCopy = new ArrayList<>();
    }

    /**
     * Listener to note item clicks
     */
    public interface OnNoteClickListener {
        void onNoteSelected(Notes note);
    }

    // Redraws the list after notes was changed in place.
    public final void refreshList() {
        // Every row is redrawn because the adapter gets no information about which entries
        // changed.
        notifyDataSetChanged();
    }
}
