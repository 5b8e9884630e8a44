/*
 * Serves two separate callbacks with one Context. When a native ad loads, it fills the feedback
 * screen's ad slot; it also handles Play Billing purchase updates. For every purchase that is not
 * pending, it records "payment0" as true in the app's preferences and then asks the shared
 * BillingUtils client to consume the purchase token. The consume result is ignored. The ad path
 * needs the context to be a FeedbackActivity, and BillingUtils.billingClient must be set before an
 * update carrying purchases arrives.
 */
package app.billing2;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
/* Used only by the inlined consumeAsync kept as text below:
import com.google.android.gms.internal.play_billing.u;
*/
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.ConsumeParams;
/*
import d3.t_2;
*/

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
/*
import l6.si;
*/

import com.android.billingclient.api.ConsumeResponseListener;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity;

public final class PurchaseAdHandler implements PurchasesUpdatedListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * The ad path uses this as a FeedbackActivity; the purchase path only checks it for null.
     */
    public final Context context;

    public PurchaseAdHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Throws ClassCastException if this handler was built with any other kind of Context.
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.context;
        // Stored on the activity before any view changes.
        feedbackActivity.nativeAd = nativeAd;
        View nativeContainer = feedbackActivity.getBinding().nativeContainer;
        // Each binding view is null-checked, so a layout lacking one of them skips only that step.
        if (nativeContainer != null) {
            nativeContainer.setVisibility(View.VISIBLE);
        }
        SkeletonRelativeLayout skeletonRelativeLayout = feedbackActivity.getBinding().skeletonLayout;
        if (skeletonRelativeLayout != null) {
            // The skeleton's loading is stopped first and the view is then hidden, so the
            // placeholder is gone before the template shows.
            skeletonRelativeLayout.stopLoading();
        }
        View skeletonView = feedbackActivity.getBinding().skeletonLayout;
        if (skeletonView != null) {
            skeletonView.setVisibility(View.GONE);
        }
        // Default template styles, applied to the template before the ad is bound to it.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        View template = feedbackActivity.getBinding().mytemplate;
        if (template != null) {
            template.setVisibility(View.VISIBLE);
        }
        TemplateView templateView = feedbackActivity.getBinding().mytemplate;
        if (templateView != null) {
            templateView.setStyles(styles);
        }
        TemplateView templateView2 = feedbackActivity.getBinding().mytemplate;
        if (templateView2 != null) {
            templateView2.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 (BillingResponseCode.OK) with a non-null list is acted on;
        // cancellations and errors change nothing.
        if (billingResult.getResponseCode() == 0) {
            if (list != null) {
                // getClass() throws NullPointerException when prefHolder is null, before any
                // preference is touched.
                Controller.prefHolder.getClass();
                SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    // Pending purchases are skipped; every other state counts as bought.
                    if (!isPurchased(purchase)) {
                        continue;
                    }
                    // Same key that TranslatorPrefs.isPaymentMade reads. apply() saves
                    // asynchronously, and the flag is written again for each qualifying purchase
                    // in the list.
                    editor.putBoolean("payment0", true);
                    editor.apply();
                    String optString = purchase.getPurchaseToken();
                    // A null token throws here, after the flag has been saved. That ends the loop,
                    // so later purchases in the list are neither flagged nor consumed.
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(optString).build();
                    BillingClient billingClient = BillingUtils.billingClient;
                    // Throws NullPointerException if the shared client was never set.
                    Intrinsics.checkNotNull(billingClient);
                    // Nothing follows the consume.
                    ConsumeResponseListener listener = (consumeResult, purchaseToken) -> { };
                    // The consume result is ignored, so the payment flag stays set whether or not
                    // the consume succeeds.
                    billingClient.consumeAsync(consumeParams, listener);
                    /* consumeAsync as the shrinker inlined it; replaced by the call above (kept as
                       text, out of the build):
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
                    */
                }
            }
        }
    }

    /**
     * Treats every state except PENDING as bought, so an unspecified state also sets the payment
     * flag.
     */
    private static boolean isPurchased(Purchase purchase) {
        // A purchase state of 4 marks a pending purchase that has not been paid yet
        return purchase.getPurchaseState() != Purchase.PurchaseState.PENDING;
    }
}
