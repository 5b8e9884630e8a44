/*
 * Shows a subscription offer screen. onCreate checks the layout's required views, binds five of
 * them, opens a Play Billing connection whose product callback refills the plan UI, and wires the
 * three buttons. setupPlanUi reads two Firebase Remote Config keys. One picks which close icon
 * appears after a remote-configured delay; the other picks whether the trial or the non-trial
 * product and its texts are shown. Back presses go through showLoadingThenNext, which shows an
 * interstitial and then calls openNextScreen; that method routes by the "LAUNCH" extra kept in
 * launchSource.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import base.ActivityHost;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import java.util.concurrent.Callable;

import ads.AdManager;
import app.databinding.ItemActionBinding;
import app.billing2.AppUtilsKt;
import app.billing2.BillingSetupListener;
import app.billing2.BillingUtils;
import app.billing2.PurchaseAdHandler;
import app.gartenia.handlers.ButtonClickListener;
import app.gartenia.handlers.SwitchClickListener;
import app.ui.handlers.InAppDismissTask;
import app.ui.handlers.InAppRetryClick;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;

public final class InAppPurchaseActivity extends ActivityHost {

    public static final int launchFlag;
    /**
     * The product chosen by setupPlanUi; it is null while BillingUtils has not loaded that
     * product, and it keeps its previous value when sub_type matches neither branch.
     */
    public ProductDetails productDetails;
    public ItemActionBinding binding;
    /**
     * Created in onCreate, but only configured and shown in showLoadingThenNext.
     */
    public Dialog loadingDialog;

    public String launchSource;

    static {
        launchFlag = 0;
    }

    public InAppPurchaseActivity() {
        // Non-null from construction; onCreate overwrites it.
        this.launchSource = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(R.layout.activity_in_app_purchase, null, false);
        // missingId is moved to each ID just before its lookup, so the exception after the nested
        // checks names the first required view not found.
        int missingId = R.id.RL_table;
        // Several views are only checked for presence; only the root, the button, the two cross
        // icons and the weekly text reach the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.RL_table) != null) {
            missingId = R.id.Rl_upattributes;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.Rl_upattributes) != null) {
                missingId = R.id.basic;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.basic) != null) {
                    missingId = R.id.btnSub;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSub);
                    if (materialButton != null) {
                        missingId = R.id.crossBtn;
                        ImageView crossButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.crossBtn);
                        if (crossButton != null) {
                            missingId = R.id.crossTwo;
                            ImageView crossTwoButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.crossTwo);
                            if (crossTwoButton != null) {
                                missingId = R.id.layoutBottom;
                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBottom) != null) {
                                    missingId = R.id.llWeekly;
                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llWeekly) != null) {
                                        missingId = R.id.preiumum;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.preiumum) != null) {
                                            missingId = R.id.rlData;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rlData) != null) {
                                                missingId = R.id.tableattributes;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.tableattributes) != null) {
                                                    missingId = R.id.toolBar;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolBar) != null) {
                                                        missingId = R.id.txtWeekly;
                                                        TextView weeklyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtWeekly);
                                                        if (weeklyText != null) {
                                                            missingId = R.id.txtWeeklyOffer;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.txtWeeklyOffer) != null) {
                                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                this.binding = new ItemActionBinding(rootLayout, materialButton, crossButton, crossTwoButton, weeklyText);
                                                                setContentView(rootLayout);
                                                                Log.e("InApp", "onCreate ============= ");
                                                                Dialog dialog = new Dialog(this);
                                                                this.loadingDialog = dialog;
                                                                // String.valueOf turns a missing extra into the text
                                                                // "null", so launchSource is never null, and
                                                                // openNextScreen then takes the MainActivity path.
                                                                this.launchSource = String.valueOf(getIntent().getStringExtra("LAUNCH"));
                                                                if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                                                    AppUtilsKt.logAnalyticsEvent(this, "InAppPurchaseActivityFirst", "InAppPurchaseActivity", "First");
                                                                } else {
                                                                    AppUtilsKt.logAnalyticsEvent(this, "InAppPurchaseActivitySecond", "InAppPurchaseActivity", "Second");
                                                                }
                                                                // Handed to BillingSetupListener; each call reruns
                                                                // setupPlanUi so the prices reflect the products
                                                                // BillingUtils holds by then.
                                                                Callable<Void> productCallback = () -> {
                                                                    // Product details arrive on a billing thread.
                                                                    runOnUiThread(this::setupPlanUi);
                                                                    return null;
                                                                };
                                                                PurchaseAdHandler purchaseAdHandler = new PurchaseAdHandler(this);
                                                                // The client is stored in the shared BillingUtils
                                                                // field and sends purchase updates to
                                                                // PurchaseAdHandler; it must be built before
                                                                // startConnection on the next line.
                                                                BillingUtils.billingClient = BillingClient.newBuilder(this).setListener(purchaseAdHandler).enablePendingPurchases().build();
                                                                BillingUtils.billingClient.startConnection(new BillingSetupListener(this, productCallback));
                                                                // Also runs at once, so the crosses and the button
                                                                // are set up before billing answers; with no product
                                                                // loaded yet, the price label is set to an empty
                                                                // string.
                                                                setupPlanUi();
                                                                ItemActionBinding crossBinding = this.binding;
                                                                if (crossBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                crossBinding.startIcon.setOnClickListener(new InAppRetryClick(this));
                                                                ItemActionBinding crossTwoBinding = this.binding;
                                                                if (crossTwoBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                crossTwoBinding.endIcon.setOnClickListener(new SwitchClickListener(this, 1));
                                                                ItemActionBinding buttonBinding = this.binding;
                                                                if (buttonBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                buttonBinding.actionButton.setOnClickListener(new ButtonClickListener(this, 1));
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
        String concat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onBackPressed() {
        showLoadingThenNext();
    }

    public final void setupPlanUi() {
        // This check comes before any remote config read, so calling setupPlanUi before onCreate
        // has bound the views throws.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Remote config decides which close button appears after the delay
        String crossPosition = FirebaseRemoteConfig.getInstance().getString("sub_cross_position");
        // "right" delays startIcon and hides endIcon. INVISIBLE keeps the icon's
        // layout space.
        if (crossPosition.equals("right")) {
            ItemActionBinding crossBinding = this.binding;
            if (crossBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView crossButton = crossBinding.startIcon;
            showCrossAfterDelay(crossButton);
            ItemActionBinding hiddenBinding = this.binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenBinding.endIcon.setVisibility(View.INVISIBLE);
        } else if (crossPosition.equals("left") || crossPosition.equals("")) {
            ItemActionBinding hiddenBinding = this.binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenBinding.startIcon.setVisibility(View.INVISIBLE);
            ItemActionBinding crossBinding = this.binding;
            if (crossBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView crossTwoButton = crossBinding.endIcon;
            showCrossAfterDelay(crossTwoButton);
        }
        // "default" selects the no-trial product; "trial" or an empty value selects the trial
        // product; any other value returns early, leaving productDetails and both texts as they
        // were.
        String subType = FirebaseRemoteConfig.getInstance().getString("sub_type");
        if (subType.equals("default")) {
            ProductDetails noTrialDetails = BillingUtils.noTrialProduct;
            this.productDetails = noTrialDetails;
            ItemActionBinding priceBinding = this.binding;
            if (priceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String priceText;
            if (noTrialDetails != null) {
                // For example, a formatted price of $4.99 gives "Just $4.99/week". A null product
                // gives an empty label, while the button text is still set.
                priceText = "Just " + BillingUtils.getFormattedPrice(0, noTrialDetails) + "/week";
            } else {
                priceText = "";
            }
            priceBinding.label.setText(priceText);
            ItemActionBinding buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            buttonBinding.actionButton.setText("Start Premium");
            return;
        }
        if (!subType.equals("trial") && !subType.equals("")) {
            return;
        }
        ProductDetails trialDetails = BillingUtils.trialProduct;
        this.productDetails = trialDetails;
        ItemActionBinding priceBinding = this.binding;
        if (priceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String priceText = "";
        if (trialDetails != null) {
            try {
                // If building this text throws, priceText stays empty and only the exception
                // message is logged, so the label is cleared rather than left stale.
                priceText = BillingUtils.getFormattedPrice(1, trialDetails) + "/week after FREE " + BillingUtils.getTrialPeriodLabel(trialDetails) + " Trial";
            } catch (Exception e) {
                String message = e.getMessage();
                if (message != null) {
                    Log.d("asddasd", message);
                }
            }
        }
        priceBinding.label.setText(priceText);
        ItemActionBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonBinding.actionButton.setText("Start Free Trial");
    }

    /**
     * Two paths lead to the next screen. If SplashActivity already holds a loaded interstitial,
     * its callback is set first so that dismissal or a failure to show moves on; the loading
     * dialog is then shown and InAppDismissTask is posted to the main thread after 1500 ms.
     * Without that ad, AdManager is asked to show its interstitial and moves on through
     * OpenNextScreenAction.
     */
    public final void showLoadingThenNext() {
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        if (interstitialAd != null) {
            try {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // Leaves the shared field null, so later calls here take the AdManager
                        // branch until it is set again.
                        SplashActivity.interstitialAd = null;
                        InAppPurchaseActivity.openNextScreen(InAppPurchaseActivity.this);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show still moves on, so the user is not held on this screen.
                        InAppPurchaseActivity.openNextScreen(InAppPurchaseActivity.this);
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                    }
                });

                // Dialog setup failures are only printed; the delayed task below is posted either
                // way.
                try {
                    Dialog dialog = this.loadingDialog;
                    if (dialog != null) {
                        // The no-title feature must be requested before
                        // setContentView, or Android throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    }
                    Dialog cancelDialog = this.loadingDialog;
                    if (cancelDialog != null) {
                        cancelDialog.setCancelable(false);
                    }
                    Dialog contentDialog = this.loadingDialog;
                    if (contentDialog != null) {
                        contentDialog.setContentView(R.layout.ad_loading_dialog);
                    }
                    Dialog windowDialog = this.loadingDialog;
                    if (windowDialog != null) {
                        Window window = windowDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    }
                    Dialog shownDialog = this.loadingDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).postDelayed(new InAppDismissTask(this), 1500L);
            } catch (NullPointerException e) {
                // Only a NullPointerException from setting the callback or posting the task is
                // caught and logged here.
                Log.e("onAdDismissedDisclaimer", String.valueOf(e.getMessage()));
            }
        } else {
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
            AdManager adManager = AdManager.instance;
            if (adManager != null) {
                final class OpenNextScreenAction extends Lambda implements Function0 {
                    public OpenNextScreenAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        InAppPurchaseActivity.openNextScreen(InAppPurchaseActivity.this);
                        return Unit.INSTANCE;
                    }
                }

                adManager.showInterstitial(this, new OpenNextScreenAction());
            }
        }
    }

    /**
     * Static and given the activity, so the ad callbacks can call it. From the splash flow
     * (launchSource "SPLASH"), it records a launch count of 1 and opens LanguageActivity with the
     * same extra; any other source opens MainActivity. The purchase screen finishes in both cases.
     */
    public static final void openNextScreen(InAppPurchaseActivity inAppPurchaseActivity) {
        Intent intent;
        if (Intrinsics.areEqual(inAppPurchaseActivity.launchSource, "SPLASH")) {
            Controller.PrefHolder.getPref().setLaunchCount(1);
            intent = new Intent(inAppPurchaseActivity, LanguageActivity.class);
            intent.putExtra("LAUNCH", "SPLASH");
        } else {
            intent = new Intent(inAppPurchaseActivity, MainActivity.class);
        }
        inAppPurchaseActivity.startActivity(intent);
        inAppPurchaseActivity.finish();
    }

    public static void showCrossAfterDelay(ImageView imageView) {
        // iap_cross_delay is read in seconds and converted to milliseconds: a value of 3 shows the
        // icon after 3000 ms, and 0 posts it with no wait. The lambda runs on the main looper, as
        // view changes require.
        new Handler(Looper.getMainLooper()).postDelayed(() -> imageView.setVisibility(View.VISIBLE), FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay") * 1000);
    }

}
