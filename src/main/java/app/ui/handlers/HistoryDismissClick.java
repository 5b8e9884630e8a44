/*
 * Closes the history dialog when its button is tapped and leaves the selection and selection mode
 * unchanged. The binding is fetched, but its value is not used.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryDismissClick implements DialogInterface.OnClickListener {

    public final HistoryActivity activity;

    public HistoryDismissClick(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getBinding();
        dialog.dismiss();
    }
}
