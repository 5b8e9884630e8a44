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
import app.databinding.BoardingPagerHolder;
import app.ui.handlers.BoardingAdCallback;
import app.ui.handlers.OnboardingBackClick;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import jc.j;

import k.d_2;

import listeners.BoardingAdListener;

import ads.AdManager;

import s4.e_2;
import s4.f_2;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings;

/**
 * Onboarding screen: a pager with a dot indicator, a back button hidden on the first page, and an
 * optional native ad area driven by remote settings.
 */
public final class BoardingActivity extends d_2 {

    public BoardingPagerHolder binding;
    public g5.b_2 nativeAd;
    public String launchSource;
    public boolean adRequested;
    public OnboardingPagerAdapter boardingAdapter;
    public static final int INITIAL_PAGE;

    /**
     * Never returns null; calling it before onCreate has assigned the binding ends in a throw.
     */
    public final BoardingPagerHolder getBinding() {
        BoardingPagerHolder boardingPagerHolder = this.binding;
        if (boardingPagerHolder != null) {
            return boardingPagerHolder;
        }
        j.j("binding");
        throw null;
    }

    /**
     * Page 0 hides the back button and shows dot1, page 1 shows dot2, and any other position shows
     * dot3. All pages past the first show the back button.
     */
    public final void updateDots(int position) {
        ImageView imageView;
        int drawableRes;
        if (position == 0) {
            getBinding().backButton.setVisibility(8);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot1;
        } else if (position != 1) {
            getBinding().backButton.setVisibility(0);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot3;
        } else {
            getBinding().backButton.setVisibility(0);
            imageView = getBinding().dotsView;
            drawableRes = R.drawable.dot2;
        }
        imageView.setImageResource(drawableRes);
    }

    public final ViewPager.h_2 pageChangeListener =
            new ViewPager.h_2() {
                @Override
                public final void c(int position) {
                    updateDots(position);
                    if (position == 1) {
                        ConstraintLayout constraintLayout = getBinding().nativeContainer;
                        if (constraintLayout == null) {
                            return;
                        }
                        constraintLayout.setVisibility(8);
                        return;
                    }

                    if (nativeAd == null) return;
                    ConstraintLayout constraintLayout = getBinding().nativeContainer;
                    if (constraintLayout == null) return;
                    constraintLayout.setVisibility(0);
                }

                @Override
                public final void a() {}

                @Override
                public final void b() {}
            };

