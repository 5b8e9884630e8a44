/*
 * Switches the photo translation screen's banner area between its placeholder and the ad view this
 * listener was built with, as ad load callbacks arrive. A successful load moves the ad view into
 * the container, and a failed load hides both the container and the placeholder. Each callback
 * reads the activity's binding afresh and throws if it is still unset, so callbacks must only
 * arrive after the activity has created its binding.
 */
package app.gartenia.handlers;

import android.view.View;

import databinding.ActivityPhotoTranslationBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/**
 * Only onAdLoaded and onAdFailedToLoad act. The other callbacks are empty.
 */
public final class BannerAdListener extends AdListener {
    public final PhotoTranslationActivity activity;
    /**
     * This ad view is added to the container on each successful load; it is never created here.
     */
    public final AdView adView;

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    // Ad loaded: show it in the container in place of the placeholder.
    @Override
    public final void onAdLoaded() {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        ActivityPhotoTranslationBinding activityBinding = photoTranslationActivity.binding;
        // A null binding raises Kotlin's uninitialized-property exception naming "binding"; that
        // call always throws, so the following throw null is never reached.
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.adPlaceholder.setVisibility(View.GONE);
        ActivityPhotoTranslationBinding activityBinding2 = photoTranslationActivity.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Emptying the container first keeps a repeated load from adding the same ad view twice,
        // since adding a view that already has a parent throws.
        activityBinding2.adContainer.removeAllViews();
        ActivityPhotoTranslationBinding activityBinding3 = photoTranslationActivity.binding;
        if (activityBinding3 != null) {
            activityBinding3.adContainer.addView(this.adView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Ad failed to load: hide the container and the placeholder.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        ActivityPhotoTranslationBinding activityBinding = photoTranslationActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only visibility changes here; an ad view added by an earlier successful load stays
        // inside the hidden container.
        activityBinding.adContainer.setVisibility(View.GONE);
        ActivityPhotoTranslationBinding activityBinding2 = photoTranslationActivity.binding;
        if (activityBinding2 != null) {
            activityBinding2.adPlaceholder.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public BannerAdListener(PhotoTranslationActivity photoTranslationActivity, AdView adView) {
        this.activity = photoTranslationActivity;
        this.adView = adView;
    }
}
