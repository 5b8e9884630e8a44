/*
 * Turns a tap on the history delete icon into a confirmation dialog. The deletion itself is left
 * to the dialog's button handlers, which both receive the history activity, so onClick deletes
 * nothing itself.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import app.ui.handlers.HistoryDeleteConfirm;
import app.ui.handlers.HistoryDismissClick;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

/**
 * The history screen's delete icon: asks before deleting the selected entries. The dialog is not
 * cancelable, so it closes only through Delete (HistoryDeleteConfirm) or Cancel
 * (HistoryDismissClick).
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryActivity activity;

    public DeleteClickListener(int mode, HistoryActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.do_you_really_want_to_delete));
        // Because the dialog is not cancelable, the back key and a touch outside it do not dismiss
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton(activity.getString(R.string.delete), new HistoryDeleteConfirm(activity));
        // Locale.ROOT makes the upper-casing independent of the device locale, so locale-specific
        // case rules do not change the Cancel label.
        String cancel = activity.getString(R.string.cancel).toUpperCase(Locale.ROOT);
        builder.setNegativeButton(cancel, new HistoryDismissClick(activity));
        builder.create().show();
    }
}
