/*
 * Filters the fragment's note list as the search text changes. onTextChanged rebuilds the
 * adapter's shown list, notes, from its full list, notesCopy, and keeps each note whose title or
 * description contains the query, ignoring case. It then calls refreshList. notesCopy is only read
 * here; NotesListHandler is what fills it. The other two TextWatcher callbacks do nothing.
 */
package app.notes.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import app.adapter.NotesAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import translation.voice.all.language.translator.photo.translate.model.Notes;

public final class NoteSearchWatcher implements TextWatcher {
    public final NotesFragment fragment;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null text is ignored, and nothing is refreshed.
        if (charSequence != null) {
            NotesAdapter notesAdapter = this.fragment.notesAdapter;
            // notesAdapter is set in onCreateView; if it is still null, control reaches the
            // uninitialized-property exception below.
            if (notesAdapter != null) {
                String query = charSequence.toString();
                Intrinsics.checkNotNullParameter(query, "query");
                try {
                    // The shown list is rebuilt from scratch on each keystroke. With an empty
                    // query every note with a non-null title or description matches, because any
                    // text contains "", so clearing the box shows the whole list again.
                    notesAdapter.notes.clear();
                    for (Notes notes : notesAdapter.notesCopy) {
                        String title = notes.getTitle();
                        boolean matches = false;
                        if (title != null) {
                            // Both sides are lowercased with Locale.ROOT so matching does not
                            // change with the device language; for example, title "Shopping" and
                            // query "SHOP" become "shopping" and "shop", which match.
                            Locale locale = Locale.ROOT;
                            String lowerTitle = title.toLowerCase(locale);
                            String lowerQuery = query.toLowerCase(locale);
                            if (StringsKt.contains(lowerTitle, lowerQuery, false)) {
                                matches = true;
                            }
                        }
                        // The description is checked only when the title did not match, so each
                        // note is added at most once.
                        if (!matches) {
                            String description = notes.getDescription();
                            if (description != null) {
                                Locale locale2 = Locale.ROOT;
                                String lowerDescription = description.toLowerCase(locale2);
                                String lowerQuery2 = query.toLowerCase(locale2);
                                if (StringsKt.contains(lowerDescription, lowerQuery2, false)) {
                                    matches = true;
                                }
                            }
                            if (!matches) {
                                continue;
                            }
                        }
                        notesAdapter.notes.add(notes);
                    }
                } catch (Exception e) {
                    // A failure mid-filter is only logged; the partly rebuilt list is still shown
                    // by refreshList below.
                    e.printStackTrace();
                }
                notesAdapter.refreshList();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
            throw null;
        }
    }

    public NoteSearchWatcher(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
