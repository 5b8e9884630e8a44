/*
 * Runs a feedback screen on which the user ticks any of four feature cards and then leaves through
 * a done button in the toolbar. onCreate inflates the layout and requires every listed view to
 * exist, throwing a NullPointerException that names the first one missing. It then builds the
 * bindings and logs a first- or second-session screen event. Next it either requests a native ad,
 * shows one the activity already holds, or hides the ad area, and finally it writes preference
 * values and prepares feedbackEvent. feedbackCheck flips one of four boolean fields per tapped
 * card and swaps that card's checkbox image, and feedbackEvent reads the same fields when it runs,
 * so the logged values are whatever the taps left.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import base.ActivityHost;

import databinding.ActivityFeedbackBinding;
import databinding.ToolbarFeedbackBinding;

import app.billing2.AppUtilsKt;
import app.billing2.PurchaseAdHandler;

import app.ui.handlers.FeedbackAdCallback;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import listeners.FeedbackClickListener;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings;

/**
 * The four checked flags, nativeAd and adRequested are plain public fields shared by onCreate,
 * feedbackCheck and the feedbackEvent lambda. Nothing in this class synchronises them, so they are
 * meant to be touched from the main thread that delivers lifecycle calls and clicks.
 */
public final class FeedbackActivity extends ActivityHost {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned once in onCreate, and only after every required view lookup has succeeded. Until
     * then getBinding returns null, so feedbackCheck or any other caller that runs before onCreate
     * finishes would fail when it dereferences it.
     */
    public ActivityFeedbackBinding binding;
    /**
     * Starts false and changes only in feedbackCheck, which flips it for taps on the fb_cv_note
     * card. feedbackEvent sends it as the Notes parameter.
     */
    public boolean notesChecked;
    /**
     * Tied to the fb_cv_pt card and the chkPt image in feedbackCheck. feedbackEvent logs it under
     * the Photo_Translator key, so the field name and the analytics key differ while describing
     * the same card.
     */
    public boolean garteNiaChecked;
    /**
     * Flipped by taps on fb_cv_tt, shown through chkTt, and logged as Text_Translator.
     */
    public boolean textTranslatorChecked;
    /**
     * Flipped by taps on fb_cv_conv, shown through chkConv, and logged as Conversation.
     */
    public boolean conversationChecked;
    /**
     * onCreate only reads this field. When it is non-null at that point, the ad is handed straight
     * to the mytemplate view and no new ad request is made.
     */
    public NativeAd nativeAd;
    /**
     * Set to true just before an ad request is built, so that a later pass through the same check
     * finds it true and does not send a second request while nativeAd is still null.
     */
    public boolean adRequested;
    /** Logs the feedback event with the cards ticked so far; done runs it. */
    public Runnable feedbackEvent;

