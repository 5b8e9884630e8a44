package app.notes.ui;

import android.content.Intent;

import h.c_2;

import jc.l_2;

import yb.n_2;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

/**
 * Runs after the ad step and launches CreateNoteActivity for a new note through the launcher
 * passed in.
 */
public final class NewNoteLauncher extends l_2 implements ic.a_2 {
    public final NotesFragment fragment;
    public final c_2<Intent> launcher;

    @Override
    public final Object b() {
        Intent intent = new Intent(this.fragment.O(), CreateNoteActivity.class);
        // Unlike the edit path in NotesFragment, no "current_note" extra is sent, only "FROM" and
        // type 1.
        intent.putExtra("FROM", "N_F");
        intent.putExtra("type", 1);
        this.launcher.a(intent);
        return n_2.a;
    }

    public NewNoteLauncher(NotesFragment fragment, c_2<Intent> launcher) {
        super(0);
        this.fragment = fragment;
        this.launcher = launcher;
    }
}
