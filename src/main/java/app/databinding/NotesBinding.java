/*
 * Holds the notes tab's views: the search box, the list of notes, the create button and an
 * illustration group. They are stored by a constructor that does no lookups of its own.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_notes (the notes tab). NotesFragment looks the views up.
 */
public final class NotesBinding {
    public final EditText notesSearch;
    public final LinearLayout notesIllustration;
    public final ConstraintLayout root;
    public final RecyclerView noteRv;
    public final MaterialButton noteCreate;

    /**
     * The arguments come in the order search, illustration, root, list, button, which is not root
     * first, so callers must follow this signature.
     */
    public NotesBinding(EditText notesSearch, LinearLayout notesIllustration, ConstraintLayout root,
                        RecyclerView noteRv, MaterialButton noteCreate) {
        this.notesSearch = notesSearch;
        this.notesIllustration = notesIllustration;
        this.root = root;
        this.noteRv = noteRv;
        this.noteCreate = noteCreate;
    }
}
