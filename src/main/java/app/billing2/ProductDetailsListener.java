package app.billing2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ProductDetailsListener {
    public final Callable callback;

    public ProductDetailsListener(Callable callable) {
        this.callback = callable;
    }

    public final void onProductDetailsResult(ArrayList detailsList) {
        Callable callable = this.callback;
        jc.j.f("$callbackMethod", callable);
        BillingUtils.productDetails = detailsList;
        Iterator it = detailsList.iterator();
        while (it.hasNext()) {
            com.android.billingclient.api.d_2 details = (com.android.billingclient.api.d_2) it.next();
            String productId = details != null ? details.c : null;
            if (productId != null) {
                // Match the product id by hash code, then confirm with equals
                int hashCode = productId.hashCode();
                if (hashCode != -2143242524) {
                    if (hashCode == -1274821691 && productId.equals("translator_premium_weekly_trial")) {
                        BillingUtils.trialProduct = details;
                    }
                } else if (productId.equals("translator_premium_weekly_notrial")) {
                    BillingUtils.noTrialProduct = details;
                }
            }
        }
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
