package app.ui.handlers;

import androidx.fragment.app.x_2;

import d3.b_2;
import d3.e_2;

import jc.j;

public final class BillingSubscriptionListener implements b_2 {

    public final x_2 activity;

    public BillingSubscriptionListener(com.android.billingclient.api.a_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        j.f("billingResult", billingResult);
        if (billingResult.a == 0) {
            e_2.a_2 paramsBuilder = new e_2.a_2();
            paramsBuilder.a = "subs";
            e_2 params = new e_2(paramsBuilder);

            BillingPurchaseHandler listener = new BillingPurchaseHandler();
            activity.p(params, listener);
        }
    }

    @Override
    public final void b() {
    }
}
