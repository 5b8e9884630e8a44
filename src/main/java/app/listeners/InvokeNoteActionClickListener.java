package app.listeners;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

public final class InvokeNoteActionClickListener implements View.OnClickListener {
    public final CreateNoteActivity activity;

    public InvokeNoteActionClickListener(CreateNoteActivity createNoteActivity) {
        this.activity = createNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any exception from pasteClipboard is logged and swallowed, so the click never crashes the
        // screen.
        try {
            this.activity.pasteClipboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
