package app.garveria;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.r_2;

import jc.j;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

/**
 * Opens CreateNoteActivity from the create button through the launcher that x registers, which is
 * separate from the fragment's createNoteLauncher.
 */
public final class CreateNoteClickListener implements View.OnClickListener {
    public final GarveRiaFragment fragment;
    public final h.c_2 launcher;

    public CreateNoteClickListener(GarveRiaFragment fragment, r_2 launcher) {
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        final GarveRiaFragment fragment = this.fragment;
        j.f("this$0", fragment);
        final h.c_2 launcher = this.launcher;
        j.f("$getContent", launcher);
        Intent intent = new Intent(fragment.O(), CreateNoteActivity.class);
        // "type" 2 matches onChatSelected; only this path sends "FROM", so the two launches can be
        // told apart.
        intent.putExtra("FROM", "C_S");
        intent.putExtra("type", 2);
        launcher.a(intent);
    }
}
