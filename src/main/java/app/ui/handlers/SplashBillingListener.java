/*
 * Purchase updates that reach this listener, with their result codes and purchase lists, are
 * dropped, and nothing is stored.
 */
package app.ui.handlers;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Billing listener used by the splash flow; it does nothing with the updates.
 */
public final class SplashBillingListener implements PurchasesUpdatedListener {

    public SplashBillingListener() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult p1, List p2) {
    }
}
