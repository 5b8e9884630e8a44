/*
 * Screen that lists saved notes in a two-column grid with a search box and an add button.
 * onCreateView checks that the layout has every required view, then builds the binding and
 * NotesAdapter. It wires NoteAddClickListener and NoteSearchWatcher, logs an analytics event and
 * observes the view model's notes with NotesListHandler, which sorts and shows them. A tapped note
 * reaches onNoteSelected through the adapter and opens CreateNoteActivity through
 * createNoteLauncher.
 */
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
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.koin.java.KoinJavaComponent;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import app.adapter.NotesAdapter;
import app.billing2.AppUtilsKt;
import callbacks.CreateNoteResultCallback;
import app.databinding.NotesBinding;

import kotlin.jvm.internal.Intrinsics;

import results.ContentResultCallback;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.Notes;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

public final class NotesFragment extends Fragment implements NotesAdapter.OnNoteClickListener {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    /**
     * binding and notesAdapter are only set inside onCreateView; getBinding throws if it is read before then.
     */
    public NotesBinding binding;

    /**
     * The adapter keeps two lists that the helper classes share: notesCopy holds every note in
     * sorted order, and notes holds the subset currently shown.
     */
    public NotesAdapter notesAdapter;

    public final NotesBinding getBinding() {
        NotesBinding notesBinding = this.binding;
        if (notesBinding != null) {
            return notesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The view model is resolved through Koin on the first getValue, not at
     * construction.
     */
    public final kotlin.Lazy viewModelLazy = KoinJavaComponent.inject(TranslatorViewModel.class);
    /**
     * Launcher for editing an existing note; new notes go through the separate contentLauncher
     * made in onCreateView.
     */
    public final ActivityResultLauncher createNoteLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        String eventName;
        String eventLabel;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used, and the inflater passed in is the fallback when it
        // is null.
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater == null) {
            layoutInflater = inflater;
        }
        // Inflated without a parent and without attaching; the fragment manager attaches the
        // returned root view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_notes, null, false);
        // viewId always holds the id being checked, so the exception at the end names the first
        // required view that was not found. textView8 and textView9 are only checked, never kept.
        int viewId = R.id.imageView3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
        if (imageView != null) {
            viewId = R.id.note_create;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.note_create);
            if (materialButton != null) {
                viewId = R.id.note_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.note_rv);
                if (recyclerView != null) {
                    viewId = R.id.notes_illustration;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.notes_illustration);
                    if (linearLayout != null) {
                        viewId = R.id.notes_search;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.notes_search);
                        if (editText != null) {
                            viewId = R.id.textView8;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                viewId = R.id.textView9;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView9)) != null) {
                                    // The binding is built only after every required view was
                                    // found, with the inflated root cast to ConstraintLayout.
                                    this.binding = new NotesBinding(editText, linearLayout, (ConstraintLayout) inflate, recyclerView, materialButton);
                                    NotesBinding binding2 = getBinding();
                                    RecyclerView recyclerView2 = binding2.noteRv;
                                    // Tells RecyclerView that adapter changes do not resize the
                                    // list view itself, so it can skip relayout of the list's own
                                    // bounds.
                                    recyclerView2.setHasFixedSize(true);
                                    // Two spans, vertical: notes flow in two columns with
                                    // independent heights.
                                    recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                    // Passing this as the click listener is what routes taps on a
                                    // note to onNoteSelected.
                                    this.notesAdapter = new NotesAdapter(requireContext(), this);
                                    recyclerView2.setAdapter(this.notesAdapter);
                                    ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                    // A separate launcher for new notes with
                                    // ContentResultCallback. A fresh one is made each time onCreateView runs.
                                    ActivityResultLauncher contentLauncher = registerForActivityResult(contract, new ContentResultCallback(this));
                                    NotesBinding binding3 = getBinding();
                                    // New notes go through contentLauncher with its
                                    // ContentResultCallback, while edits use createNoteLauncher.
                                    binding3.noteCreate.setOnClickListener(new NoteAddClickListener(this, contentLauncher));
                                    binding3.notesSearch.addTextChangedListener(new NoteSearchWatcher(this));
                                    Context context;
                                    // The analytics event depends on the stored first-user flag:
                                    // true logs "NotesFirst"/"First", false logs
                                    // "NotesSecond"/"Second", both under the screen name
                                    // "NotesFragment".
                                    if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                        context = requireContext();
                                        eventName = "NotesFirst";
                                        eventLabel = "First";
                                    } else {
                                        context = requireContext();
                                        eventName = "NotesSecond";
                                        eventLabel = "Second";
                                    }
                                    AppUtilsKt.logAnalyticsEvent(context, eventName, "NotesFragment", eventLabel);
                                    // The first getValue here triggers the Koin lookup of
                                    // TranslatorViewModel.
                                    LiveData allNotes = ((TranslatorViewModel) this.viewModelLazy.getValue()).getAllNotes();
                                    NotesListHandler notesListHandler = new NotesListHandler(this);
                                    // The observer is tied to this view. NotesListHandler
                                    // fills the adapter and toggles the empty illustration.
                                    allNotes.observe(getViewLifecycleOwner(), notesListHandler::invoke);
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above fails; the message names that view, for example a missing
        // note_rv gives "Missing required view with ID: " followed by its full name such as
        // package:id/note_rv.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNoteSelected(Notes notes) {
        // Unlike a new note, this intent carries the selected note under "current_note" and has no
        // FROM extra.
        Intent intent = new Intent(requireContext(), CreateNoteActivity.class);
        intent.putExtra("current_note", notes);
        intent.putExtra("type", 1);
        this.createNoteLauncher.launch(intent);
    }

    /**
     * Registering here, before the fragment is created, meets the AndroidX rule for
     * registerForActivityResult, which is why createNoteLauncher can be final.
     */
    public NotesFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.createNoteLauncher = registerForActivityResult(contract, new CreateNoteResultCallback(1, this));
    }
}
