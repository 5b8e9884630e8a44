package app.garveria;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

/**
 * Opens CreateNoteActivity from the create button through the launcher that onCreateView registers, which is
 * separate from the fragment's createNoteLauncher.
 */
public final class CreateNoteClickListener implements View.OnClickListener {
    public final GarveRiaFragment fragment;
    public final ActivityResultLauncher launcher;

    public CreateNoteClickListener(GarveRiaFragment fragment, ActivityResultLauncher launcher) {
        this.fragment = fragment;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), CreateNoteActivity.class);
        // "type" 2 matches onChatSelected; only this path sends "FROM", so the two launches can be
        // told apart.
        intent.putExtra("FROM", "C_S");
        intent.putExtra("type", 2);
        launcher.launch(intent);
    }
}
