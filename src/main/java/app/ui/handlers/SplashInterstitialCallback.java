/*
 * The loaded ad goes into the static SplashActivity.interstitialAd, where InAppDismissTask reads
 * it. A failed load keeps whatever ad was stored before and logs the message under the
 * TransSplashInter tag.
 */
package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

// Stores the loaded interstitial ad in SplashActivity and logs load failures.
public final class SplashInterstitialCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("TransSplashInter", error.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        SplashActivity.interstitialAd = ad;
    }


}
