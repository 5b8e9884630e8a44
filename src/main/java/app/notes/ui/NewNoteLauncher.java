/*
 * Deferred action that opens CreateNoteActivity for a new note: invoke builds an Intent from the
 * fragment's context, tags it with FROM = "N_F" and type 1, hands it to the stored result launcher
 * and returns Unit to satisfy Function0.
 */
package app.notes.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

public final class NewNoteLauncher extends Lambda implements kotlin.jvm.functions.Function0 {
    public final NotesFragment fragment;
    public final ActivityResultLauncher<Intent> launcher;

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is no longer attached, so invoke must run while
        // the fragment is attached.
        Intent intent = new Intent(this.fragment.requireContext(), CreateNoteActivity.class);
        intent.putExtra("FROM", "N_F");
        intent.putExtra("type", 1);
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }

    public NewNoteLauncher(NotesFragment fragment, ActivityResultLauncher<Intent> launcher) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.fragment = fragment;
        this.launcher = launcher;
    }
}
