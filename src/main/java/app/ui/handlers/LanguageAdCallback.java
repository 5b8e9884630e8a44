package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;

/**
 * A callback to handle ad events in the LanguageActivity.
 */
public final class LanguageAdCallback extends s4.c_2 {
    public final LanguageActivity activity;

    public LanguageAdCallback(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void h() {
        LanguageActivity activity = this.activity;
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
        LanguageActivity activity = this.activity;
        activity.nativeAd = null;
        activity.adRequested = false;

        SkeletonRelativeLayout skeleton = activity.getBinding().skeleton;
        if (skeleton != null) {
            skeleton.b();
        }
        View nativeAdView = activity.getBinding().nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(8);
        }
        View skeletonView = activity.getBinding().skeleton;
        if (skeletonView != null) {
            skeletonView.setVisibility(8);
        }
        View adContainer = activity.getBinding().adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(8);
        }
    }


}
