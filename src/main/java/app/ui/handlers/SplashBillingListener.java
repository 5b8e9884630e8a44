package app.ui.handlers;

import java.util.List;

import d3.d_2;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

/**
 * Billing listener used by the splash flow; it only reads the shared interstitial ad.
 */
public final class SplashBillingListener implements d_2 {

    public SplashBillingListener() {
    }

    @Override
    public final void b(com.android.billingclient.api.c_2 p1, List p2) {
        c5.a_2 interstitialAd = SplashActivity.interstitialAd;
    }
}