    /**
     * Every lookup below is nested inside the previous one's null check, so control reaches the
     * real setup only when all views exist. Any null drops out of its if chain to one of the three
     * throws at the bottom, and each throw reports whichever id variable was set last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the shared remote configuration held statically on Controller. Either this object
        // or its native-interest settings may be null, and each use in this method checks both.
        RemoteDataModel remoteData = Controller.remoteData;
        RemoteDetailSettings nativeInterest;
        // Writes a static field on TemplateView. It becomes null when the remote data or its
        // native-interest settings are absent; otherwise it takes the configured CTA colour, which
        // may itself be null.
        TemplateView.ctaColor = (remoteData == null || (nativeInterest = remoteData.getNativeInterest()) == null) ? null : nativeInterest.getCta_color();
        // Inflated with no parent and attachToRoot false, so the view is not attached to anything
        // yet. It becomes the content view only once the binding has been built.
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // id is reassigned before each lookup and never reset. If a lookup returns null, the id
        // variable still holds that view's id when control falls through to the throw. For
        // example, if chk_pt is absent, id equals R.id.chk_pt and the message names that resource.
        int id = R.id.chk_conv;
        // findChildViewById searches the views under root rather than using a field of the binding
        // class. The result is cast unchecked, so a view with this id but of another type throws a
        // ClassCastException here instead of the NullPointerException.
        ImageView chkConv = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chkConv != null) {
            id = R.id.chk_note;
            ImageView chkNote = (ImageView) ViewBindings.findChildViewById(root, id);
            if (chkNote != null) {
                id = R.id.chk_pt;
                ImageView chkPt = (ImageView) ViewBindings.findChildViewById(root, id);
                if (chkPt != null) {
                    id = R.id.chk_tt;
                    ImageView chkTt = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (chkTt != null) {
                        id = R.id.cta;
                        // The cta button must exist for setup to continue, although it is not
                        // among the views passed to the binding below.
                        AppCompatButton cta = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                        if (cta != null) {
                            id = R.id.fb_cv_conv;
                            // The four fb_cv_* cards looked up next carry the ids that
                            // feedbackCheck compares against, so taps on them are what change the
                            // four checked flags.
                            CardView fbCvConv = (CardView) ViewBindings.findChildViewById(root, id);
                            if (fbCvConv != null) {
                                id = R.id.fb_cv_note;
                                CardView fbCvNote = (CardView) ViewBindings.findChildViewById(root, id);
                                if (fbCvNote != null) {
                                    id = R.id.fb_cv_pt;
                                    CardView fbCvPt = (CardView) ViewBindings.findChildViewById(root, id);
                                    if (fbCvPt != null) {
                                        id = R.id.fb_cv_tt;
                                        CardView fbCvTt = (CardView) ViewBindings.findChildViewById(root, id);
                                        if (fbCvTt != null) {
                                            id = R.id.feedback_adNative_clTop;
                                            // Required like the others; its reference is not
                                            // handed on to the binding.
                                            ConstraintLayout adNativeClTop = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                            if (adNativeClTop != null) {
                                                id = R.id.feedback_adNativeTop;
                                                // adCard is the included ad card. Its children are
                                                // looked up under adCard rather than root, and their ids
                                                // are tracked separately in adCardId.
                                                View adCard = ViewBindings.findChildViewById(root, id);
                                                if (adCard != null) {
                                                    // adCardId tracks ids inside adCard. A null here falls to the
                                                    // throw that resolves the name through adCard and adCardId,
                                                    // not through root and id.
                                                    int adCardId = R.id.adsContainer;
                                                    LinearLayout adsContainer = (LinearLayout) ViewBindings.findChildViewById(adCard, adCardId);
                                                    if (adsContainer != null) {
                                                        // Unchecked cast: if the ad card include's root is
                                                        // not a CardView, this line throws a
                                                        // ClassCastException rather than reporting a missing
                                                        // view.
                                                        CardView cardView5 = (CardView) adCard;
                                                        adCardId = R.id.googleTemplate;
                                                        // A TemplateView inside the ad card, looked up under
                                                        // adCard. It is distinct from the mytemplate view
                                                        // found later under root, and mytemplate is the one
                                                        // the binding and the ad code use.
                                                        TemplateView googleTemplate = (TemplateView) ViewBindings.findChildViewById(adCard, adCardId);
                                                        if (googleTemplate != null) {
                                                            adCardId = R.id.lrLoading;
                                                            RelativeLayout lrLoading = (RelativeLayout) ViewBindings.findChildViewById(adCard, adCardId);
                                                            if (lrLoading != null) {
                                                                adCardId = R.id.progress_bar;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(adCard, adCardId);
                                                                if (progressBar != null) {
                                                                    adCardId = R.id.rlAds;
                                                                    RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(adCard, adCardId);
                                                                    if (rlAds != null) {
                                                                        // From here on, lookups go back to root and update
                                                                        // id, not adCardId. A miss in this group therefore
                                                                        // reaches the throw that reports through root and
                                                                        // id, not the ad card's throw.
                                                                        id = R.id.imageView2;
                                                                        ImageView ttIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                        if (ttIcon != null) {
                                                                            id = R.id.imageView3;
                                                                            ImageView convIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                            if (convIcon != null) {
                                                                                id = R.id.imageView4;
                                                                                ImageView ptIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                if (ptIcon != null) {
                                                                                    id = R.id.imageView5;
                                                                                    ImageView noteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (noteIcon != null) {
                                                                                        id = R.id.img001;
                                                                                        ImageView img001 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                        if (img001 != null) {
                                                                                            id = R.id.mytemplate;
                                                                                            TemplateView mytemplate = (TemplateView) ViewBindings.findChildViewById(root, id);
                                                                                            if (mytemplate != null) {
                                                                                                id = R.id.nativeContainer;
                                                                                                ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                                                                if (nativeContainer != null) {
                                                                                                    id = R.id.skeletonLayout;
                                                                                                    SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                    if (skeletonLayout != null) {
                                                                                                        id = R.id.sv_feedback;
                                                                                                        ScrollView svFeedback = (ScrollView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (svFeedback != null) {
                                                                                                            id = R.id.text001;
                                                                                                            TextView text001 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (text001 != null) {
                                                                                                                id = R.id.textView10;
                                                                                                                // The textView10 to textView17 pairs are required
                                                                                                                // like every other view here. None of them is passed
                                                                                                                // to the binding, so the code only checks that they
                                                                                                                // are present.
                                                                                                                TextView ttTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (ttTitle != null) {
                                                                                                                    id = R.id.textView11;
                                                                                                                    TextView ttDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (ttDesc != null) {
                                                                                                                        id = R.id.textView12;
                                                                                                                        TextView convTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (convTitle != null) {
                                                                                                                            id = R.id.textView13;
                                                                                                                            TextView convDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (convDesc != null) {
                                                                                                                                id = R.id.textView14;
                                                                                                                                TextView ptTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (ptTitle != null) {
                                                                                                                                    id = R.id.textView15;
                                                                                                                                    TextView ptDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (ptDesc != null) {
                                                                                                                                        id = R.id.textView16;
                                                                                                                                        TextView noteTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (noteTitle != null) {
                                                                                                                                            id = R.id.textView17;
                                                                                                                                            TextView noteDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (noteDesc != null) {
                                                                                                                                                id = R.id.textView7;
                                                                                                                                                TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (feedbackTitle != null) {
                                                                                                                                                    id = R.id.toolbar_feedback;
                                                                                                                                                    // The toolbar include. Its done button is looked up
                                                                                                                                                    // inside toolbarView only, but a miss is still reported
                                                                                                                                                    // through id and root's resources.
                                                                                                                                                    View toolbarView = ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (toolbarView != null) {
                                                                                                                                                        id = R.id.toolbar_done;
                                                                                                                                                        // Searched only inside toolbarView. If a
                                                                                                                                                        // toolbar_done view existed elsewhere in root but
                                                                                                                                                        // not in the toolbar include, this lookup would
                                                                                                                                                        // still return null.
                                                                                                                                                        TextView toolbarDone = (TextView) ViewBindings.findChildViewById(toolbarView, id);
                                                                                                                                                        if (toolbarDone != null) {
                                                                                                                                                            // toolbarView is cast without a check, so the toolbar include
                                                                                                                                                            // must have a ConstraintLayout root.
                                                                                                                                                            ToolbarFeedbackBinding toolbarFeedbackBinding = new ToolbarFeedbackBinding((ConstraintLayout) toolbarView, toolbarDone);
                                                                                                                                                            // Only nine views reach the binding: root (cast
                                                                                                                                                            // unchecked to ConstraintLayout), the four checkbox
                                                                                                                                                            // images, mytemplate, nativeContainer,
                                                                                                                                                            // skeletonLayout and the toolbar binding. Later code
                                                                                                                                                            // reaches views solely through these binding fields.
                                                                                                                                                            this.binding = new ActivityFeedbackBinding((ConstraintLayout) root, chkConv, chkNote, chkPt, chkTt, mytemplate, nativeContainer, skeletonLayout, toolbarFeedbackBinding);
                                                                                                                                                            // Sets the inflated root as the content view via the
                                                                                                                                                            // binding, so that the views the binding holds are
                                                                                                                                                            // the ones shown on screen.
                                                                                                                                                            setContentView(getBinding().root);
                                                                                                                                                            String screenName;
                                                                                                                                                            String session;
                                                                                                                                                            // The stored first-user preference picks one pair of
                                                                                                                                                            // names. For example, when isAdFirstUser returns
                                                                                                                                                            // true, the event is logged with screen name
                                                                                                                                                            // FeedbackActivityFirst and session First; otherwise
                                                                                                                                                            // it uses FeedbackActivitySecond and Second.
                                                                                                                                                            if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                                                                                                                                                screenName = "FeedbackActivityFirst";
                                                                                                                                                                session = "First";
                                                                                                                                                            } else {
                                                                                                                                                                screenName = "FeedbackActivitySecond";
                                                                                                                                                                session = "Second";
                                                                                                                                                            }
                                                                                                                                                            // The screen-view event is logged once per onCreate,
                                                                                                                                                            // before any ad work, so it is recorded even when
                                                                                                                                                            // the ad area ends up hidden.
                                                                                                                                                            AppUtilsKt.logAnalyticsEvent(this, screenName, "FeedbackActivity", session);
                                                                                                                                                            RemoteDataModel remoteData2 = Controller.remoteData;
                                                                                                                                                            RemoteDetailSettings nativeInterest2;
                                                                                                                                                            // showNativeAd is true only when remote data and its
                                                                                                                                                            // native-interest settings both exist and hide is
                                                                                                                                                            // false. Missing settings count as hidden.
                                                                                                                                                            boolean showNativeAd = remoteData2 != null && (nativeInterest2 = remoteData2.getNativeInterest()) != null && !nativeInterest2.getHide();
                                                                                                                                                            // Two conditions must hold: the remote settings
                                                                                                                                                            // allow the ad, and SplashActivity's static
                                                                                                                                                            // interstitialLoaded flag is false. If either fails,
                                                                                                                                                            // the else branch hides nativeContainer and no
                                                                                                                                                            // request is made. For example, when hide is false
                                                                                                                                                            // but interstitialLoaded is true, the container is
                                                                                                                                                            // hidden.
                                                                                                                                                            if (showNativeAd && !SplashActivity.interstitialLoaded) {
                                                                                                                                                                // Unlike the else branch, each binding field in this
                                                                                                                                                                // branch is null-checked before use.
                                                                                                                                                                View view = getBinding().nativeContainer;
                                                                                                                                                                if (view != null) {
                                                                                                                                                                    view.setVisibility(View.VISIBLE);
                                                                                                                                                                }
                                                                                                                                                                RemoteDataModel remoteData3 = Controller.remoteData;
                                                                                                                                                                // Remote data is read again here instead of reusing
                                                                                                                                                                // remoteData2. If the native-interest settings or
                                                                                                                                                                // the key are null at this point, no branch below
                                                                                                                                                                // runs, and nativeContainer stays visible with
                                                                                                                                                                // neither an ad nor a skeleton started.
                                                                                                                                                                if (remoteData3 != null) {
                                                                                                                                                                    RemoteDetailSettings nativeInterest3 = remoteData3.getNativeInterest();
                                                                                                                                                                    if (nativeInterest3 != null) {
                                                                                                                                                                        // The key is passed as the ad unit id to
                                                                                                                                                                        // AdLoader.Builder, so a null key prevents both the
                                                                                                                                                                        // request and the display of a held ad.
                                                                                                                                                                        String adKey = nativeInterest3.getKey();
                                                                                                                                                                        if (adKey != null) {
                                                                                                                                                                            // The template is hidden before choosing a branch.
                                                                                                                                                                            // It is shown again only in the branch that already
                                                                                                                                                                            // has an ad; in the request branch it stays gone.
                                                                                                                                                                            View view2 = getBinding().mytemplate;
                                                                                                                                                                            if (view2 != null) {
                                                                                                                                                                                view2.setVisibility(View.GONE);
                                                                                                                                                                            }
                                                                                                                                                                            // On a fresh instance nativeAd is null and
                                                                                                                                                                            // adRequested is false, so the request branch runs
                                                                                                                                                                            // unless other code has set these public fields
                                                                                                                                                                            // first. If either condition fails, the else branch
                                                                                                                                                                            // shows the held nativeAd.
                                                                                                                                                                            if (this.nativeAd == null && !this.adRequested) {
                                                                                                                                                                                this.adRequested = true;
                                                                                                                                                                                // The skeleton placeholder is made visible so the ad
                                                                                                                                                                                // area shows a loading state while the request is
                                                                                                                                                                                // pending.
                                                                                                                                                                                View view3 = getBinding().skeletonLayout;
                                                                                                                                                                                if (view3 != null) {
                                                                                                                                                                                    view3.setVisibility(View.VISIBLE);
                                                                                                                                                                                }
                                                                                                                                                                                SkeletonRelativeLayout skeletonRelativeLayout2 = getBinding().skeletonLayout;
                                                                                                                                                                                if (skeletonRelativeLayout2 != null) {
                                                                                                                                                                                    // reads the shimmer animator state; the result is not used
                                                                                                                                                                                    skeletonRelativeLayout2.isLoading();
                                                                                                                                                                                }
                                                                                                                                                                                SkeletonRelativeLayout skeletonRelativeLayout3 = getBinding().skeletonLayout;
                                                                                                                                                                                if (skeletonRelativeLayout3 != null) {
                                                                                                                                                                                    // startLoading is posted to the view's message queue
                                                                                                                                                                                    // rather than called directly, so it runs after
                                                                                                                                                                                    // onCreate has returned and the view has been laid
                                                                                                                                                                                    // out.
                                                                                                                                                                                    skeletonRelativeLayout3.post(skeletonRelativeLayout3::startLoading);
                                                                                                                                                                                }
                                                                                                                                                                                // These steps repeat the earlier visibility
                                                                                                                                                                                // settings. At request time the template is gone,
                                                                                                                                                                                // the container is visible and the skeleton is
                                                                                                                                                                                // shown.
                                                                                                                                                                                View view4 = getBinding().mytemplate;
                                                                                                                                                                                if (view4 != null) {
                                                                                                                                                                                    view4.setVisibility(View.GONE);
                                                                                                                                                                                }
                                                                                                                                                                                View view5 = getBinding().nativeContainer;
                                                                                                                                                                                if (view5 != null) {
                                                                                                                                                                                    view5.setVisibility(View.VISIBLE);
                                                                                                                                                                                }

                                                                                                                                                                                // The builder is tied to this activity as its
                                                                                                                                                                                // context and to the remote ad unit key. Everything
                                                                                                                                                                                // configured on it applies only to this single
                                                                                                                                                                                // request.
                                                                                                                                                                                AdLoader.Builder builder = new AdLoader.Builder(this, adKey);
                                                                                                                                                                                // forNativeAd registers the listener that the loader
                                                                                                                                                                                // calls with the loaded NativeAd. That listener is
                                                                                                                                                                                // built around this activity.
                                                                                                                                                                                builder.forNativeAd(new PurchaseAdHandler(this));
                                                                                                                                                                                // withAdListener registers the callback for the ad's
                                                                                                                                                                                // events, such as a failed load. It also receives
                                                                                                                                                                                // this activity.
                                                                                                                                                                                builder.withAdListener(new FeedbackAdCallback(this));
                                                                                                                                                                                try {
                                                                                                                                                                                    // lets the compiler accept the RemoteException catch below
                                                                                                                                                                                    if (false) {
                                                                                                                                                                                        throw (RemoteException) null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Default native options are built and applied, with
                                                                                                                                                                                    // no custom settings.
                                                                                                                                                                                    NativeAdOptions options = new NativeAdOptions.Builder().build();
                                                                                                                                                                                    builder.withNativeAdOptions(options);
                                                                                                                                                                                } catch (RemoteException e3) {

                                                                                                                                                                                    // Only logs a warning. The builder is still built
                                                                                                                                                                                    // and used below, with the options it has at that
                                                                                                                                                                                    // point.
                                                                                                                                                                                    Log.w("FeedbackActivity", "Failed to specify native ad options", e3);
                                                                                                                                                                                }

                                                                                                                                                                                // loadAd returns at once; the result reaches the two
                                                                                                                                                                                // listeners later, after onCreate has finished, so
                                                                                                                                                                                // nothing here waits for the ad.
                                                                                                                                                                                AdLoader build = builder.build();
                                                                                                                                                                                AdRequest.Builder builder2 = new AdRequest.Builder();
                                                                                                                                                                                // The request is a default AdRequest with no extra
                                                                                                                                                                                // parameters attached.
                                                                                                                                                                                build.loadAd(builder2.build());
                                                                                                                                                                            } else {
                                                                                                                                                                                // This branch has an ad to show, so the skeleton's
                                                                                                                                                                                // shimmer is stopped and the placeholder hidden
                                                                                                                                                                                // before the template is filled.
                                                                                                                                                                                SkeletonRelativeLayout skeletonRelativeLayout4 = getBinding().skeletonLayout;
                                                                                                                                                                                if (skeletonRelativeLayout4 != null) {
                                                                                                                                                                                    skeletonRelativeLayout4.stopLoading();
                                                                                                                                                                                }
                                                                                                                                                                                View view6 = getBinding().skeletonLayout;
                                                                                                                                                                                if (view6 != null) {
                                                                                                                                                                                    view6.setVisibility(View.GONE);
                                                                                                                                                                                }
                                                                                                                                                                                TemplateView templateView3 = getBinding().mytemplate;
                                                                                                                                                                                if (templateView3 != null) {
                                                                                                                                                                                    // Passes the held nativeAd to the template view and
                                                                                                                                                                                    // then makes the template visible, so the ad
                                                                                                                                                                                    // replaces the skeleton in nativeContainer.
                                                                                                                                                                                    templateView3.setNativeAd(this.nativeAd);
                                                                                                                                                                                }
                                                                                                                                                                                View view7 = getBinding().mytemplate;
                                                                                                                                                                                if (view7 != null) {
                                                                                                                                                                                    view7.setVisibility(View.VISIBLE);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // Reached when ads are turned off remotely, when the
                                                                                                                                                                // settings are missing, or when the splash
                                                                                                                                                                // interstitial has loaded. The whole ad container is
                                                                                                                                                                // hidden, and this line dereferences nativeContainer
                                                                                                                                                                // without a null check.
                                                                                                                                                                getBinding().nativeContainer.setVisibility(View.GONE);
                                                                                                                                                            }

                                                                                                                                                            ActivityFeedbackBinding binding = getBinding();
                                                                                                                                                            // Stores a launch count of 4 in the shared
                                                                                                                                                            // preference holder every time this screen is
                                                                                                                                                            // created, whatever value was stored before.
                                                                                                                                                            Controller.PrefHolder.getPref().setLaunchCount(4);
                                                                                                                                                            // Writes through the holder's shared editor. apply()
                                                                                                                                                            // commits to memory at once and to disk in the
                                                                                                                                                            // background, so a failed disk write is not reported
                                                                                                                                                            // here.
                                                                                                                                                            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
                                                                                                                                                            // Sets SHOWN_ALL to true each time onCreate gets
                                                                                                                                                            // this far, before the user has ticked anything.
                                                                                                                                                            editor.putBoolean("SHOWN_ALL", true);
                                                                                                                                                            editor.apply();
                                                                                                                                                            // The lambda captures this activity, so it reads the
                                                                                                                                                            // flags' values at the moment it runs, not their
                                                                                                                                                            // values now, when all four are still false unless
                                                                                                                                                            // other code has changed them.
                                                                                                                                                            feedbackEvent = () -> {
                                                                                                                                                            // Built here and run by done (FeedbackClickListener), so
                                                                                                                                                            // the four flags are copied when the user leaves, after
                                                                                                                                                            // every tap that feedbackCheck handled.
                                                                                                                                                            boolean textTranslatorChecked = this.textTranslatorChecked;
                                                                                                                                                            boolean conversationChecked = this.conversationChecked;
                                                                                                                                                            boolean garteNiaChecked = this.garteNiaChecked;
                                                                                                                                                            boolean notesChecked = this.notesChecked;
                                                                                                                                                            // Analytics failures are caught and printed, so they
                                                                                                                                                            // cannot stop done from opening the main screen.
                                                                                                                                                            try {
                                                                                                                                                                // The analytics instance is fetched inside the try,
                                                                                                                                                                // so a failure while getting it is caught like the
                                                                                                                                                                // other analytics errors.
                                                                                                                                                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                                                                                                // Holds the activity name and the four flags. For
                                                                                                                                                                // example, with only the conversation and notes
                                                                                                                                                                // cards ticked, Conversation and Notes are true
                                                                                                                                                                // while Text_Translator and Photo_Translator are
                                                                                                                                                                // false.
                                                                                                                                                                Bundle eventParams = new Bundle();
                                                                                                                                                                eventParams.putString("Activity_Name", "FeedbackActivity");
                                                                                                                                                                eventParams.putBoolean("Text_Translator", textTranslatorChecked);
                                                                                                                                                                eventParams.putBoolean("Conversation", conversationChecked);
                                                                                                                                                                eventParams.putBoolean("Photo_Translator", garteNiaChecked);
                                                                                                                                                                eventParams.putBoolean("Notes", notesChecked);
                                                                                                                                                                // Writes the whole parameter bundle to the error log
                                                                                                                                                                // under the Analytic tag before sending it.
                                                                                                                                                                Log.e("Analytic", "App Event: " + eventParams);
                                                                                                                                                                // The event name is FeedbackFirst in both sessions;
                                                                                                                                                                // the first-or-second split used for the screen-view
                                                                                                                                                                // event does not apply here.
                                                                                                                                                                firebaseAnalytics.logEvent("FeedbackFirst", eventParams);
                                                                                                                                                            } catch (Exception e) {
                                                                                                                                                                e.printStackTrace();
                                                                                                                                                            }
                                                                                                                                                            };

                                                                                                                                                            // The listener is created with this activity and is
                                                                                                                                                            // attached only after feedbackEvent has been
                                                                                                                                                            // assigned, so that field is already set when a tap
                                                                                                                                                            // on done is handled.
                                                                                                                                                            binding.toolbarFeedback.toolbarDone.setOnClickListener(new FeedbackClickListener(this));
                                                                                                                                                            // Returning here is the only way out of onCreate
                                                                                                                                                            // without an exception; every path that skips it
                                                                                                                                                            // reaches a throw.
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when a root-level view from imageView2
                                                                        // through the toolbar, or toolbar_done inside it, is
                                                                        // missing. The id variable holds that view's id, and
                                                                        // getResourceName turns it into its resource name
                                                                        // for the message.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when a child of the included ad card is
                                                    // missing; adCardId names that view.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(adCard.getResources().getResourceName(adCardId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for misses from chk_conv through the ad card include itself. For example, if
        // feedback_adNativeTop is absent, id holds R.id.feedback_adNativeTop, because adCardId is
        // set only after the include is found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the field as it stands, with no lazy creation, so it returns null before onCreate
     * succeeds.
     */
    public final ActivityFeedbackBinding getBinding() {
        return this.binding;
    }

