/*
 * Passes every tap to InAppPurchaseActivity.showLoadingThenNext whatever view was tapped, so all
 * behaviour lives in that method.
 */
package app.ui.handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;

public final class InAppRetryClick implements View.OnClickListener {

    public final InAppPurchaseActivity activity;

    public InAppRetryClick(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.showLoadingThenNext();
    }
}
