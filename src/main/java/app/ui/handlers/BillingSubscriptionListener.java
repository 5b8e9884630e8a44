/*
 * Once the billing client connects with response code 0, asks it for the user's subscription
 * ("subs") purchases and hands the answer to a new BillingPurchaseHandler, which stores the
 * result. The field named activity holds the BillingClient itself.
 */
package app.ui.handlers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSubscriptionListener implements BillingClientStateListener {

    public final BillingClient activity;

    public BillingSubscriptionListener(BillingClient activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();

            BillingPurchaseHandler listener = new BillingPurchaseHandler();
            activity.queryPurchasesAsync(params, listener);
        }
    }

    /**
     * A lost connection is not retried, so the purchase flag stays as last written until setup
     * runs again.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
