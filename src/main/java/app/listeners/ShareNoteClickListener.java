/*
 * Plays the click effect on the pressed view, then shares the note body as plain text through a
 * system chooser titled with R.string.choose_one. Any exception while building or starting the
 * share intent is logged rather than thrown.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

public final class ShareNoteClickListener implements View.OnClickListener {
    public final CreateNoteActivity activity;

    public ShareNoteClickListener(CreateNoteActivity createNoteActivity) {
        this.activity = createNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtilsKt.applyClickEffect(view);
        try {
            // Shares the note body as plain text
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The body is copied into a String at click time, so later edits don't change the text
            // being shared.
            intent.putExtra("android.intent.extra.TEXT", activity.getBinding().body.getText().toString());
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_one)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
