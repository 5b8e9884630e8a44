package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;

import app.databinding.SplashBinding;

import jc.j;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

// Reacts to the agreement switch: animates and hides the agreement views and stores the consent.
public final class SplashAgreementSwitch implements CompoundButton.OnCheckedChangeListener {

    public final SplashBinding binding;
    public final SplashActivity activity;

    public SplashAgreementSwitch(SplashBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton it, final boolean checked) {
        c5.a_2 interstitialAd = SplashActivity.interstitialAd;
        String str = "$this_apply";
        final SplashBinding binding = this.binding;
        j.f(str, binding);
        str = "this$0";
        final SplashActivity activity = this.activity;
        j.f(str, activity);

        if (checked) {
            Animation agreeAnim = activity.agreementAnimation;
            if (agreeAnim == null) {
                j.j("anim_agreement");
                throw null;
            }
            View agreementView = binding.agreementView;
            agreementView.startAnimation(agreeAnim);
            View getStartedView = binding.getStartedView;
            getStartedView.setVisibility(8);
            Animation getStartedAnim = activity.getStartedAnimation;
            if (getStartedAnim == null) {
                j.j("anim_getstarted");
                throw null;
            }
            getStartedView.startAnimation(getStartedAnim);
            agreementView.setVisibility(8);
            Controller.shared.getClass();
            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
            editor.putBoolean("Agree", checked);
            editor.apply();
        }
    }
}
