package translation.voice.all.language.translator.photo.translate.views.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing2.BillingSetupListener
import app.billing2.BillingUtils
import app.billing2.PurchaseAdHandler
import app.billing2.isNetworkAvailable
import app.billing2.logAnalyticsEvent
import app.billing2.setAppLocale
import app.databinding.ActivitySplashBinding
import app.databinding.AdsBinding
import app.ui.handlers.BillingSubscriptionListener
import app.ui.handlers.SplashAgreementSwitch
import app.ui.handlers.SplashBillingListener
import app.ui.handlers.SplashConsentListener
import app.ui.handlers.SplashInterstitialCallback
import app.ui.handlers.SplashPreloadCallable
import com.airbnb.lottie.LottieAnimationView
/* The Mobile Ads internals that MobileAds.initialize stands for (kept as text below):
import com.google.android.gms.internal.ads.am
import com.google.android.gms.internal.ads.lu
import com.google.android.gms.internal.ads.q30
import com.google.android.gms.internal.ads.rk
import com.google.android.gms.internal.ads.y30
*/
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.FullScreenContentCallback
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
/*
import z4.p2_2
import z4.q2_2
import z4.r2_2
import z4.r_2
import z4.s2_2
*/
import android.content.Intent
import org.koin.android.ext.android.get
import translation.voice.all.language.translator.photo.translate.PrivacyPolicyActivity
import com.google.android.gms.ads.AdError

