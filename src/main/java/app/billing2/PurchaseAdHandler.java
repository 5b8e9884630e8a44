package app.billing2;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.play_billing.u;

import d3.t_2;

import java.util.Iterator;
import java.util.List;

import l6.si;

import n4.s;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity;

public final class PurchaseAdHandler implements d3.d_2, g5.b_2.c_2 {
    public final Context context;

    public PurchaseAdHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void a(ix nativeAd) {
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.context;
        int state = FeedbackActivity.DEFAULT_STATE;
        jc.j.f("this$0", feedbackActivity);
        feedbackActivity.nativeAd = nativeAd;
        View view = feedbackActivity.getBinding().nativeAdContainer;
        if (view != null) {
            view.setVisibility(0);
        }
        SkeletonRelativeLayout skeletonRelativeLayout = feedbackActivity.getBinding().skeletonLayout;
        if (skeletonRelativeLayout != null) {
            skeletonRelativeLayout.b();
        }
        View view2 = feedbackActivity.getBinding().skeletonLayout;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        c4.a_2 styles = new c4.a_2();
        View view3 = feedbackActivity.getBinding().templateView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
        TemplateView templateView = feedbackActivity.getBinding().templateView;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        TemplateView templateView2 = feedbackActivity.getBinding().templateView;
        if (templateView2 != null) {
            templateView2.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    @Override
    public final void b(com.android.billingclient.api.c_2 billingResult, List list) {
        Context context = this.context;
        jc.j.f("$ctx", context);
        jc.j.f("billingResult", billingResult);
        if (billingResult.a == 0) {
            if (list != null) {
                Controller.shared.getClass();
                SharedPreferences.Editor editor = Controller.AppPreferences.getPref().editor;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    jc.j.c(purchase);
                    if (!isPurchased(purchase)) {
                        continue;
                    }
                    editor.putBoolean("payment0", true);
                    editor.apply();
                    String optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    d3.a_2 consumeParams = new d3.a_2();
                    consumeParams.a = optString;
                    com.android.billingclient.api.a_2 billingClient = BillingUtils.billingClient;
                    jc.j.c(billingClient);
                    s listener = new s(context);
                    if (!billingClient.r()) {
                        d3.j resultCallback = billingClient.x;
                        com.android.billingclient.api.c_2 result = com.android.billingclient.api.f_2.j;
                        resultCallback.a(si.D(2, 3, result));
                        listener.a(result);
                    } else if (TextUtils.isEmpty(consumeParams.a)) {
                        u.e("BillingClient", "Please provide a valid purchase token.");
                        d3.j resultCallback2 = billingClient.x;
                        com.android.billingclient.api.c_2 result2 = com.android.billingclient.api.f_2.g;
                        resultCallback2.a(si.D(26, 3, result2));
                        listener.a(result2);
                    } else if (!billingClient.D) {
                        d3.j resultCallback3 = billingClient.x;
                        com.android.billingclient.api.c_2 result3 = com.android.billingclient.api.f_2.b;
                        resultCallback3.a(si.D(27, 3, result3));
                        listener.a(result3);
                    } else if (billingClient.w(new t_2(billingClient, consumeParams, listener), 30000L, new d3.u(billingClient, listener), billingClient.t()) == null) {
                        // The consume request was not started; report the error
                        com.android.billingclient.api.c_2 errorResult = billingClient.u();
                        billingClient.x.a(si.D(25, 3, errorResult));
                        listener.a(errorResult);
                    }
                }
            }
        }
    }

    private static boolean isPurchased(Purchase purchase) {
        // A purchase state of 4 marks a pending purchase that has not been paid yet
        return purchase.c != null && purchase.c.optInt("purchaseState", 1) != 4;
    }
}
