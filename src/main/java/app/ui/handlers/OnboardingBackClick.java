/*
 * Handles the onboarding back button. On the first page it finishes BoardingActivity; otherwise it
 * moves the pager one page back, for example from page 2 to page 1. The current page is read from
 * the pager on each tap.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.ActivityBoardingBinding;

import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;

public final class OnboardingBackClick implements View.OnClickListener {

    public final ActivityBoardingBinding binding;
    public final BoardingActivity activity;

    public OnboardingBackClick(ActivityBoardingBinding binding, BoardingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.binding.viewPager.getCurrentItem() == 0) {
            this.activity.finish();
        } else {
            this.binding.viewPager.setCurrentItem(this.binding.viewPager.getCurrentItem() - 1);
        }
    }
}
