package app.notes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.material.button.MaterialButton;

import app.adapter.NotesAdapter;
import analytics.EventLogger;
import callbacks.CreateNoteResultCallback;
import app.databinding.NotesBinding;

import jc.j;

import results.ContentResultCallback;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity;

/**
 * Lists saved notes with search and a create button. Selecting a note reopens it in
 * CreateNoteActivity for editing.
 */
public final class NotesFragment extends o_2 implements NotesAdapter.OnNoteClickListener {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * binding and notesAdapter are only set inside x; getBinding throws if it is read before then.
     */
    public NotesBinding binding;

    public NotesAdapter notesAdapter;

    public final NotesBinding getBinding() {
        NotesBinding notesBinding = this.binding;
        if (notesBinding != null) {
            return notesBinding;
        }
        j.j("binding");
        throw null;
    }

    /**
     * The view model is resolved through NotesViewModelLazy on the first getValue, not at
     * construction.
     */
    public final yb.e_2 viewModel$delegate = q70.g(1, new NotesViewModelLazy(this));
    /**
     * Created in the constructor, so it already exists when onNoteSelected runs. It handles edits
     * only.
     */
    public final r_2 createNoteLauncher;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        String str;
        String str2;
        j.f("inflater", inflater);
        LayoutInflater layoutInflater = this.c0;
        if (layoutInflater == null) {
            layoutInflater = B(null);
            this.c0 = layoutInflater;
        }
        // Inflated without a parent; the returned root is attached by the caller.
        View inflate = layoutInflater.inflate(R.layout.fragment_notes, null, false);
        // i always holds the id being checked, so the exception at the end names the first
        // required view that was not found. textView8 and textView9 are only checked, never kept.
        int i = R.id.imageView3;
        ImageView imageView = (ImageView) p9_2.g(inflate, R.id.imageView3);
        if (imageView != null) {
            i = R.id.note_create;
            MaterialButton materialButton = (MaterialButton) p9_2.g(inflate, R.id.note_create);
            if (materialButton != null) {
                i = R.id.note_rv;
                RecyclerView recyclerView = (RecyclerView) p9_2.g(inflate, R.id.note_rv);
                if (recyclerView != null) {
                    i = R.id.notes_illustration;
                    LinearLayout linearLayout = (LinearLayout) p9_2.g(inflate, R.id.notes_illustration);
                    if (linearLayout != null) {
                        i = R.id.notes_search;
                        EditText editText = (EditText) p9_2.g(inflate, R.id.notes_search);
                        if (editText != null) {
                            i = R.id.textView8;
                            if (((TextView) p9_2.g(inflate, R.id.textView8)) != null) {
                                i = R.id.textView9;
                                if (((TextView) p9_2.g(inflate, R.id.textView9)) != null) {
                                    this.binding = new NotesBinding(editText, linearLayout, (ConstraintLayout) inflate, recyclerView, materialButton);
                                    NotesBinding binding2 = getBinding();
                                    RecyclerView recyclerView2 = binding2.noteRv;
                                    recyclerView2.setHasFixedSize(true);
                                    recyclerView2.setLayoutManager(new StaggeredGridLayoutManager());
                                    this.notesAdapter = new NotesAdapter(O(), this);
                                    recyclerView2.setAdapter(this.notesAdapter);
                                    i.c_2 contract = new i.c_2();
                                    // A separate launcher for new notes with
                                    // ContentResultCallback. A fresh one is made each time x runs.
                                    h.c_2 registerForActivityResult = M(new ContentResultCallback(this), contract);
                                    NotesBinding binding3 = getBinding();
                                    binding3.noteCreate.setOnClickListener(new NoteAddClickListener(this, (r_2) registerForActivityResult));
                                    binding3.notesSearch.addTextChangedListener(new NoteSearchWatcher(this));
                                    Controller.Companion.getClass();
                                    Context context;
                                    // First launch and later launches log different event names,
                                    // with "First" or "Second" as the label.
                                    if (Controller.Companion.getPref().isFirstLaunch()) {
                                        context = O();
                                        str = "NotesFirst";
                                        str2 = "First";
                                    } else {
                                        context = O();
                                        str = "NotesSecond";
                                        str2 = "Second";
                                    }
                                    EventLogger.logEvent(context, str, "NotesFragment", str2);
                                    LiveData allNotes = ((TranslatorViewModel) this.viewModel$delegate.getValue()).getAllNotes();
                                    NotesListHandler notesListHandler = new NotesListHandler(this);
                                    // The observer is tied to this fragment. NotesListHandler
                                    // fills the adapter and toggles the empty illustration.
                                    allNotes.d(this, new FunctionObserver(notesListHandler));
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNoteSelected(Notes notes) {
        int defaultTab = NoteActivity.DEFAULT_TAB;
        Intent intent = new Intent(O(), CreateNoteActivity.class);
        // Passing the note makes this an edit; the new-note path sends "FROM" instead.
        intent.putExtra("current_note", notes);
        intent.putExtra("type", 1);
        this.createNoteLauncher.a(intent);
    }

    public NotesFragment() {
        i.c_2 contract = new i.c_2();
        this.createNoteLauncher = (r_2) M(new CreateNoteResultCallback(1, this), contract);
    }
}
