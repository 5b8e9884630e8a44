/*
 * Holds the onboarding screen's views as final fields so the activity reaches each one without
 * repeated lookups. There is no inflate or bind method here. Whoever builds it passes in every
 * view, and the constructor only stores them.
 */
package app.databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_boarding, built by BoardingActivity.onCreate after it has checked every
 * view of the layout. viewPager is boarding_viewpager.
 */
public final class ActivityBoardingBinding {
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final ImageView dotsView;
    public final MaterialButton nextButton;
    public final ViewPager viewPager;
    public final TemplateView templateView;
    public final ConstraintLayout nativeContainer;
    public final ConstraintLayout nativeContainer1;
    public final SkeletonRelativeLayout skeletonLayout;

    /**
     * The order of the parameters must match the caller's arguments. root, nativeContainer and
     * nativeContainer1 are all ConstraintLayout, and backButton and nextButton are both
     * MaterialButton, so a swapped argument compiles without error and binds the wrong view.
     */
    public ActivityBoardingBinding(ConstraintLayout root, MaterialButton backButton, ImageView dotsView,
            MaterialButton nextButton, ViewPager viewPager, TemplateView templateView,
            ConstraintLayout nativeContainer, ConstraintLayout nativeContainer1,
            SkeletonRelativeLayout skeletonLayout) {
        this.root = root;
        this.backButton = backButton;
        this.dotsView = dotsView;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
        this.templateView = templateView;
        this.nativeContainer = nativeContainer;
        this.nativeContainer1 = nativeContainer1;
        this.skeletonLayout = skeletonLayout;
    }
}
