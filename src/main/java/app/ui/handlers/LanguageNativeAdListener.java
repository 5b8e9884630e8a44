/*
 * Takes a native ad once it finishes loading, stores it on the activity, swaps the skeleton
 * placeholder for the ad template, and binds the ad into that template with a default style. Each
 * view from the activity's binding is null-checked before use, so a missing view is skipped.
 */
package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import com.google.android.gms.ads.nativead.NativeAd;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;

/**
 * A listener to handle the loaded native ad in LanguageActivity.
 */
public final class LanguageNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * The activity whose binding views this listener updates.
     */
    public final LanguageActivity activity;

    public LanguageNativeAdListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Stores the ad on the activity so the activity can reach it after this callback.
        activity.nativeAd = nativeAd;
        View adContainer = activity.getBinding().nativeContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        // Stops the skeleton's loading state, then hides the skeleton so the ad template takes its
        // place.
        SkeletonRelativeLayout skeleton = activity.getBinding().skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
        }
        View skeletonView = activity.getBinding().skeletonLayout;
        if (skeletonView != null) {
            skeletonView.setVisibility(View.GONE);
        }
        // A builder with no options set gives the template's default style.
        NativeTemplateStyle style = new NativeTemplateStyle.Builder().build();
        View nativeAdView = activity.getBinding().mytemplate;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.VISIBLE);
        }
        TemplateView templateView = activity.getBinding().mytemplate;
        if (templateView != null) {
            templateView.setStyles(style);
        }
        // The template gets its style before it is given the ad to display.
        templateView = activity.getBinding().mytemplate;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

}
