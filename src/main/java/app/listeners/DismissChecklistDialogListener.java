/*
 * Only closes the dialog. It is the Cancel button of the checklist delete confirmation built in
 * DeleteChecklistClickListener.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissChecklistDialogListener implements DialogInterface.OnClickListener {
    public DismissChecklistDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
