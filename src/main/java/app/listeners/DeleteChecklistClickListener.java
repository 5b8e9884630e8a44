/*
 * Shows a confirmation dialog for deleting the open checklist. Delete is handled by
 * DeleteChecklistDialogListener, which removes the checklist and finishes the screen. The
 * upper-cased Cancel is handled by DismissChecklistDialogListener and only closes the dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

public final class DeleteChecklistClickListener implements View.OnClickListener {
    public final CreateChecklistActivity activity;

    public DeleteChecklistClickListener(CreateChecklistActivity createChecklistActivity) {
        this.activity = createChecklistActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.do_you_really_want_to_delete));
        // Not cancelable: back presses and taps outside don't close it, so only one of the two
        // buttons does.
        builder.setCancelable(false);
        builder.setPositiveButton(activity.getString(R.string.delete), new DeleteChecklistDialogListener(activity));
        String cancel = activity.getString(R.string.cancel).toUpperCase(Locale.ROOT);
        builder.setNegativeButton(cancel, new DismissChecklistDialogListener());
        builder.create().show();
    }
}
