/*
 * Runnable that closes the purchase screen's loading dialog, then shows the interstitial loaded by
 * the splash screen over that activity.
 */
package app.ui.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

public final class InAppDismissTask implements Runnable {

    public final InAppPurchaseActivity activity;

    public InAppDismissTask(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        // Throws a NullPointerException when no interstitial has been stored; by then the dialog
        // has already been dismissed.
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.show(this.activity);
    }
}
