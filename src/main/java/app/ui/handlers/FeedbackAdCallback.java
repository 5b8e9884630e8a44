package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

public final class FeedbackAdCallback extends s4.c_2 {

    /* ================================================================= */
    /* 1 ===  Dependencies  ============================================ */
    /* ================================================================= */
    public final translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity;

    /* ================================================================= */
    /* 2 ===  Constructor  ============================================= */
    /* ================================================================= */
    public FeedbackAdCallback(translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    /* ================================================================= */
    /* 3 ===  Callback overrides  ====================================== */
    /* ================================================================= */
    @Override
    public final void h() {
        translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity = this.activity;
        activity.nativeAd = null;
        activity.adRequested = false;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void N() {
    }

    @Override
    public final void f(s4.l_2 error) {
        Log.d("Ad-123", "Ad load failed");

        translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity = this.activity;
        activity.nativeAd = null;
        activity.adRequested = false;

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
        View adPlaceholder = activity.getBinding().adPlaceholder;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(8);
        }
    }
}
