package handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

/**
 * Shows the conversation screen's banner in adContainer or hides the ad area. The other overrides
 * do nothing.
 */
public final class ConversationBannerCallback extends s4.c_2 {
    public final ConversationActivity activity;
    public final s4.h_2 adView;

    public ConversationBannerCallback(ConversationActivity conversationActivity, s4.h_2 adView) {
        this.activity = conversationActivity;
        this.adView = adView;
    }

    @Override
    public final void N() {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void f(s4.l_2 result) {
        ConversationActivity conversationActivity = this.activity;
        // Both the container and the placeholder are hidden, so no empty ad space remains.
        conversationActivity.getBinding().adContainer.setVisibility(View.GONE);
        conversationActivity.getBinding().adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public final void h() {

    }

    @Override
    public final void i() {
        ConversationActivity conversationActivity = this.activity;
        conversationActivity.getBinding().adPlaceholder.setVisibility(View.GONE);
        // The container is emptied first, so repeated calls do not stack banners and adView is
        // detached before it is added again.
        conversationActivity.getBinding().adContainer.removeAllViews();
        conversationActivity.getBinding().adContainer.addView(this.adView);
    }

    @Override
    public final void l() {

    }
}
