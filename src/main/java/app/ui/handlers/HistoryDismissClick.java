package app.ui.handlers;

import android.content.DialogInterface;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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
        ArrayList localSelected1 = HistoryActivity.selectedHistories;
        HistoryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding();
        dialog.dismiss();
    }
}
