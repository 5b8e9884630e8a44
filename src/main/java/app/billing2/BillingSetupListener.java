package app.billing2;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import app.billing.ResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Callable<Void> callback;
    public final Context context;

    public BillingSetupListener(Context context, Callable callable) {
        this.callback = callable;
        this.context = context;
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = BillingUtils.billingClient;
            if (billingClient != null) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new ResultCallback(this.context));
            }
            ArrayList productList = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{BillingUtils.buildProductParams("translator_premium_weekly_notrial"), BillingUtils.buildProductParams("translator_premium_weekly_trial")});
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingClient client = BillingUtils.billingClient;
            if (client != null) {
                client.queryProductDetailsAsync(queryParams, new ProductDetailsListener(this.callback));
            }
        }
    }
}
