/*
 * Reacts to native ad events on the onboarding screen by updating BoardingActivity's ad fields and
 * binding views. An impression clears only adRequested and keeps nativeAd. A failed load drops the
 * ad, stops the skeleton's shimmer and hides every ad view, so the onboarding pages show without a
 * blank slot.
 */
package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;

public final class BoardingAdCallback extends AdListener {

    public final BoardingActivity activity;

    public BoardingAdCallback(BoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdImpression() {
        // Clearing the flag allows another request, while the loaded ad stays referenced by the
        // activity.
        activity.adRequested = false;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("Ad-123", "Ad load failed");
        // Both fields are reset before any view work, so the activity's state is right even if
        // every binding view below is missing.
        activity.nativeAd = null;
        activity.adRequested = false;

        // Binding fields may be null, so each view is checked and skipped when absent. The shimmer
        // is stopped before the skeleton is hidden.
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
        // The other two ad views (the template and its outer container); the pager's buttons
        // stay, so the user can go on without an ad.
        View skipButton = activity.getBinding().templateView;
        if (skipButton != null) {
            skipButton.setVisibility(View.GONE);
        }
        View nextButton = activity.getBinding().nativeContainer1;
        if (nextButton != null) {
            nextButton.setVisibility(View.GONE);
        }
    }
}
