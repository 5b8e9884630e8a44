package app.ui.handlers;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.ix;

import g5.b_2;

import jc.j;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;

/**
 * A listener to handle the loaded native ad in LanguageActivity.
 */
public final class LanguageNativeAdListener implements b_2.c_2 {
    public final LanguageActivity activity;

    public LanguageNativeAdListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ix nativeAd) {
        final int requestCode = LanguageActivity.REQUEST_CODE;
        String str = "this$0";
        LanguageActivity activity = this.activity;

        j.f(str, activity);
        activity.nativeAd = nativeAd;
        View adContainer = activity.getBinding().adContainer;
        if (adContainer != null) {
            adContainer.setVisibility(0);
        }
        SkeletonRelativeLayout skeleton = activity.getBinding().skeleton;
        if (skeleton != null) {
            skeleton.b();
        }
        View skeletonView = activity.getBinding().skeleton;
        if (skeletonView != null) {
            skeletonView.setVisibility(8);
        }
        c4.a_2 style = new c4.a_2();
        View nativeAdView = activity.getBinding().nativeAdView;
        if (nativeAdView != null) {
            nativeAdView.setVisibility(0);
        }
        TemplateView templateView = activity.getBinding().nativeAdView;
        if (templateView != null) {
            templateView.setStyles(style);
        }
        templateView = activity.getBinding().nativeAdView;
        if (templateView != null) {
            templateView.setNativeAd(nativeAd);
        }
        Log.d("Ad-123", "Ad loaded and ready to show111");
    }

}
