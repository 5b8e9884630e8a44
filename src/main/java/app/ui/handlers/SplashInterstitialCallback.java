package app.ui.handlers;

import android.util.Log;

import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

// Stores the loaded interstitial ad in SplashActivity and logs load failures.
public final class SplashInterstitialCallback extends c5.b_2 {

    @Override
    public final void a(s4.l_2 error) {
        Log.e("TransSplashInter", error.b);
    }

    @Override
    public final void b(Object ad) {
        SplashActivity.interstitialAd = (c5.a_2) ad;
    }


}
