/*
 * Observer body for the notes LiveData: each emitted list is sorted newest first, stored as both
 * the adapter's full list and its shown list, and refreshed. It then shows either the grid or the
 * empty-state illustration. A null emission changes nothing. It runs on every change to the notes
 * data, so it must not run before onCreateView has set notesAdapter and binding.
 */
package app.notes.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NotesAdapter;
import app.databinding.NotesBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import translation.voice.all.language.translator.photo.translate.model.Notes;

public final class NotesListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NotesFragment fragment;

    @Override
    public final Object invoke(Object value) {
        List<Notes> list = (List) value;
        if (list != null) {
            NotesFragment fragment = this.fragment;
            NotesAdapter notesAdapter = fragment.notesAdapter;
            if (notesAdapter != null) {
                // sortedWith returns a new sorted list and leaves the emitted list unchanged.
                List<Notes> sortedWith = kotlin.collections.CollectionsKt.sortedWith(list, new NoteDateComparator());
                ArrayList<Notes> allNotes = notesAdapter.notesCopy;
                try {
                    // Both lists are replaced wholesale, so a search filter applied earlier is
                    // dropped and every note is shown even if the search box still has text.
                    allNotes.clear();
                    allNotes.addAll(sortedWith);
                    ArrayList<Notes> shownNotes = notesAdapter.notes;
                    shownNotes.clear();
                    shownNotes.addAll(allNotes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notesAdapter.refreshList();
                // Emptiness is judged on the incoming list, so it holds even if the copy above
                // failed.
                if (list.isEmpty()) {
                    NotesBinding binding = fragment.getBinding();
                    binding.notesIllustration.setVisibility(View.VISIBLE);
                    binding.noteRv.setVisibility(View.GONE);
                } else {
                    NotesBinding binding2 = fragment.getBinding();
                    binding2.notesIllustration.setVisibility(View.GONE);
                    binding2.noteRv.setVisibility(View.VISIBLE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public NotesListHandler(NotesFragment fragment) {
        // Arity 1, for the single emitted value.
        super(1);
        this.fragment = fragment;
    }
}
