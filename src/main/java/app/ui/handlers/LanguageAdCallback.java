/*
 * Keeps LanguageActivity's ad fields and binding views in step with ad events. An impression drops
 * the nativeAd reference and clears adRequested. A failed load does the same, then stops the
 * skeleton's shimmer and hides the template, skeleton and container, so the language list shows
 * without an ad slot. Clicks are ignored.
 */
package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;

/**
 * A callback to handle ad events in the LanguageActivity.
 */
public final class LanguageAdCallback extends AdListener {
    public final LanguageActivity activity;

    public LanguageAdCallback(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdImpression() {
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
        // The fields are reset before any view work, so they are right even when binding views are
        // missing.
        activity.nativeAd = null;
        activity.adRequested = false;

        // Each binding view may be null and is then skipped; the shimmer is stopped before the
        // skeleton is hidden.
        SkeletonRelativeLayout skeleton = activity.getBinding().skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
        }
        View nativeAdView = activity.getBinding().mytemplate;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
        View skeletonView = activity.getBinding().skeletonLayout;
        if (skeletonView != null) {
            skeletonView.setVisibility(View.GONE);
        }
        View adContainer = activity.getBinding().nativeContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }


}
