/*
 * Runs the app's home screen. On creation it applies the saved locale and uses remote banner
 * settings, connectivity and purchase status to decide whether to load an adaptive banner and
 * which drawer entries to show. It then sets up interstitial rules, wires the toolbar and starts
 * an update check. Each resume rebuilds the text-to-speech engine and reloads the shared language
 * lists. Feature tiles go through openMainActivity: isNavigating blocks repeat taps, an
 * interstitial shows, and the tile's label may be spoken before openFeatureRunnable opens the
 * screen named by pendingFeature. The companion holds language and text state that other screens
 * read.
 */
package translation.voice.all.language.translator.photo.translate.views.ui

import app.adapter.ActionClickListener
import ads.AdManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import base.ActivityHost
import app.ui.handlers.MainBannerAdCallback
import app.ui.handlers.MainUpdateCheck
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.databinding.MainBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import handlers.MenuClickListener
import org.koin.android.ext.android.inject
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.listeners.ToolbarActionClickListener
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import app.billing2.*
import translation.voice.all.language.translator.photo.translate.PrivacyPolicyActivity

/**
 * Implements OnInitListener so that each engine built in onResume reports back to onInit on this
 * same instance.
 */
class MainActivity : ActivityHost(), TextToSpeech.OnInitListener {

    /**
     * Public and lateinit. It is assigned in onCreate before setContentView, and
     * ActionClickListener receives it, so reading it before onCreate throws.
     */
    lateinit var binding: MainBinding
    private lateinit var adLayout: FrameLayout
    private var textToSpeech: TextToSpeech? = null

    /**
     * While this is 0, the next back press only shows a toast. onPause puts it back to 0.
     */
    private var backPressCount = 0
    val requestCode = 100
    /**
     * Injected lazily by Koin. The companion's loadModelLanguages reads it through the activity it
     * is passed.
     */
    private val viewModel: TranslatorViewModel by inject()
    @JvmField
    var isNavigating = false

    /**
     * Created in onCreate after the banner setup. onDestroy checks isInitialized before using it.
     */
    private lateinit var handlerMain: Handler
    /**
     * Feature code read by openFeatureRunnable: 1 text, 2 conversation, 3 photo, 4 note. It starts
     * at 0.
     */
    private var pendingFeature: Int = 0
    /**
     * First removes any other queued copy of itself, so a double post opens only one screen. Every
     * code other than 1 to 3 opens NoteActivity, including the initial 0.
     */
    private val openFeatureRunnable: Runnable = Runnable {
        handlerMain.removeCallbacks(openFeatureRunnable)
        when (pendingFeature) {
            1 -> openActivity(this, TextTranslatorActivity::class.java)
            2 -> openActivity(this, ConversationActivity::class.java)
            3 -> openActivity(this, PhotoTranslationActivity::class.java)
            4 -> openActivity(this, NoteActivity::class.java)
            else -> openActivity(this, NoteActivity::class.java)
        }
    }

