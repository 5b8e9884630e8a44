package app.ui.handlers;

import android.content.DialogInterface;

import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryDismissClick implements DialogInterface.OnClickListener {

    /* ================================================================= */
    /* 1 ===  Dependencies  ============================================ */
    /* ================================================================= */
    public final HistoryActivity activity;

    /* ================================================================= */
    /* 2 ===  Constructor  ============================================= */
    /* ================================================================= */
    public HistoryDismissClick(HistoryActivity activity) {
        this.activity = activity;
    }

    /* ================================================================= */
    /* 3 ===  Click handling  ========================================== */
    /* ================================================================= */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getBinding();
        dialog.dismiss();
    }
}