class SplashActivity : AppCompatActivity() {
    private lateinit var handler: Handler
    private var progressDone = false
    private var progress = 0
    lateinit var getStartedAnimation: Animation
    lateinit var agreementAnimation: Animation
    private var agreed: Boolean? = null
    private lateinit var binding: ActivitySplashBinding
    private val viewModel: TranslatorViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TranslatorViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // Binds the layout by hand, remembering the first required view that is missing
        var missingId = R.id.chkBox
        // missingId is set before each lookup, so the exception names the first view that failed.
        // imageView, splash_adNative_cl and splash_loading are only checked for presence and are
        // not kept.
        val splashBinding = run bind@{
            val chkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.chkBox) ?: return@bind null
            missingId = R.id.imageView
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.imageView) ?: return@bind null
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) ?: return@bind null
            missingId = R.id.splash_adNative
            val adNative = ViewBindings.findChildViewById<View>(view, R.id.splash_adNative) ?: return@bind null
            AdsBinding.bind(adNative)
            missingId = R.id.splash_adNative_cl
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.splash_adNative_cl) ?: return@bind null
            missingId = R.id.splash_agreement
            val agreement = ViewBindings.findChildViewById<LinearLayout>(view, R.id.splash_agreement) ?: return@bind null
            missingId = R.id.splash_contain_ad
            val containAd = ViewBindings.findChildViewById<TextView>(view, R.id.splash_contain_ad) ?: return@bind null
            missingId = R.id.splash_loading
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.splash_loading) ?: return@bind null
            missingId = R.id.splash_privacy
            val privacy = ViewBindings.findChildViewById<TextView>(view, R.id.splash_privacy) ?: return@bind null
            missingId = R.id.splash_slogan
            val slogan = ViewBindings.findChildViewById<TextView>(view, R.id.splash_slogan) ?: return@bind null
            missingId = R.id.splash_terms
            val terms = ViewBindings.findChildViewById<TextView>(view, R.id.splash_terms) ?: return@bind null
            ActivitySplashBinding(
                view as ConstraintLayout,
                chkBox,
                progressBar,
                agreement,
                containAd,
                privacy,
                slogan,
                terms
            )
        }
        if (splashBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = splashBinding

        // Starts the Mobile Ads SDK once; later callers only register their listener
        val consentListener = SplashConsentListener()
        MobileAds.initialize(this, consentListener)
        /* MobileAds.initialize as the shrinker inlined it; replaced by the call above and kept
           only as text, out of the build.
        val mobileAdsSettingManager: s2_2 = s2_2.c()
        // Only the decision is made under lock a. Initialization itself runs outside it, under
        // lock e. A concurrent caller sees c already set and only adds its listener. When d is
        // set, b() is called and this listener is not added.
        val startInitialization = synchronized(mobileAdsSettingManager.a) {
            if (mobileAdsSettingManager.c) {
                mobileAdsSettingManager.b.add(consentListener)
                false
            } else if (mobileAdsSettingManager.d) {
                mobileAdsSettingManager.b()
                false
            } else {
                mobileAdsSettingManager.c = true
                mobileAdsSettingManager.b.add(consentListener)
                true
            }
        }
        if (startInitialization) {
            synchronized(mobileAdsSettingManager.e) {
                try {
                    mobileAdsSettingManager.a(this)
                    mobileAdsSettingManager.f.l2(r2_2(mobileAdsSettingManager))
                    mobileAdsSettingManager.f.w2(lu())
                    mobileAdsSettingManager.g.javaClass
                    mobileAdsSettingManager.g.javaClass
                } catch (e: RemoteException) {
                    // A RemoteException here is only logged, and the remaining start-up steps
                    // still run.
                    y30.h("MobileAdsSettingManager initialization failed", e)
                }
                rk.a(this)
                // There are three paths. When am.a and rk.J8 are both true, the work goes to
                // executor q30.a. When am.b and rk.J8 are true, it goes to q30.b. Otherwise
                // e(this) runs on this thread.
                if (am.a.d() as Boolean && r_2.d.c.a(rk.J8) as Boolean) {
                    y30.b("Initializing on bg thread")
                    q30.a.execute(p2_2(mobileAdsSettingManager, this))
                } else if (am.b.d() as Boolean) {
                    if (r_2.d.c.a(rk.J8) as Boolean) {
                        q30.b.execute(q2_2(mobileAdsSettingManager, this))
                    } else {
                        y30.b("Initializing on calling thread")
                        mobileAdsSettingManager.e(this)
                    }
                } else {
                    y30.b("Initializing on calling thread")
                    mobileAdsSettingManager.e(this)
                }
            }
        }
        */
        val isOnline: Boolean = isNetworkAvailable(this)
        // splashShown stores whether the network was available at this point.
        Controller.splashShown = isOnline
        if (isOnline) {
            Log.e(
                "loadInter",
                "onCreate =========== " + Controller.PrefHolder.getPref().isPaymentMade().toString() + "  "
            )
            // The interstitial load needs a network, a non-premium user and no ad already held in
            // the companion. A failure is printed and the splash carries on.
            if (!Controller.PrefHolder.getPref().isPaymentMade()) {
                try {
                    if (interstitialAd == null) {
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            this,
                            resources.getString(R.string.trans_splash_inter),
                            adRequest,
                            SplashInterstitialCallback()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // The locale is applied before the terms, privacy and slogan strings are read below. A
            // null language keeps the current locale.
            val language = Controller.PrefHolder.getPref().getLanguage()
            if (language != null) {
                setAppLocale(language)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(binding.root)
        val preloadCallable = SplashPreloadCallable()
        val billingClient =
            BillingClient.newBuilder(this).setListener(PurchaseAdHandler(this)).enablePendingPurchases().build()
        // This client is shared through BillingUtils. onStart builds a separate client on every
        // start.
        BillingUtils.billingClient = billingClient
        billingClient.startConnection(BillingSetupListener(this, preloadCallable))
        handler = Handler(Looper.getMainLooper())
        handler.postDelayed(progressRunnable, 500)
        val eventName: String
        val paramValue: String
        if (Controller.PrefHolder.getPref().isAdFirstUser()) {
            eventName = "SplashActivityFirst"
            paramValue = "First"
        } else {
            eventName = "SplashActivitySecond"
            paramValue = "Second"
        }

        logAnalyticsEvent(
            eventName,
            "SplashActivity",
            paramValue
        )

        try {
            GlobalScope.launch {
                // The language work runs on the IO dispatcher, off the main thread. GlobalScope
                // does not cancel it when the activity is destroyed.
                withContext(Dispatchers.IO) {
                    splashLanguageCoroutine(this@SplashActivity)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.splashTerms.setText(Html.fromHtml("<a><u>" + resources.getString(R.string.terms) + "</u></a>"))
        binding.splashPrivacy.setText(Html.fromHtml("<a><u>" + resources.getString(R.string.privacy_policy) + "</u></a>"))
        binding.splashSlogan.setText(getString(R.string.speak_understand_connect))
        getStartedAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_getstarted)
        agreementAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_agreement)
        // A missing "Agree" key counts as not agreed.
        agreed = Controller.PrefHolder.getPref().prefs.getBoolean("Agree", false)

        binding.chkBox.setOnCheckedChangeListener(SplashAgreementSwitch(binding, this))
        binding.splashContainAd.setOnClickListener { openNextScreen() }
        // handler.post only queues the runnable, so it runs on a later pass of the main looper,
        // after progressDone is already true, and goes straight to the end step.
        Handler(Looper.getMainLooper()).postDelayed({
            handler.post(progressRunnable)
            progressDone = true
        }, 4500)
    }

    fun termsandcondition(view: View) {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    /**
     * The get-started tap. Until FeedbackActivity has stored SHOWN_ALL, the first-run chain starts
     * at the subscription offer (which shows the held splash interstitial when it closes). Later
     * runs go to the main screen, through the splash interstitial when one is loaded.
     */
    private fun openNextScreen() {
        if (!Controller.PrefHolder.getPref().prefs.getBoolean("SHOWN_ALL", false)) {
            startActivity(Intent(this, InAppPurchaseActivity::class.java).putExtra("LAUNCH", "SPLASH"))
            finish()
            return
        }
        val ad = interstitialAd
        if (ad == null) {
            openMain()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared so the same ad object is not shown again.
                interstitialAd = null
                openMain()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                openMain()
            }
        }
        ad.show(this)
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Controller.availableLanguages.isEmpty()) {
            Controller.availableLanguages.clear()
        }
        if (Controller.recentLanguages.isEmpty()) {
            Controller.recentLanguages.clear()
        }
        // handler is assigned late in onCreate. The check avoids
        // UninitializedPropertyAccessException when onCreate stopped before that point.
        if (::handler.isInitialized) {
            handler.removeCallbacks(progressRunnable)
        }
    }

    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            binding.progressBar.setProgress(progress)
            // The end step runs either when progress reaches 100 or when the 4500 ms timeout sets
            // progressDone. Ticks come at 500 ms, then every 2300 ms, adding 20 each time, so
            // progress reaches 100 only at 9700 ms. The timeout therefore normally ends it first,
            // with the bar at 40.
            if (progress >= 100) {
                progressDone = true
            }
            if (progressDone) {
                // agreed is read once in onCreate, before the first tick at 500 ms. A null value
                // is handled the same as false.
                if (agreed == true) {
                    binding.splashContainAd.setVisibility(View.VISIBLE)
                    binding.splashContainAd.startAnimation(getStartedAnimation)
                } else {
                    binding.splashAgreement.setVisibility(View.VISIBLE)
                    binding.splashAgreement.startAnimation(agreementAnimation)
                }
                // Returning without reposting stops the chain. A tick already queued still runs
                // once more and repeats the same end step.
                return
            }
            progress += 20
            binding.progressBar.setProgress(progress)
            handler.postDelayed(this, 2300)
        }
    }

    override fun onStart() {
        super.onStart()
        val client = BillingClient.newBuilder(this).setListener(SplashBillingListener()).enablePendingPurchases().build()
        client.startConnection(BillingSubscriptionListener(client))
    }

    private suspend fun splashLanguageCoroutine(activity: SplashActivity) {
        val languageState = Controller.PrefHolder.getPref().languageState()
        // "Updated" defaults to true when absent, so a missing key takes this branch even when the
        // state is nonzero. Languages are seeded only if the stored list is empty.
        if (languageState == 0 || Controller.PrefHolder.getPref().prefs.getBoolean("Updated", true)) {
            Controller.PrefHolder.getPref().setLanguageState(0)
            if (activity.viewModel.vmGetLanguages().size == 0) {
                try {
                    activity.viewModel.vmSetLanguages()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            updateLanguage(activity, "English")
        }
        updateLanguage(activity, "English")
    }

    private suspend fun updateLanguage(activity: SplashActivity, lang: String) {
        try {
            activity.viewModel.vmMarkLanguageRecent(lang)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * These fields are shared by every instance and outlive activity recreation, so a held ad
         * skips the reload in onCreate.
         */
        @JvmField
        var interstitialAd: InterstitialAd? = null
        @JvmField
        var interstitialLoaded = false
    }
}
