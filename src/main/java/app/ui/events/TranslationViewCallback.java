/*
 * Banner ad listener for the text translator screen. It swaps the loading skeleton for the loaded
 * AdView, or hides both the skeleton and the banner container when loading fails; all other ad
 * events are ignored.
 */
package app.ui.events;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class TranslationViewCallback extends AdListener {
    public final TextTranslatorActivity activity;
    public final AdView contentView;

    public TranslationViewCallback(TextTranslatorActivity activity, AdView contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.getBinding().bannerContainer.setVisibility(View.GONE);
        activity.getBinding().skeletonBanner.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdLoaded() {
        activity.getBinding().skeletonBanner.setVisibility(View.GONE);
        // Clearing first keeps a single banner in the container if the ad loads again. It also
        // stops addView from throwing IllegalStateException when contentView is already a child
        // here.
        activity.getBinding().bannerContainer.removeAllViews();
        activity.getBinding().bannerContainer.addView(contentView);
    }

    @Override
    public final void onAdOpened() {}
}
