package app.ui.handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;

public final class InAppRetryClick implements View.OnClickListener {

    /* ================================================================= */
    /* 1 === Dependencies ============================================ */
    /* ================================================================= */
    public final InAppPurchaseActivity activity;

    /* ================================================================= */
    /* 2 === Constructor ============================================= */
    /* ================================================================= */
    public InAppRetryClick(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    /* ================================================================= */
    /* 3 === Click logic ============================================= */
    /* ================================================================= */
    @Override
    public final void onClick(final View view) {
        activity.showLoadingThenNext();
    }
}
