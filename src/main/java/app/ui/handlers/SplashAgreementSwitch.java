/*
 * Both animations must be set on SplashActivity before the switch is turned on. Only turning the
 * switch on does anything: unchecking is ignored, so the stored "Agree" value is only ever written
 * as true and is never cleared here.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;

import app.databinding.ActivitySplashBinding;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

// Reacts to the agreement switch: animates and hides the agreement views and stores the consent.
public final class SplashAgreementSwitch implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySplashBinding binding;
    public final SplashActivity activity;

    public SplashAgreementSwitch(ActivitySplashBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton it, final boolean checked) {
        if (checked) {
            Animation agreeAnim = activity.agreementAnimation;
            // A missing animation throws UninitializedPropertyAccessException with the Kotlin
            // property name, before any view or preference changes.
            if (agreeAnim == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anim_agreement");
                throw null;
            }
            View agreementView = binding.splashAgreement;
            agreementView.startAnimation(agreeAnim);
            View getStartedView = binding.splashContainAd;
            // The get-started container is made visible before its animation starts, so the
            // animation runs on a shown view.
            getStartedView.setVisibility(View.VISIBLE);
            Animation getStartedAnim = activity.getStartedAnimation;
            if (getStartedAnim == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anim_getstarted");
                throw null;
            }
            getStartedView.startAnimation(getStartedAnim);
            agreementView.setVisibility(View.GONE);
            // Fails on a null prefHolder before the editor is reached; apply saves in the
            // background.
            Controller.prefHolder.getClass();
            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
            editor.putBoolean("Agree", checked);
            editor.apply();
        }
    }
}