    /**
     * Assigned near the end of onCreate. Its update info request runs asynchronously.
     */
    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        // A failure while reading or applying the saved language is printed, and creation
        // continues.
        try {
            Controller.pref.getLanguage()?.let {
                setAppLocale(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(binding.root)

        adLayout = binding.bannerContainer
        // Connectivity is read once here. The tile handlers and menu_back use this cached flag and
        // do not check again.
        Controller.isNetworkConnected = isNetworkAvailable()
        var bannerHome: RemoteDetailSettings? = null

        if (Controller.remoteData != null) {
            bannerHome = Controller.remoteData?.BannerHome
        }

        // Branches: banner config present and not hidden, online and unpaid loads a banner. Online
        // and paid hides the banner and shows the subscription entry. Offline, or config missing
        // or hidden, hides the banner, version and subscription.
        if (Controller.remoteData != null &&bannerHome != null &&  bannerHome.hide == false ) {
            binding.skeletonHomeBanner?.visibility = View.VISIBLE
            var bannerKey: String? = null

            if (Controller.remoteData != null) {
                bannerKey = Controller.remoteData?.BannerHome?.key
            }
            if  (isNetworkAvailable()) {
            if (!Controller.pref.isPaymentMade()) {
                binding.mainMenu.menuSubscription.visibility = View.GONE
                binding.bannerContainer.visibility = View.VISIBLE
                binding.skeletonHomeBanner.visibility = View.VISIBLE
                // The AdView is built in code. The ad unit is set only when the remote key is
                // non-null.
                val adView = AdView(this)
                val adRequest = AdRequest.Builder().build()
                if (bannerKey != null) {
                    adView.setAdUnitId(bannerKey)
                }
                val display: Display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                val density: Float = outMetrics.density
                val adWidthPixels: Float = adLayout.width.toFloat()
                // Fall back to the screen width while the container has not been laid out yet
                val adWidth = if (adWidthPixels == 0f) {
                    outMetrics.widthPixels.toFloat()
                } else {
                    adWidthPixels
                }
                // Example: the container is not laid out yet, so its width is 0. A 1080 px screen
                // at density 2.75 gives 392.7, truncated to 392 dp for the adaptive size.
                val adWidthInDp = (adWidth / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthInDp)
                adView.setAdSize(adSize)
                adView.loadAd(adRequest)
                // The container is emptied first so that it holds only this AdView.
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(adView)
                // The listener is attached after loadAd is called. MainBannerAdCallback gets both
                // the activity and the view.
                adView.setAdListener(MainBannerAdCallback(this,  adView))
            }
            else{
                binding.bannerContainer.visibility = View.GONE
                binding.skeletonHomeBanner.visibility = View.GONE
                binding.mainMenu.menuVersion.visibility = View.GONE
                binding.mainMenu.menuSubscription.visibility = View.VISIBLE
            }

            }
            else{

                    binding.bannerContainer.visibility = View.GONE
                    binding.skeletonHomeBanner.visibility = View.GONE
                    binding.mainMenu.menuVersion.visibility = View.GONE
                    binding.mainMenu.menuSubscription.visibility = View.GONE

            }

        }
        else{

            binding.bannerContainer.visibility = View.GONE
            binding.skeletonHomeBanner.visibility = View.GONE
            binding.mainMenu.menuVersion.visibility = View.GONE
            binding.mainMenu.menuSubscription.visibility = View.GONE

        }
        handlerMain = Handler(Looper.getMainLooper())
        // This block runs after the banner block, so it overwrites the menuSubscription visibility
        // chosen there. A loaded splash interstitial shows subscription and hides premium and the
        // translate button.
        if (SplashActivity.interstitialLoaded) {
            binding.mainMenu?.menuPremium?.visibility = View.GONE
            binding.mainMenu?.menuSubscription?.visibility = View.VISIBLE
            binding.toolbar?.apply {
               btnTranslate.visibility = View.GONE

            }
        } else {
            binding.mainMenu?.menuPremium?.visibility = View.VISIBLE
            binding.mainMenu?.menuSubscription?.visibility = View.GONE
            binding.toolbar?.apply {
                btnTranslate.visibility = View.VISIBLE
            }
        }

        // Configure the interstitial first-click and gap-click rules from the controller's counts
        if (Controller.firstLaunchTime.toInt() > 0 && Controller.lastLaunchTime > 0L) {
            // The two flags follow the counts. The first flag is true when firstLaunchTime is
            // above 0, the second when lastLaunchTime is above 0. Example: 3 and 0 pass true,
            // false. Each branch uses a new AdManager, not AdManager.instance. lastLaunchTime is a
            // Long narrowed with toInt.
            AdManager().setupInterstitial(
                applicationContext, true, true,
                getString(R.string.firstclick_interstitial),
                getString(R.string.gapclick_interstitial),
                Controller.firstLaunchTime.toInt(), Controller.lastLaunchTime.toInt()
            )
        } else if (Controller.firstLaunchTime.toInt() > 0) {
            AdManager().setupInterstitial(
                applicationContext, true, false,
                getString(R.string.firstclick_interstitial),
                getString(R.string.gapclick_interstitial),
                Controller.firstLaunchTime.toInt(), Controller.lastLaunchTime.toInt()
            )
        } else if (Controller.lastLaunchTime <= 0L) {
            AdManager().setupInterstitial(
                applicationContext, false, false,
                getString(R.string.firstclick_interstitial),
                getString(R.string.gapclick_interstitial),
                Controller.firstLaunchTime.toInt(), Controller.lastLaunchTime.toInt()
            )
        } else {
            AdManager().setupInterstitial(
                applicationContext, false, true,
                getString(R.string.firstclick_interstitial),
                getString(R.string.gapclick_interstitial),
                Controller.firstLaunchTime.toInt(), Controller.lastLaunchTime.toInt()
            )
        }

        // isAdFirstUser is read before markAdShown is called below.
        val (title, content) =
            if (Controller.pref.isAdFirstUser()) Pair("MainActivityFirst", "First")
            else Pair("MainActivitySecond", "Second")
        logAnalyticsEvent(title,"MainActivity",  content)
        Controller.pref.markAdShown()
        binding.mainMenu.menuVersion.text = "Version: 2.5"
        binding.toolbar.apply {
            imageMenu.visibility = View.VISIBLE
            // The listeners receive this activity and fixed numeric arguments. ActionClickListener
            // also receives the binding.
            imageMenu.setOnClickListener(MenuClickListener(this@MainActivity, 2))
            btnAction.setOnClickListener(ActionClickListener(this@MainActivity, 1, binding))
            btnTranslate.setOnClickListener(ToolbarActionClickListener(this@MainActivity, 2))
        }

        // The update check is asynchronous. Only a success listener is attached here, and
        // MainUpdateCheck handles the result.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(MainUpdateCheck(this))


    }



    override fun onResume() {
        super.onResume()
        // A new engine is created on every resume. onInit sets its language once it is ready.
        // The engine it replaces is shut down first, so none stays bound.
        textToSpeech?.shutdown()
        textToSpeech =  TextToSpeech(this, this)

        // Re-applied on every resume. Unlike in onCreate it is not wrapped in try, so an exception
        // here propagates.
        Controller.pref.getLanguage()?.let {
            setAppLocale(it)
        }
        try {
            // Every resume resets the shared placeholder to a new entry with -1 ids and empty
            // strings.
            MainActivity.placeholderLanguage = ModelLanguages(-1, -1, "", "", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only a stored 0 is changed: it is written as 1 on the IO dispatcher. A null or any other
        // value is left alone.
        val isFirst = Controller.pref.getFirstTime()
        if (isFirst != null) {
            if (isFirst == 0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val editor = Controller.pref.editor
                    editor.putInt("FirstTime", 1)
                    editor.apply()
                }
            }
        }
        // Runs on the IO dispatcher. Overlapping resumes are serialised by the companion's mutex.
        lifecycleScope.launch(Dispatchers.IO) {
            loadModelLanguages(this@MainActivity)
        }


    }


    /**
     * Dispatches on the clicked view's id. The four feature tiles follow one pattern: return if
     * isNavigating is set, set it, create the shared AdManager if it is missing, and do the work
     * in the showInterstitial callback, which ends with postReturnToMain.
     */
    fun openMainActivity(view: View) {
        applyClickEffect(view)
        when (view.id) {


            R.id.main_conversation -> {
                if (isNavigating) return
                isNavigating = true
                if (AdManager.instance == null ) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance?.showInterstitial(this@MainActivity ) {
                            pendingFeature = 2
                            // Online: the label is spoken and openFeatureRunnable is posted with
                            // no delay, so the screen opens on a later main-loop pass. Offline:
                            // the screen opens directly, with no speech.
                            if (Controller.isNetworkConnected) {
                                // QUEUE_FLUSH drops any earlier utterance, so only the latest
                                // tile's label is spoken.
                                textToSpeech?.speak(binding.textView2.text, TextToSpeech.QUEUE_FLUSH, null, null)
                                handlerMain.postDelayed(openFeatureRunnable, 0)
                            } else {
                                openActivity(this@MainActivity, ConversationActivity::class.java)
                            }
                            postReturnToMain()
                        }

            }

            R.id.main_textTranslator -> {
                if (isNavigating) return
                isNavigating = true
                if (AdManager.instance == null ) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance?.showInterstitial(this@MainActivity ) {

                    pendingFeature = 1
                    if (Controller.isNetworkConnected) {
                        textToSpeech?.speak(binding.textView1.text, TextToSpeech.QUEUE_FLUSH, null, null)
                        handlerMain.postDelayed(openFeatureRunnable, 0)
                    } else {
                        openActivity(this, TextTranslatorActivity::class.java)
                    }
                    postReturnToMain()
                }
            }

            R.id.main_photoTranslation -> {
                if (isNavigating) return
                isNavigating = true
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance?.showInterstitial(this@MainActivity ) {

                    pendingFeature = 3
                    if (Controller.isNetworkConnected) {
                        textToSpeech?.speak(binding.textView3.text, TextToSpeech.QUEUE_FLUSH, null, null)
                        handlerMain.postDelayed(openFeatureRunnable, 0)
                    } else {
                        openActivity(this, PhotoTranslationActivity::class.java)
                    }
                    postReturnToMain()
                }
            }
            // This case does not check isNavigating, but it still shows an interstitial before
            // opening onboarding.
            R.id.htuBtn -> {
                if (AdManager.instance == null ) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance?.showInterstitial(this@MainActivity ) {

                    openActivity(
                        this,
                        BoardingActivity::class.java
                    )
                }

            }
            // Sharing is immediate, with no gate and no interstitial.
            R.id.shreBtm -> {
                shareApp(this)
            }
            R.id.main_note -> {
                if (isNavigating) return
                isNavigating = true
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager()
                }
                AdManager.instance?.showInterstitial(this@MainActivity) {

                    pendingFeature = 4
                    if (Controller.isNetworkConnected) {
                        textToSpeech?.speak(binding.textView4.text, TextToSpeech.QUEUE_FLUSH, null, null)
                        handlerMain.postDelayed(openFeatureRunnable, 0)
                    } else {
                        openActivity(this, NoteActivity::class.java)
                    }

                    postReturnToMain()
                }
            }
        }
    }

    /**
     * A function object that opens history and schedules the isNavigating reset. It does not set
     * isNavigating itself.
     */
    class OpenHistoryAction(private val mainActivity: MainActivity) : () -> Unit {
        override fun invoke() {
            val activity = mainActivity
            activity.openActivity(activity, HistoryActivity::class.java)
            activity.postReturnToMain()
        }
    }

    /**
     * A function object that opens the purchase screen and finishes this activity.
     */
    class OpenPurchaseAction(private val mainActivity: MainActivity) : () -> Unit {
        override fun invoke() {
            val activity = mainActivity
            activity.startActivity(
                Intent(activity, InAppPurchaseActivity::class.java),
            )
            activity.finish()
        }
    }


    /**
     * Handles drawer menu items. Premium and languages finish this activity, and the other items
     * leave it running. After any item, the drawer is closed at the end.
     */
    fun openNavActivity(view: View) {
        applyClickEffect(view)
        when (view.id) {
            R.id.menu_subscription -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/account/subscriptions"
                        )
                    )
                )
            }
            R.id.menu_premium -> {
                startActivity(Intent(this, InAppPurchaseActivity::class.java))
                finish()
            }
            R.id.menu_privacy -> {
                startActivity(
                    Intent(
                        this, PrivacyPolicyActivity::class.java
                    )
                )
            }

