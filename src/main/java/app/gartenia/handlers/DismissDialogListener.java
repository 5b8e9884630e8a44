/*
 * Closes the dialog when any of its buttons is clicked, whichever one it was.
 */
package app.gartenia.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
