/*
 * Swaps a banner placeholder for the loaded AdView on the conversation screen. On a failed load it
 * hides the whole ad area, and the other callbacks do nothing.
 */
package handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

public final class ConversationBannerCallback extends com.google.android.gms.ads.AdListener {
    public final ConversationActivity activity;
    public final com.google.android.gms.ads.AdView adView;

    public ConversationBannerCallback(ConversationActivity conversationActivity, com.google.android.gms.ads.AdView adView) {
        this.activity = conversationActivity;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError result) {
        // Both views are hidden, so a failed load leaves no empty ad slot or placeholder on
        // screen.
        activity.getBinding().adContainer.setVisibility(View.GONE);
        activity.getBinding().adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdLoaded() {
        activity.getBinding().adPlaceholder.setVisibility(View.GONE);
        // The container is cleared before adding, so repeated loads do not stack copies. It also
        // detaches adView if it is already there, because re-adding a child that has a parent
        // would throw.
        activity.getBinding().adContainer.removeAllViews();
        activity.getBinding().adContainer.addView(this.adView);
    }

    @Override
    public final void onAdOpened() {

    }
}
