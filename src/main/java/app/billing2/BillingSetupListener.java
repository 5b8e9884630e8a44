package app.billing2;

import android.content.Context;

import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u;

import d3.r_2;
import d3.s;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import l6.si;

public final class BillingSetupListener implements d3.b_2 {
    public final Callable<Void> callback;
    public final Context context;

    public BillingSetupListener(Context context, Callable callable) {
        this.callback = callable;
        this.context = context;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        jc.j.f("billingResult", billingResult);
        if (billingResult.a == 0) {
            com.android.billingclient.api.a_2 billingClient = BillingUtils.billingClient;
            if (billingClient != null) {
                d3.e_2.a_2 builder = new d3.e_2.a_2();
                builder.a = "subs";
                billingClient.p(new d3.e_2(builder), new e4.b_2(this.context));
            }
            ArrayList productList = si.r(new com.android.billingclient.api.e_2.b_2[]{BillingUtils.buildProductParams("translator_premium_weekly_notrial"), BillingUtils.buildProductParams("translator_premium_weekly_trial")});
            com.android.billingclient.api.e_2.a_2 paramsBuilder = new com.android.billingclient.api.e_2.a_2();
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
                paramsBuilder.a = g4_2.t(productList);
                com.android.billingclient.api.e_2 queryParams = new com.android.billingclient.api.e_2(paramsBuilder);
                com.android.billingclient.api.a_2 client = BillingUtils.billingClient;
                if (client != null) {
                    ProductDetailsListener listener = new ProductDetailsListener(this.callback);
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
                }
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
    }
}
