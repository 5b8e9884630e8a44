package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.Notes;

// class to handle clicks on note items
public final class NoteClickListener implements View.OnClickListener {
    // listener state
    public final NotesAdapter adapter;
    /**
     * The holder is kept instead of a position, so the index is read when the click happens.
     */
    public final NotesAdapter.NoteViewHolder viewHolder;

    // constructor function
    public NoteClickListener(NotesAdapter adapter, NotesAdapter.NoteViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;

    }

    @Override
    public final void onClick(View view) {
        // get notes list and get note clicked
        ArrayList<Notes> notes = adapter.notes;

        // The index must fall inside notes, or get throws.
        int position = viewHolder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = viewHolder.getAdapterPosition();
        }

        Notes note = notes.get(position);

        // display note data activity
        adapter.listener.onNoteSelected(note);
    }
}
