/*
 * Runs the onboarding screen: it inflates and checks the layout, pages through onboarding slides
 * in a ViewPager, and keeps the page-indicator image and back button in step with the current
 * page. When remote settings allow it, it also loads a native ad into a template view, with a
 * skeleton placeholder shown while loading. The fields binding, nativeAd and adRequested are
 * shared between onCreate, the page listener and updateDots, and binding must be set in onCreate
 * before any of them run. Back presses either close the whole task or show an ad through AdManager
 * before finishing.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ItemActionListener;
import app.adapter.OnboardingPagerAdapter;
import app.billing2.AppUtilsKt;
import app.databinding.AdsBinding;
import app.databinding.ActivityBoardingBinding;
import app.ui.handlers.BoardingAdCallback;
import app.ui.handlers.OnboardingBackClick;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import listeners.BoardingAdListener;

import ads.AdManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings;

public final class BoardingActivity extends AppCompatActivity {

    /**
     * Null until onCreate has found every required view; read it through getBinding, which fails
     * loudly instead of returning null.
     */
    public ActivityBoardingBinding binding;
    /**
     * Read by onCreate, which shows it in the template view when present, and by the page
     * listener, which shows the ad container again only when it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Taken from the "LAUNCH" intent extra and may be null; the value "SPLASH" makes back close
     * the whole task.
     */
    public String launchSource;
    /**
     * Set just before a load is started, so that onCreate does not start a second request while
     * nativeAd is still null.
     */
    public boolean adRequested;
    public OnboardingPagerAdapter boardingAdapter;
    public static final int INITIAL_PAGE;

    /**
     * Throws UninitializedPropertyAccessException naming "binding" when called before onCreate has
     * assigned it; the trailing throw is never reached.
     */
    public final ActivityBoardingBinding getBinding() {
        ActivityBoardingBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Position 0 shows dot1 and hides back, 1 shows dot2, and any other value shows dot3; the last
     * two also show back. For example, position 2 fails both tests and falls into the dot3 branch.
     */
    public final void updateDots(int position) {
        ImageView imageView;
        int drawableRes;
        if (position == 0) {
            getBinding().backButton.setVisibility(View.GONE);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot1;
        } else if (position != 1) {
            getBinding().backButton.setVisibility(View.VISIBLE);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot3;
        } else {
            getBinding().backButton.setVisibility(View.VISIBLE);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot2;
        }
        imageView.setImageResource(drawableRes);
    }

    /**
     * Registered only after the adapter is set, so it fires only on later page changes and never
     * for the initial page.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    updateDots(position);
                    // Page 1 always hides the ad container, whether or not an ad has loaded.
                    if (position == 1) {
                        ConstraintLayout constraintLayout = getBinding().nativeContainer;
                        if (constraintLayout == null) {
                            return;
                        }
                        constraintLayout.setVisibility(View.GONE);
                        return;
                    }

                    // With no loaded ad, the container keeps whatever visibility it already had.
                    if (nativeAd == null) return;
                    ConstraintLayout constraintLayout = getBinding().nativeContainer;
                    if (constraintLayout == null) return;
                    constraintLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onPageScrollStateChanged(int state) {}

                @Override
                public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            };

    @Override
    public final void onBackPressed() {
        // areEqual compares null safely, so a missing launch extra takes the ad path below.
        if (Intrinsics.areEqual(this.launchSource, "SPLASH")) {
            finishAffinity();
            return;
        }
        // Creates the shared AdManager on first use and reuses it afterwards.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager == null) return;
        // The finish action's invoke() is what finishes this activity.
        BoardingFinishAction finishAction = new BoardingFinishAction(this);
        // super.onBackPressed is never called, so the activity stays open unless the finish action
        // is invoked.
        adManager.showAd(this, finishAction);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the CTA color from remote data and set it in the TemplateView
        RemoteDataModel remoteModel = Controller.remoteData;
        // A missing remote model or nativeHtu leaves the colour null. The colour is stored on the
        // static TemplateView field before the layout is inflated.
        RemoteDetailSettings detailSettings = remoteModel==null? null : remoteModel.getNativeHtu();
        String color = detailSettings == null ? null : detailSettings.getCta_color();
        TemplateView.ctaColor = color;
        // Inflate the layout and bind its views, failing on the first missing view
        View rootView = getLayoutInflater().inflate(R.layout.activity_boarding, null, false);
        // missingId always holds the ID being checked. When a lookup fails, the break leaves it
        // there and the exception below names it. For example, a missing boarding_back stops at
        // that check, and the message names boarding_back.
        int missingId = R.id.boarding_adNative_clTop;
        bindViews:
        {
            if (ViewBindings.findChildViewById(rootView, R.id.boarding_adNative_clTop) == null) break bindViews;
            missingId = R.id.boarding_adNativeTop;
            View adNativeTop = ViewBindings.findChildViewById(rootView, R.id.boarding_adNativeTop);
            if (adNativeTop == null) break bindViews;
            AdsBinding.bind(adNativeTop);
            missingId = R.id.boarding_back;
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.boarding_back);
            if (backButton == null) break bindViews;
            missingId = R.id.boarding_dots;
            ImageView dotsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.boarding_dots);
            if (dotsView == null) break bindViews;
            missingId = R.id.boarding_next;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.boarding_next);
            if (nextButton == null) break bindViews;
            missingId = R.id.boarding_skip;
            // These views must exist in the layout but are not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, R.id.boarding_skip) == null) break bindViews;
            missingId = R.id.boarding_viewpager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.boarding_viewpager);
            if (pager == null) break bindViews;
            missingId = R.id.constraintLayout3;
            if (ViewBindings.findChildViewById(rootView, R.id.constraintLayout3) == null) break bindViews;
            missingId = R.id.cta;
            if (ViewBindings.findChildViewById(rootView, R.id.cta) == null) break bindViews;
            missingId = R.id.img001;
            if (ViewBindings.findChildViewById(rootView, R.id.img001) == null) break bindViews;
            missingId = R.id.mytemplate;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.mytemplate);
            if (templateView == null) break bindViews;
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
            if (nativeContainer == null) break bindViews;
            missingId = R.id.nativeContainer1;
            ConstraintLayout nativeContainer1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer1);
            if (nativeContainer1 == null) break bindViews;
            missingId = R.id.skeletonLayout;
            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonLayout);
            if (skeletonLayout == null) break bindViews;
            missingId = R.id.text001;
            if (ViewBindings.findChildViewById(rootView, R.id.text001) == null) break bindViews;
            // Reached only when every lookup succeeds, so a null binding below means some break
            // was taken.
            this.binding = new ActivityBoardingBinding((ConstraintLayout) rootView, backButton, dotsView, nextButton,
                    pager, templateView, nativeContainer, nativeContainer1, skeletonLayout);
        }
        if (this.binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(getBinding().root);
        this.launchSource = getIntent().getStringExtra("LAUNCH");
        // Initialize the pager adapter
        this.boardingAdapter = new OnboardingPagerAdapter(this);

        // Pick the analytics variant for this screen
        String contentType;
        // Chooses the event suffix, giving for example the event name "BoardingActivityFirst" with
        // content type "First".
        if (Controller.PrefHolder.getPref().isAdFirstUser()) {
            contentType = "First";
        } else {
            contentType = "Second";
        }
        AppUtilsKt.logAnalyticsEvent(this, "BoardingActivity".concat(contentType), "BoardingActivity", contentType);


        ActivityBoardingBinding binding = getBinding();
        OnboardingPagerAdapter adapter = this.boardingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardingAdapter");
            throw null;
        }
        binding.viewPager.setAdapter(adapter);
        // The listener is not yet attached, so the first page's dots and back button are set here
        // directly.
        updateDots(INITIAL_PAGE);

// Add page change listener
        binding.viewPager.addOnPageChangeListener(pageChangeListener);


// Handle native ad if available
        RemoteDataModel nativeData = Controller.remoteData;
        RemoteDetailSettings nativeSettings = nativeData == null ? null : nativeData.getNativeHtu();
        // The ad block runs only when settings exist, their hide flag is false, and
        // SplashActivity.interstitialLoaded is false.
        boolean isNativeAdEnabled = nativeSettings != null && !nativeSettings.getHide();
        if (isNativeAdEnabled && !SplashActivity.interstitialLoaded) {
            ConstraintLayout constraintLayout = getBinding().nativeContainer;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }

// Read the native ad unit key from remote data
            RemoteDataModel nativeModel = Controller.remoteData;
            RemoteDetailSettings remoteSettings = nativeModel==null? null : nativeModel.getNativeHtu();
            String adKey = remoteSettings == null ? null : remoteSettings.getKey();
            // A null key leaves the container visible with nothing loaded into it.
            if (adKey != null) {

// Hide the template view before loading the ad
                TemplateView templateView = getBinding().templateView;
                if (templateView != null) {
                    templateView.setVisibility(View.GONE);
                }

// Load the native ad if not already loaded
                if (nativeAd == null && !adRequested) {
                    adRequested = true;
// Start skeleton animation
                    SkeletonRelativeLayout skeleton1 = getBinding().skeletonLayout;
                    if (skeleton1 != null) skeleton1.setVisibility(View.VISIBLE);

                    SkeletonRelativeLayout skeleton = getBinding().skeletonLayout;
                    if (skeleton != null) skeleton.isLoading();

                    SkeletonRelativeLayout skeleton2 = getBinding().skeletonLayout;
                    // startLoading is queued with post, so it runs on the UI thread after the
                    // current onCreate work has finished.
                    if (skeleton2 != null)
                        skeleton2.post(
                                skeleton2::startLoading
                        );

                    TemplateView templateView1 = getBinding().templateView;
                    if (templateView1 != null) templateView1.setVisibility(View.GONE);

                    ConstraintLayout nativeContainer = getBinding().nativeContainer;
                    if (nativeContainer != null) {
                        nativeContainer.setVisibility(View.VISIBLE);
                    }

                    ConstraintLayout nativeContainer1 = getBinding().nativeContainer1;
                    if (nativeContainer1 != null) {
                        nativeContainer1.setVisibility(View.VISIBLE);
                    }

// Build the AdLoader for the native ad unit
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adKey);

// Set up the listener that receives the loaded native ad
                    BoardingAdListener adLoadedListener = new BoardingAdListener(this);
                    // This listener is built with this activity and receives the loaded native ad.
                    adLoaderBuilder.forNativeAd(adLoadedListener);

// Set up the AdListener for the AdLoader
                    BoardingAdCallback adListener = new BoardingAdCallback(this);
                    // Load events for the request go to this callback, which is also built with
                    // this activity.
                    adLoaderBuilder.withAdListener(adListener);

// Native ad options
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                    } catch (RemoteException e) {
                        Log.w("BoardingActivity", "Failed to specify native ad options", e);
                    }
                    AdLoader adLoader = adLoaderBuilder.build();

// Create an AdRequest and start loading the ad
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adRequestBuilder.build();

                    // Loading is asynchronous, and the results come back through the two listeners
                    // registered above.
                    adLoader.loadAd(adRequest);

                } else {
// Show the loaded ad in the template view
                    ConstraintLayout nativeContainer = getBinding().nativeContainer;
                    // This branch runs when an ad is already held or was already requested. It
                    // stops the skeleton and hands nativeAd to the template view.
                    if (nativeContainer != null) {
                        nativeContainer.setVisibility(View.VISIBLE);
                    }

                    ConstraintLayout nativeContainer1 = getBinding().nativeContainer1;
                    if (nativeContainer1 != null) {
                        nativeContainer1.setVisibility(View.VISIBLE);
                    }

// Hide the skeleton
                    SkeletonRelativeLayout skeletonLayout = getBinding().skeletonLayout;
                    if (skeletonLayout != null) skeletonLayout.stopLoading();

                    SkeletonRelativeLayout skeletonLayout1 = getBinding().skeletonLayout;
                    if (skeletonLayout1 != null) skeletonLayout1.setVisibility(View.GONE);

                    TemplateView templateView1 = getBinding().templateView;
                    if (templateView1 != null) templateView1.setNativeAd(nativeAd);

                    TemplateView templateView2 = getBinding().templateView;
                    if (templateView2 != null) templateView2.setVisibility(View.VISIBLE);
                }
            }
        } else {
// Hide native container if no native ad is available
            getBinding().nativeContainer.setVisibility(View.GONE);
        }

        ActivityBoardingBinding binding1 = getBinding();

// Handle Next button click
        binding1.nextButton.setOnClickListener(new ItemActionListener(binding1, 2, this));

// Handle Back button click
        binding1.backButton.setOnClickListener(new OnboardingBackClick(binding1, this));

    }

    static {
        // Page 0 is the first slide, whose dots hide the back button.
        INITIAL_PAGE = 0;
    }

}
