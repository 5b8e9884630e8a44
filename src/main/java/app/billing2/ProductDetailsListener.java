/*
 * Receives the product details reply and publishes it through BillingUtils. It sorts the two
 * weekly products into trialProduct and noTrialProduct by id, then runs the callback that
 * BillingSetupListener supplied. The reply's BillingResult is never checked, so the callback also
 * runs after a failed query, with whatever list arrives.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final Callable callback;

    public ProductDetailsListener(Callable callable) {
        this.callback = callable;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> detailsList) {
        Callable callable = this.callback;
        // A null callback throws here, before any BillingUtils field changes.
        Intrinsics.checkNotNullParameter(callable, "$callbackMethod");
        BillingUtils.productDetails = detailsList;
        Iterator it = detailsList.iterator();
        while (it.hasNext()) {
            ProductDetails details = (ProductDetails) it.next();
            String productId = details != null ? details.getProductId() : null;
            if (productId != null) {
                // Match the product id by hash code, then confirm with equals
                int hashCode = productId.hashCode();
                // Ids other than the two weekly products are skipped, so they appear only in
                // BillingUtils.productDetails.
                if (hashCode != -2143242524) {
                    if (hashCode == -1274821691 && productId.equals("translator_premium_weekly_trial")) {
                        BillingUtils.trialProduct = details;
                    }
                } else if (productId.equals("translator_premium_weekly_notrial")) {
                    BillingUtils.noTrialProduct = details;
                }
            }
        }
        // Exceptions from the callback are printed and swallowed, so they never reach the billing
        // library.
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