    @Override
    public final void onBackPressed() {
        // When launched from the splash screen, back closes the whole task. Any other source,
        // including a missing extra, goes through the ad manager instead.
        if (j.b(this.launchSource, "SPLASH")) {
            finishAffinity();
            return;
        }
        // The shared AdManager is created on first use.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager == null) return;
        // The finish action's b() is what finishes this activity.
        BoardingFinishAction finishAction = new BoardingFinishAction(this);
        adManager.showAd(this, finishAction);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the CTA color from remote data and set it in the TemplateView
        RemoteDataModel remoteModel = Controller.remoteData;
        String color = null;
        RemoteDetailSettings detailSettings = remoteModel==null? null : remoteModel.getNativeHtu();
        color = detailSettings == null ? null : detailSettings.getCta_color();
        // This is assigned before the layout is inflated. It becomes null when the remote data or
        // its native settings are absent.
        TemplateView.A = color;
        // Inflate the layout and bind its views, failing on the first missing view
        View rootView = getLayoutInflater().inflate(R.layout.activity_boarding, null, false);
        // missingId always holds the id about to be checked, so the exception below names the
        // first absent view. The order of the lookups decides which id gets reported.
        int missingId = R.id.boarding_adNative_clTop;
        bindViews:
        {
            if (p9_2.g(rootView, R.id.boarding_adNative_clTop) == null) break bindViews;
            missingId = R.id.boarding_adNativeTop;
            View adNativeTop = p9_2.g(rootView, R.id.boarding_adNativeTop);
            if (adNativeTop == null) break bindViews;
            AdsBinding.bind(adNativeTop);
            missingId = R.id.boarding_back;
            MaterialButton backButton = (MaterialButton) p9_2.g(rootView, R.id.boarding_back);
            if (backButton == null) break bindViews;
            missingId = R.id.boarding_dots;
            ImageView dotsView = (ImageView) p9_2.g(rootView, R.id.boarding_dots);
            if (dotsView == null) break bindViews;
            missingId = R.id.boarding_next;
            MaterialButton nextButton = (MaterialButton) p9_2.g(rootView, R.id.boarding_next);
            if (nextButton == null) break bindViews;
            missingId = R.id.boarding_skip;
            if (p9_2.g(rootView, R.id.boarding_skip) == null) break bindViews;
            missingId = R.id.boarding_viewpager;
            ViewPager pager = (ViewPager) p9_2.g(rootView, R.id.boarding_viewpager);
            if (pager == null) break bindViews;
            missingId = R.id.constraintLayout3;
            if (p9_2.g(rootView, R.id.constraintLayout3) == null) break bindViews;
            missingId = R.id.cta;
            if (p9_2.g(rootView, R.id.cta) == null) break bindViews;
            missingId = R.id.img001;
            if (p9_2.g(rootView, R.id.img001) == null) break bindViews;
            missingId = R.id.mytemplate;
            TemplateView templateView = (TemplateView) p9_2.g(rootView, R.id.mytemplate);
            if (templateView == null) break bindViews;
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = (ConstraintLayout) p9_2.g(rootView, R.id.nativeContainer);
            if (nativeContainer == null) break bindViews;
            missingId = R.id.nativeContainer1;
            ConstraintLayout nativeContainer1 = (ConstraintLayout) p9_2.g(rootView, R.id.nativeContainer1);
            if (nativeContainer1 == null) break bindViews;
            missingId = R.id.skeletonLayout;
            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) p9_2.g(rootView, R.id.skeletonLayout);
            if (skeletonLayout == null) break bindViews;
            missingId = R.id.text001;
            if (p9_2.g(rootView, R.id.text001) == null) break bindViews;
            this.binding = new BoardingPagerHolder((ConstraintLayout) rootView, backButton, dotsView, nextButton,
                    pager, templateView, nativeContainer, nativeContainer1, skeletonLayout);
        }
        // The binding stays null only when the labeled block was left early.
        if (this.binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(getBinding().root);
        // This is read once here and later checked against "SPLASH" in onBackPressed.
        this.launchSource = getIntent().getStringExtra("LAUNCH");
        // Initialize the pager adapter
        OnboardingPagerAdapter boardingPagerAdapter = new OnboardingPagerAdapter(this);
        this.boardingAdapter = boardingPagerAdapter;

        // Pick the analytics variant for this screen
        String contentType;
        // For example, on the first boarding the event is named "BoardingActivityFirst" with
        // content type "First".
        if (Controller.Companion.getPrefs().isFirstBoarding()) {
            contentType = "First";
        } else {
            contentType = "Second";
        }
        AppUtilsKt.logAnalyticsEvent(this, "BoardingActivity".concat(contentType), "BoardingActivity", contentType);


        BoardingPagerHolder binding = getBinding();
        OnboardingPagerAdapter adapter = this.boardingAdapter;
        if (adapter == null) {
            j.j("boardingAdapter");
            throw null;
        }
        binding.pager.setAdapter(adapter);
        // INITIAL_PAGE is 0, so the screen starts with dot1 and no back button.
        updateDots(INITIAL_PAGE);

// Add page change listener
        ViewPager viewPager = binding.pager;
        if (viewPager.l0 == null) {
            viewPager.l0 = new ArrayList<>();
        }
        viewPager.l0.add(pageChangeListener);


// Handle native ad if available
        RemoteDataModel nativeData = Controller.remoteData;
        boolean isNativeAdEnabled = false;
        RemoteDetailSettings nativeSettings = nativeData == null ? null : nativeData.getNativeHtu();
        isNativeAdEnabled = nativeSettings != null && !nativeSettings.getHide();
        // The ad area is used only when native settings exist, are not hidden, and the splash
        // interstitial has not loaded. Every other case collapses the container.
        if (isNativeAdEnabled && !SplashActivity.interstitialLoaded) {
            ConstraintLayout constraintLayout = getBinding().nativeContainer;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(0);
            }

// Read the native ad unit key from remote data
            RemoteDataModel nativeModel = Controller.remoteData;
            RemoteDetailSettings remoteSettings = nativeModel==null? null : nativeModel.getNativeHtu();
            String adKey = remoteSettings == null ? null : remoteSettings.getKey();
            // With no ad key, the container stays visible but no ad is requested or shown.
            if (adKey != null) {

// Hide the template view before loading the ad
                TemplateView templateView = getBinding().templateView;
                if (templateView != null) {
                    templateView.setVisibility(8);
                }

// Load the native ad if not already loaded
                if (nativeAd == null && !adRequested) {
                    adRequested = true;
// Start skeleton animation
                    SkeletonRelativeLayout skeleton1 = getBinding().skeletonLayout;
                    if (skeleton1 != null) skeleton1.setVisibility(0);

                    SkeletonRelativeLayout skeleton = getBinding().skeletonLayout;
                    if (skeleton != null) skeleton.s.a_5.isRunning();

                    SkeletonRelativeLayout skeleton2 = getBinding().skeletonLayout;
                    if (skeleton2 != null)
                        skeleton2.post(
                                new c.a_2(skeleton2)
                        );

                    TemplateView templateView1 = getBinding().templateView;
                    if (templateView1 != null) templateView1.setVisibility(8);

                    ConstraintLayout constraintLayout1 = getBinding().nativeContainer;
                    if (constraintLayout1 != null) {
                        constraintLayout1.setVisibility(0);
                    }

                    ConstraintLayout constraintLayout11 = getBinding().nativeContainer1;
                    if (constraintLayout11 != null) {
                        constraintLayout11.setVisibility(0);
                    }

// Build the AdLoader for the native ad unit
                    e_2.a_2 adLoader = new e_2.a_2(this, adKey);

// Set up the AdListener for the AdLoader
                    BoardingAdListener adListener = new BoardingAdListener(this);
                    adLoader.b(adListener);

// Set up the NativeAdCallback for the AdLoader
                    BoardingAdCallback nativeAdCallback = new BoardingAdCallback(this);
                    adLoader.c(nativeAdCallback);

// Native ad options
                    try {
                        // A RemoteException here is only logged. The loader is still built and the
                        // request still sent.
                        adLoader.b.C1(new cn(4, false, -1, false, 1, null, true, 0, 0, false));
                    } catch (RemoteException e) {
                        y30.h("Failed to specify native ad options", e);
                    }
                    e_2 adLoader1 = adLoader.a();

// Create an AdRequest and start loading the ad
                    f_2.a_2 adRequestBuilder = new f_2.a_2();
                    f_2 adRequest = new f_2(adRequestBuilder);

                    adLoader1.a(adRequest);

                } else {
// Show the loaded ad in the template view
                    ConstraintLayout constraintLayout1 = getBinding().nativeContainer;
                    if (constraintLayout1 != null) {
                        constraintLayout1.setVisibility(0);
                    }

                    ConstraintLayout constraintLayout11 = getBinding().nativeContainer1;
                    if (constraintLayout11 != null) {
                        constraintLayout11.setVisibility(0);
                    }

// Hide the skeleton
                    SkeletonRelativeLayout skeletonLayout = getBinding().skeletonLayout;
                    if (skeletonLayout != null) skeletonLayout.b();

                    SkeletonRelativeLayout skeletonLayout1 = getBinding().skeletonLayout;
                    if (skeletonLayout1 != null) skeletonLayout1.setVisibility(8);

                    TemplateView templateView1 = getBinding().templateView;
                    if (templateView1 != null) templateView1.setNativeAd(nativeAd);

                    TemplateView templateView2 = getBinding().templateView;
                    if (templateView2 != null) templateView2.setVisibility(0);
                }
            }
        } else {
// Hide native container if no native ad is available
            getBinding().nativeContainer.setVisibility(View.GONE);
        }

        BoardingPagerHolder binding1 = getBinding();

// Handle Next button click
        binding1.nextButton.setOnClickListener(new ItemActionListener(binding1, 2, this));

// Handle Back button click
        binding1.backButton.setOnClickListener(new OnboardingBackClick(binding1, this));

    }

    static {
        INITIAL_PAGE = 0;
    }

}
