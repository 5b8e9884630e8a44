package app.gartenia.handlers;

import databinding.ActivityBinding;

import jc.j;

import s4.c_2;
import s4.h_2;
import s4.l_2;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/**
 * Only the load-success callback i and the failure callback f act. The other callbacks are empty.
 */
public final class BannerAdListener extends c_2 {
    public final PhotoTranslationActivity activity;
    public final h_2 adView;

    @Override
    public final void N() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void l() {
    }

    // Ad loaded: show it in the container in place of the placeholder.
    @Override
    public final void i() {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        ActivityBinding activityBinding = photoTranslationActivity.binding;
        // Each binding read throws if binding is still null, so these callbacks must not arrive
        // before it is set.
        if (activityBinding == null) {
            j.j("binding");
            throw null;
        }
        activityBinding.adPlaceholder.setVisibility(8);
        ActivityBinding activityBinding2 = photoTranslationActivity.binding;
        if (activityBinding2 == null) {
            j.j("binding");
            throw null;
        }
        // Clearing first leaves a single ad view. Adding a view that still has a parent throws
        // IllegalStateException.
        activityBinding2.adContainer.removeAllViews();
        ActivityBinding activityBinding3 = photoTranslationActivity.binding;
        if (activityBinding3 != null) {
            activityBinding3.adContainer.addView(this.adView);
        } else {
            j.j("binding");
            throw null;
        }
    }

    // Ad failed to load: hide the container and the placeholder.
    @Override
    public final void f(l_2 error) {
        PhotoTranslationActivity photoTranslationActivity = this.activity;
        ActivityBinding activityBinding = photoTranslationActivity.binding;
        if (activityBinding == null) {
            j.j("binding");
            throw null;
        }
        activityBinding.adContainer.setVisibility(8);
        ActivityBinding activityBinding2 = photoTranslationActivity.binding;
        if (activityBinding2 != null) {
            activityBinding2.adPlaceholder.setVisibility(8);
        } else {
            j.j("binding");
            throw null;
        }
    }

    public BannerAdListener(PhotoTranslationActivity photoTranslationActivity, h_2 adView) {
        this.activity = photoTranslationActivity;
        this.adView = adView;
    }
}
