package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;

public final class BoardingAdCallback extends s4.c_2 {

    /* ================================================================= */
    /* 1 ===  Dependencies  ============================================ */
    /* ================================================================= */
    public final BoardingActivity activity;

    /* ================================================================= */
    /* 2 ===  Constructor  ============================================= */
    /* ================================================================= */
    public BoardingAdCallback(BoardingActivity activity) {
        this.activity = activity;
    }

    /* ================================================================= */
    /* 3 ===  Callback overrides  ====================================== */
    /* ================================================================= */
    @Override
    public final void h() {
        BoardingActivity activity = this.activity;
        activity.adLoadRequested = false;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void N() {
    }

    @Override
    public final void f(s4.l_2 error) {
        Log.d("Ad-123", "Ad load failed");

        BoardingActivity activity = this.activity;
        activity.nativeAd = null;
        activity.adLoadRequested = false;

        SkeletonRelativeLayout skeleton = activity.getBinding().skeleton;
        if (skeleton != null) {
            skeleton.b();
        }
        View adContainer = activity.getBinding().adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(8);
        }
        View skeletonView = activity.getBinding().skeleton;
        if (skeletonView != null) {
            skeletonView.setVisibility(8);
        }
        View skipButton = activity.getBinding().skipButton;
        if (skipButton != null) {
            skipButton.setVisibility(8);
        }
        View nextButton = activity.getBinding().nextButton;
        if (nextButton != null) {
            nextButton.setVisibility(8);
        }
    }
}
