/*
 * Puts a loaded banner into MainActivity's bannerContainer and removes the loading placeholder; on
 * failure it collapses both. The AdView comes in through the constructor and is the same view
 * added on every load.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Callback handling both placement and rendering of the **banner** ad that is
 * loaded in {@code MainActivity}.
 *
 */
public final class MainBannerAdCallback extends AdListener {

    public final MainActivity activity;
    public final AdView adView;


    public MainBannerAdCallback(MainActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }


    /** Hides the loading view and puts the banner into its container. */
    @Override
    public final void onAdLoaded() {
        activity.getBinding().skeletonHomeBanner.setVisibility(View.GONE);
        // Emptying the container first lets a repeat onAdLoaded add the same AdView again, rather
        // than adding it while it still has a parent, which addView rejects.
        activity.getBinding().bannerContainer.removeAllViews();
        activity.getBinding().bannerContainer.addView(adView);
    }

    /** Collapses the banner container and the loading view. */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // onAdLoaded never makes the container visible again, so after this it stays hidden.
        activity.getBinding().bannerContainer.setVisibility(View.GONE);
        activity.getBinding().skeletonHomeBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() { }

    @Override
    public final void onAdClosed() { }

    @Override
    public final void onAdOpened() { }

    @Override
    public final void onAdClicked() { }
}
