/*
 * Reacts to the result of a banner request for the notes screen: on success the ad view replaces
 * the loading skeleton, and on failure the ad area collapses. The views are read fresh from the
 * activity's binding on every callback and are not cached.
 */
package listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity;

/**
 * The banner of NoteActivity (remote key BannerNotes): loaded, it replaces the skeleton in the
 * banner container; failed, the container and the skeleton are hidden.
 */
public final class BannerAdListener extends AdListener {
    public final NoteActivity activity;
    public final AdView adView;

    public BannerAdListener(NoteActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        activity.getBinding().skeletonHomeBanner.setVisibility(View.GONE);
        FrameLayout container = activity.getBinding().bannerContainer;
        // Clearing first leaves the ad view as the container's only child, and detaching it stops
        // a repeated load event from adding a view that already has a parent.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.getBinding().bannerContainer.setVisibility(View.GONE);
        activity.getBinding().skeletonHomeBanner.setVisibility(View.GONE);
    }
}
