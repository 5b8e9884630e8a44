/*
 * Loads billing data once the Play Billing client connects. On a successful setup it asks for the
 * user's subscription purchases, then for the details of the two weekly subscription products.
 * Both requests use the shared client in BillingUtils.billingClient, which must be assigned before
 * setup finishes. ProductDetailsListener receives the details reply, fills the BillingUtils
 * product fields and then runs the callback given here, so that callback is the point where the
 * products can be read.
 */
package app.billing2;

import android.content.Context;

/* Used only by the inlined billing library code kept as text below:
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u;

import d3.r_2;
import d3.s;
*/
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.billing.ResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;


public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * Run by ProductDetailsListener after the product fields are stored; it is never run when
     * setup fails or the client is null.
     */
    public final Callable<Void> callback;
    /**
     * Passed on to ResultCallback for the purchases query.
     */
    public final Context context;

    public BillingSetupListener(Context context, Callable callable) {
        this.callback = callable;
        this.context = context;
    }

    /**
     * Left empty, so a dropped connection is neither retried nor reported by this listener.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    /**
     * Response code 0 is BillingResponseCode.OK; any other result ends the method without a query,
     * so neither the purchase lookup nor the callback happens.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = BillingUtils.billingClient;
            // The client field is read again for each query; if it is null at that moment, that
            // query is skipped without error.
            if (billingClient != null) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new ResultCallback(this.context));
            }
            // Both entries come from buildProductParams with type "subs", so the list is non-empty
            // and holds a single product type, which QueryProductDetailsParams' build() requires;
            // mixing in an in-app product here would make build() throw IllegalArgumentException.
            ArrayList productList = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{BillingUtils.buildProductParams("translator_premium_weekly_notrial"), BillingUtils.buildProductParams("translator_premium_weekly_trial")});
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            /* QueryProductDetailsParams.Builder's checks as the shrinker inlined them; build() above
               stands for them (kept as text, out of the build):
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            Iterator it = productList.iterator();
            HashSet hashSet = new HashSet();
            while (it.hasNext()) {
                com.android.billingclient.api.e_2.b_2 product = (com.android.billingclient.api.e_2.b_2) it.next();
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }
            if (hashSet.size() <= 1) {
            */
            BillingClient client = BillingUtils.billingClient;
                // The purchases query above is only started, not awaited, before this request is
                // sent.
                if (client != null) {
                    ProductDetailsListener listener = new ProductDetailsListener(this.callback);
                client.queryProductDetailsAsync(queryParams, listener);
                /* queryProductDetailsAsync as the shrinker inlined it; replaced by the call above
                   (kept as text, out of the build):
                    ArrayList detailsList;
                    if (!client.r()) {
                        client.x.a(si.D(2, 7, com.android.billingclient.api.f_2.j));
                        detailsList = new ArrayList<>();
                    } else if (!client.H) {
                        u.e("BillingClient", "Querying product details is not supported.");
                        client.x.a(si.D(20, 7, com.android.billingclient.api.f_2.o));
                        detailsList = new ArrayList<>();
                    } else {
                        if (client.w(new r_2(client, queryParams, listener, 0), 30000L, new s(client, 0, listener), client.t()) != null) {
                            return;
                        }
                        // The query was not started; report the error with an empty result
                        com.android.billingclient.api.c_2 errorResult = client.u();
                        client.x.a(si.D(25, 7, errorResult));
                        detailsList = new ArrayList<>();
                    }
                    listener.onProductDetailsResult(detailsList);
                */
                }
            /*
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
            */
        }
    }
}
