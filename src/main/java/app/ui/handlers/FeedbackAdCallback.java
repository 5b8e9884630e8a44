/*
 * Reacts to native ad events on the feedback screen through FeedbackActivity's fields and binding.
 * Unlike the onboarding callback, an impression also drops the activity's nativeAd reference. A
 * failed load drops it too, clears adRequested, stops the skeleton's shimmer and hides the
 * container, skeleton and template views.
 */
package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FeedbackAdCallback extends AdListener {

    public final translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity;

    public FeedbackAdCallback(translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdImpression() {
        // Both fields are reset on impression, so a later request starts from no ad.
        activity.nativeAd = null;
        activity.adRequested = false;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("Ad-123", "Ad load failed");
        activity.nativeAd = null;
        activity.adRequested = false;

        // The shimmer is stopped before the skeleton is hidden, and each binding view is skipped
        // when null.
        SkeletonRelativeLayout skeleton = activity.getBinding().skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
        }
        View adContainer = activity.getBinding().nativeContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
        View skeletonView = activity.getBinding().skeletonLayout;
        if (skeletonView != null) {
            skeletonView.setVisibility(View.GONE);
        }
        View adPlaceholder = activity.getBinding().mytemplate;
        if (adPlaceholder != null) {
            adPlaceholder.setVisibility(View.GONE);
        }
    }
}