    /**
     * Takes the tapped view and matches its id against the four card ids; any other id leaves all
     * state unchanged. Each card toggles only its own flag and image. For example, a first tap on
     * fb_cv_tt sets textTranslatorChecked to true and shows chkbox_checked, and a second tap
     * returns it to false with chkbox_unchecked. The binding must already exist.
     */
    public final void feedbackCheck(View view) {
        ActivityFeedbackBinding binding = getBinding();
        int id = view.getId();
        if (id == R.id.fb_cv_tt) {
            // The early return after unchecking ends the method, so only one of the two state
            // changes happens per tap; the same pattern appears in each branch below.
            if (this.textTranslatorChecked) {
                this.textTranslatorChecked = false;
                binding.chkTt.setImageResource(R.drawable.chkbox_unchecked);
                return;
            }
            this.textTranslatorChecked = true;
            binding.chkTt.setImageResource(R.drawable.chkbox_checked);
        } else if (id == R.id.fb_cv_conv) {
            if (this.conversationChecked) {
                this.conversationChecked = false;
                binding.chkConv.setImageResource(R.drawable.chkbox_unchecked);
                return;
            }
            this.conversationChecked = true;
            binding.chkConv.setImageResource(R.drawable.chkbox_checked);
        } else if (id == R.id.fb_cv_pt) {
            if (this.garteNiaChecked) {
                this.garteNiaChecked = false;
                binding.chkPt.setImageResource(R.drawable.chkbox_unchecked);
                return;
            }
            this.garteNiaChecked = true;
            binding.chkPt.setImageResource(R.drawable.chkbox_checked);
        } else if (id == R.id.fb_cv_note) {
            if (this.notesChecked) {
                this.notesChecked = false;
                binding.chkNote.setImageResource(R.drawable.chkbox_unchecked);
                return;
            }
            this.notesChecked = true;
            binding.chkNote.setImageResource(R.drawable.chkbox_checked);
        }
    }
}
