package app.ui.handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Callback handling both placement and rendering of the **banner** ad that is
 * loaded in {@code MainActivity}.
 *
 */
public final class MainBannerAdCallback extends s4.c_2 {

    /* ================================================================= */
    /* 1 ===  Dependencies  ============================================ */
    /* ================================================================= */
    public final MainActivity activity;
    public final s4.h_2 adView;

    /* ================================================================= */
    /* 2 ===  Constructor  ============================================= */
    /* ================================================================= */

    public MainBannerAdCallback(MainActivity activity, s4.h_2 adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /* ================================================================= */
    /* 3 ===  Callback overrides  ====================================== */
    /* ================================================================= */

    /** Hides the loading view and puts the banner into its container. */
    @Override
    public final void i() {
        activity.getBinding().loadingView.setVisibility(View.GONE);
        activity.getBinding().bannerContainer.removeAllViews();
        activity.getBinding().bannerContainer.addView(adView);
    }

    /** Collapses the banner container, the native ad view and the loading view. */
    @Override
    public final void f(s4.l_2 error) {
        activity.getBinding().bannerContainer.setVisibility(View.GONE);
        activity.getBinding().nativeAdLayout.nativeAdView.setVisibility(View.GONE);
        activity.getBinding().loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void h() { }

    @Override
    public final void d() { }

    @Override
    public final void l() { }

    @Override
    public final void N() { }
}
