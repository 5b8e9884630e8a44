package app.ui.handlers;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

import x4.a_2;
import x4.b_2;

/**
 * Listener used by the splash flow; it only reads the shared interstitial ad.
 */
public final class SplashConsentListener implements b_2 {

    public SplashConsentListener() {
    }

    @Override
    public final void a(a_2 p1) {
        c5.a_2 interstitialAd = SplashActivity.interstitialAd;
    }
}
