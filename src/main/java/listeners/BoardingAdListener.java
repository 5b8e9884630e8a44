/*
 * Handles a loaded native ad on the onboarding screen by storing it on the activity and swapping
 * the skeleton placeholder for the ad template. The activity keeps the ad in its nativeAd field,
 * so the ad is still held after this callback returns.
 */
package listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;

/**
 * The native-ad-loaded listener of BoardingActivity: keeps the ad, stops and hides the skeleton and
 * shows the ad in the template.
 */
public final class BoardingAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final BoardingActivity activity;

    public BoardingAdListener(BoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        View adContainer = activity.getBinding().nativeContainer;
        // Each view is null-checked separately, so a missing view is skipped while the remaining
        // steps still run.
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }
        SkeletonRelativeLayout skeleton = activity.getBinding().skeletonLayout;
        if (skeleton != null) {
            skeleton.stopLoading();
            skeleton.setVisibility(View.GONE);
        }
        TemplateView templateView = activity.getBinding().templateView;
        if (templateView != null) {
            templateView.setVisibility(View.VISIBLE);
            // Styles are applied before the ad is bound, so the template shows the ad with the
            // default style built without options.
            templateView.setStyles(new NativeTemplateStyle.Builder().build());
            templateView.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show");
    }
}
