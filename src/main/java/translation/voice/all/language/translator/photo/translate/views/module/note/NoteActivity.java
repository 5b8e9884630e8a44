/*
 * Builds the note screen: it inflates activity_note, binds its views by hand into a NoteBinding,
 * then sets up the toolbar, a three-tab ViewPager and a banner ad that can be turned off. The
 * binding is filled once in onCreate, and every later step reads it through getBinding, which
 * throws if the bind did not succeed. A page-change listener keeps exactly one tab highlighted as
 * the pager moves. Back presses go through the shared AdManager, whose callback reopens
 * MainActivity and closes the stack below it.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MainPagerAdapter;

import ads.AdManager;

import base.ActivityHost;

import androidx.viewbinding.ViewBindings;

import app.databinding.NoteBinding;
import app.databinding.TitleBinding;
import app.databinding.ToolbarBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.BannerAdListener;
import app.listeners.InterstitialAdClickListener;
import listeners.RootLayoutListener;
import listeners.TabBackClickListener;
import listeners.TabClickListener;
import app.listeners.TabSelectOrHistoryClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

import kotlin.Unit;

public final class NoteActivity extends ActivityHost {
    public static final int DEFAULT_TAB = 0;

    /**
     * Stays null until every required view is found in onCreate; getBinding throws while it is
     * null.
     */
    public NoteBinding binding;

    public boolean isResumed;

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflated tree is not attached to a parent here; it only becomes the content view
        // when setContentView runs below.
        View view = layoutInflater.inflate(R.layout.activity_note, null, false);

        // Bind the layout's views; the first one that is missing is reported below
        View missingParent = view;
        // missingId is always set to the id about to be checked, so whichever lookup breaks out,
        // it names the view that was not found.
        int missingId = R.id.bannerContainer;
        // Any break leaves binding null, and the check after the block turns that into an
        // exception naming the missing view.
        bind: {
            FrameLayout bannerContainer = ViewBindings.findChildViewById(view, R.id.bannerContainer);
            if (bannerContainer == null) break bind;
            missingId = R.id.cl_tabs;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_tabs) == null) break bind;
            missingId = R.id.cta;
            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.cta) == null) break bind;
            missingId = R.id.note_loading;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.note_loading) == null) break bind;
            missingId = R.id.note_viewpager;
            ViewPager notePager = ViewBindings.findChildViewById(view, R.id.note_viewpager);
            if (notePager == null) break bind;
            // The inflated root is cast directly, so a layout whose root is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.skeletonHomeBanner;
            SkeletonConstraintLayout skeletonHomeBanner = ViewBindings.findChildViewById(view, R.id.skeletonHomeBanner);
            if (skeletonHomeBanner == null) break bind;
            missingId = R.id.tabNote;
            View tabNote = ViewBindings.findChildViewById(view, R.id.tabNote);
            if (tabNote == null) break bind;

            // The three tab labels are looked up inside tabNote only, not in the whole layout.
            missingParent = tabNote;
            missingId = R.id.tab_garveria;
            TextView garveRiaTab = ViewBindings.findChildViewById(tabNote, R.id.tab_garveria);
            if (garveRiaTab == null) break bind;
            missingId = R.id.tab_checklist;
            TextView checklistTab = ViewBindings.findChildViewById(tabNote, R.id.tab_checklist);
            if (checklistTab == null) break bind;
            missingId = R.id.tab_notes;
            TextView notesTab = ViewBindings.findChildViewById(tabNote, R.id.tab_notes);
            if (notesTab == null) break bind;
            ConstraintLayout tabsRoot = (ConstraintLayout) tabNote;
            TitleBinding tabsBinding = new TitleBinding(garveRiaTab, checklistTab, notesTab);

            // Lookups return to the top-level view for the remaining children.
            missingParent = view;
            missingId = R.id.text001;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.text001) == null) break bind;
            missingId = R.id.toolbarNote;
            View toolbarNote = ViewBindings.findChildViewById(view, R.id.toolbarNote);
            if (toolbarNote == null) break bind;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarNote);
            binding = new NoteBinding(root, bannerContainer, notePager, skeletonHomeBanner, tabsBinding, toolbarBinding);
        }
        // For example, if cl_tabs is absent, missingId is still R.id.cl_tabs and the message ends
        // with its full resource name in the package:id/cl_tabs form.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }

        setContentView(getBinding().root);


        // getRootView climbs from notes_root to the top of the window's hierarchy, and the
        // global-layout listener is registered on that top view.
        android.view.View rootView = findViewById(R.id.notes_root).getRootView();

        RootLayoutListener listener = new RootLayoutListener(rootView, this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        String eventName;
        String eventVariant;
        // The analytics event name and variant depend on whether the preferences mark this user as
        // an ad-first user.
        if (Controller.PrefHolder.getPref().isAdFirstUser()) {
            eventName = "NoteActivityFirst";
            eventVariant = "First";
        } else {
            eventName = "NoteActivitySecond";
            eventVariant = "Second";
        }
        AppUtilsKt.logAnalyticsEvent(this,eventName,"NoteActivity",eventVariant);

        // The banner counts as enabled only when remote data exists, has a bannerNotes entry, and
        // that entry is not hidden; otherwise both banner views are hidden in the outer else.
        boolean isBannerEnabled = false;

        RemoteDataModel remote = Controller.remoteData;
        RemoteDetailSettings bannerAd=null;

        if (remote != null) {
            bannerAd = remote.getBannerNotes();
            if (bannerAd != null) {
                isBannerEnabled = !bannerAd.getHide();
            }
        }

        if (isBannerEnabled) {
            android.view.View skeletonBanner = getBinding().skeletonHomeBanner;
            if (skeletonBanner != null) {
                skeletonBanner.setVisibility(View.VISIBLE);
            }
            RemoteDataModel remoteData = Controller.remoteData;
            String adUnitId;

            // Controller.remoteData is read again here; if it is null or has no bannerNotes entry,
            // adUnitId stays null and no unit id is set on the AdView.
            if (remoteData != null && (bannerAd = remoteData.getBannerNotes()) != null)
                adUnitId = bannerAd.getKey();
            else
                adUnitId = null;

        // A banner is requested only when a network is available and no payment is recorded;
        // otherwise the container and the skeleton are both hidden.
        if (AppUtilsKt.isNetworkAvailable(this) && !Controller.PrefHolder.getPref().isPaymentMade()) {

            getBinding().bannerContainer.setVisibility(View.VISIBLE);

            getBinding().skeletonHomeBanner.setVisibility(View.VISIBLE);

            AdView bannerView = new AdView(this);
            AdRequest bannerAdRequest = new AdRequest.Builder().build();
            if (adUnitId != null) {
                bannerView.setAdUnitId(adUnitId);
            }

            android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
            WindowManager windowManager = getWindowManager();

            android.view.Display display = windowManager.getDefaultDisplay();

            display.getMetrics(displayMetrics);

            float density = displayMetrics.density;

            android.view.View adContainer = getBinding().bannerContainer;
            // Before the first layout pass the container's width is still 0, so the screen width
            // is normally used instead.
            Float adWidthPixels = adContainer != null ? Float.valueOf(adContainer.getWidth()) : null;

            // Fall back to the screen width when the container width can't be used
            if (Intrinsics.areEqual(adWidthPixels, 0f)) {
                adWidthPixels = Float.valueOf(displayMetrics.widthPixels);
            }

            // Converts pixels to density-independent units and truncates. For example, 1080 px at
            // density 2.75 gives 392.7, which becomes 392.
            Integer adWidth = adWidthPixels != null ? Integer.valueOf((int)(adWidthPixels.floatValue()/density)) : null;

            // Asks for an anchored adaptive banner that fits this width in the current
            // orientation.
            AdSize adSize = adWidth != null ? AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth.intValue()) : null;

            if (adSize != null) {
                bannerView.setAdSize(adSize);
            }

            bannerView.loadAd(bannerAdRequest);

            // Clearing the container first means it holds only this one banner.
            getBinding().bannerContainer.removeAllViews();
            getBinding().bannerContainer.addView(bannerView);

            bannerView.setAdListener(new BannerAdListener(this,bannerView));
        }
        else {

            getBinding().bannerContainer.setVisibility(View.GONE);

            getBinding().skeletonHomeBanner.setVisibility(View.GONE);
        }

        }

        else {

            // The banner is turned off by remote config, so its container and placeholder are
            // removed from the layout.
            getBinding().bannerContainer.setVisibility(View.GONE);

            getBinding().skeletonHomeBanner.setVisibility(View.GONE);
        }

        ToolbarBinding toolbar = getBinding().toolbar;

        // Only the back button and the title stay visible on the toolbar; the menu and right-side
        // action are hidden.
        toolbar.menuButton.setVisibility(View.GONE);

        ImageView leftButton = toolbar.backButton;
        leftButton.setImageResource(R.drawable.ic_back);

        String toolbarTitle = getString(R.string.note);
        TextView toolbarTitleTextView = toolbar.titleView;
        toolbarTitleTextView.setText(toolbarTitle);

        View rightActionIcon = toolbar.rightAction;
        rightActionIcon.setVisibility(View.GONE);

        leftButton.setOnClickListener(new InterstitialAdClickListener(this));

        FragmentManager fragmentManager = getSupportFragmentManager();
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager);

        ViewPager viewPager = getBinding().notePager;
        viewPager.setAdapter(adapter);

        // The first tab is highlighted by hand because the page-change listener is added only at
        // the end of onCreate and does not run for the starting page.
        clearTabBackgrounds();

        TitleBinding firstTabs = getBinding().tabs;
        firstTabs.tabNotes.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_note_selected));

        // Page 0 matches tabNotes, the tab just highlighted, as in the listener's position
        // mapping.
        viewPager.setCurrentItem(0);
        TitleBinding tabs = getBinding().tabs;

        View.OnClickListener notesTabListener = new TabSelectOrHistoryClickListener(0,binding);
        tabs.tabNotes.setOnClickListener(notesTabListener);

        TabClickListener checklistTabListener = new TabClickListener(0,binding);
        tabs.tabChecklist.setOnClickListener(checklistTabListener);

        TabBackClickListener chatSaverTabListener = new TabBackClickListener(binding);
        tabs.tabGarveria.setOnClickListener(chatSaverTabListener);


        // Keeps the highlighted tab in step with swiping. Position 0 is tabNotes, 1 is
        // tabChecklist, and any other position is tabGarveria.
        final class ViewPagerListener implements ViewPager.OnPageChangeListener {
            public ViewPagerListener() {
                super();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TextView currentTab;
                switch (position) {
                    case 0:
                        clearTabBackgrounds();
                        TitleBinding tabs = binding.tabs;
                        currentTab = tabs.tabNotes;
                        break;
                    case 1:
                        clearTabBackgrounds();
                        tabs = binding.tabs;
                        currentTab = tabs.tabChecklist;
                        break;
                    default:
                        clearTabBackgrounds();
                        tabs = binding.tabs;
                        currentTab = tabs.tabGarveria;
                        break;
                }
                // Every case clears all three backgrounds first, so only the current tab ever
                // shows the selected background.
                currentTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_note_selected));
            }
        }

        ViewPagerListener viewPagerListener = new ViewPagerListener();
        viewPager.addOnPageChangeListener(viewPagerListener);
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreate has filled the
     * binding.
     */
    public final NoteBinding getBinding() {
        NoteBinding currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return currentBinding;
        }
    }

    /**
     * Resource id 0 removes each tab's background, leaving none of them highlighted.
     */
    public final void clearTabBackgrounds() {
        TitleBinding tabs = getBinding().tabs;

        tabs.tabNotes.setBackgroundResource(0);
        tabs.tabChecklist.setBackgroundResource(0);
        tabs.tabGarveria.setBackgroundResource(0);
    }

    @Override
    public final void onBackPressed() {
        // AdManager.instance is created on first use, so the check below always finds an instance.
        if (AdManager.instance == null) {
            AdManager.instance=new AdManager();
        }
        AdManager instance = AdManager.instance;
        if (instance != null) {

            // super.onBackPressed is never called here, so this activity does not finish by
            // itself; leaving it depends on this action being run by AdManager.show.
            final class OpenMainAction extends Lambda implements Function0 {

                public OpenMainAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Activity noteActivity = NoteActivity.this;

                    AppUtilsKt.openActivity(noteActivity, noteActivity, MainActivity.class);
                    // Finishes this activity and those below it with the same affinity, so going
                    // back from MainActivity does not return to the note screen.
                    noteActivity.finishAffinity();
                    return Unit.INSTANCE;

                }
            }

            instance.show(this, new OpenMainAction());
        }
    }
}