            R.id.menu_more -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                        )
                    )
                )
            }

            R.id.menu_share -> {
                shareApp(this)
            }

            R.id.menu_howtouse -> {
                openActivity(
                    this,
                    BoardingActivity::class.java
                )
            }

            R.id.menu_languages -> {
                startActivity(Intent(this, LanguageActivity::class.java))
                finish()
            }

            R.id.menu_back -> {
                binding.mainMenu.menuVersion.visibility = View.GONE
                if (binding.drawerLayout.isDrawerOpen()) {
                    binding.drawerLayout.closeDrawer()
                    // Uses the cached flags. Online and unpaid shows the banner container, and a
                    // paid user gets GONE whatever the network.
                    binding.bannerContainer.visibility = if (Controller.isNetworkConnected && !Controller.pref.isPaymentMade()) View.VISIBLE else View.GONE

                }
            }
        }
        // Runs after every item, including the ones that just called finish.
        binding.drawerLayout.closeDrawer()
    }

    /**
     * Double-tap exit. The first press shows a toast and sets the count to 1. The second calls
     * super, then finishAffinity, which finishes this task's activities. Because onPause resets
     * the count, leaving and returning needs two presses again.
     */
    override fun onBackPressed() {
        if (backPressCount == 0) {
            val backPressMessage = getString(R.string.tap_again_to_exit)
            showLocalizedToast(this, backPressMessage)
            backPressCount++
        } else {
            super.onBackPressed()
            finishAffinity()
        }
    }

    /**
     * Stops and releases the engine. The queued openFeatureRunnable is removed, so no feature
     * screen opens after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.stop();
        textToSpeech?.shutdown();
        if (::handlerMain.isInitialized) {
            handlerMain.removeCallbacks(openFeatureRunnable)
        }
    }

    override fun onPause() {
        super.onPause()
        backPressCount = 0
    }

    override fun onStart() {
        super.onStart()
    }



    override fun onStop() {
        super.onStop()
    }

    /**
     * Each call posts to a new main-looper Handler. Example: a tile callback at time 0 unlocks
     * tiles at 500 ms, so taps before then return early.
     */
    fun postReturnToMain() {
        Handler(Looper.getMainLooper()).postDelayed({
            isNavigating = false
        }, 500)
    }

    /** The toolbar's drawer button (ActionClickListener) calls this after it opened or closed the drawer. */
    fun onDrawerToggled() {
        postReturnToMain()
    }

    /**
     * On SUCCESS the engine language is set to the default locale, and an exception from
     * setLanguage is printed. On failure nothing is configured.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try{
                val res =  textToSpeech?.setLanguage(Locale.getDefault());
                if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {

                }
            }
            catch (e :Exception){e.printStackTrace()}

        }
    }


    /**
     * Process-wide state shared with other screens. fromLanguage and toLanguage are read from
     * prefs the first time the companion is used, defaulting to English and Spanish, so
     * Controller.pref must be ready by then. The ids and codes stay null until other code sets
     * them.
     */
    companion object {
        @JvmField
        var fromLanguage: String? = Controller.pref.prefs.getString("ModelFrom", "English")
        @JvmField
        var fromLanguageId: Int? = null
        @JvmField
        var toLanguage: String? = Controller.pref.prefs.getString("ModelTo", "Spanish")
        @JvmField
        var toLanguageId: Int? = null
        @JvmField
        var placeholderLanguage: ModelLanguages? = null
        @JvmField
        var fromLanguageCode: String? = null
        @JvmField
        var toLanguageCode: String? = null

        /** Source text a reopened translation (photo result, history entry) shows in the input box. */
        @JvmField
        var recognizedText: String? = null
        /** Translated text a reopened translation shows in the output box. */
        @JvmField
        var translatedText: String? = null

        /**
         * Clears the three shared lists, replaces the language list with the view model's result,
         * then splits it. Entries with isSelected() == 0 go to availableLanguages and all others go to
         * recentLanguages. Every entry lands in exactly one of the two.
         */
        /** Lets one load at a time clear and refill the shared lists. */
        private val languageLoad = Mutex()

        /**
         * Clears the lists before waiting on the view model, so other readers may see empty lists
         * during the fetch. The mutex orders loads only against each other. Example: entries with
         * isSelected 0, 1 and 2 give one available and two recent.
         */
        suspend fun loadModelLanguages(activity: MainActivity) {
            languageLoad.withLock {
            Controller.languages.clear()
            Controller.availableLanguages.clear()
            Controller.recentLanguages.clear()
            val viewModel = activity.viewModel
            val languages =
                viewModel.vmGetLanguages()
            // Replaces the list object that was cleared above. The split below walks the new list.
            Controller.languages= languages
            Log.e("fffffffff", "getModelLanguages: =ffffgggg=== " + Controller.languages.size)
            Controller.languages.forEach { model ->
                if (model.isSelected == 0) {
                    Controller.availableLanguages.add(model)
                } else {
                    Controller.recentLanguages.add(model)
                }
            }
            }
        }

        /**
         * Sends a plain-text store link built from the context's packageName, without a chooser.
         * Any exception from startActivity, such as no app able to handle it, is printed instead
         * of thrown.
         */
        fun shareApp(context :Context) {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Download now!: https://play.google.com/store/apps/details?id=${context.packageName}"
                )
                sendIntent.type = "text/plain"
                context.startActivity(sendIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
