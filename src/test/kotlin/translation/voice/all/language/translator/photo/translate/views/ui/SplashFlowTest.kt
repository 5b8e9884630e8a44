package translation.voice.all.language.translator.photo.translate.views.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingTestHooks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import translation.voice.all.language.translator.photo.translate.PrivacyPolicyActivity
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import java.io.File
import java.time.Duration
import translation.voice.all.language.translator.photo.translate.resetApp

/** The splash (launcher) and the subscription offer (issue 5). */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    @After
    fun tearDown() {
        BillingTestHooks.testReset()
        SplashActivity.interstitialLoaded = false
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
        FirebaseRemoteConfig.getInstance().reset()
        resetApp()
    }

    private val prefs get() = Controller.PrefHolder.getPref()

    /** Starts the launcher and lets the loading run out (it ends at 4.5 s). */
    private fun launchSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return splash
    }

    private fun visibility(splash: SplashActivity, id: Int) = splash.findViewById<View>(id).visibility

    @Test
    fun firstRunAgreesAndGoesToTheOfferFromTheSplash() {
        val splash = launchSplash()
        assertEquals(View.VISIBLE, visibility(splash, R.id.splash_agreement))
        assertEquals(View.GONE, visibility(splash, R.id.splash_contain_ad))

        splash.findViewById<View>(R.id.chkBox).performClick()
        assertTrue(prefs.prefs.getBoolean("Agree", false))
        assertEquals(View.VISIBLE, visibility(splash, R.id.splash_contain_ad))

        splash.findViewById<View>(R.id.splash_contain_ad).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(InAppPurchaseActivity::class.java.name, next.component?.className)
        assertEquals("SPLASH", next.getStringExtra("LAUNCH"))
    }

    @Test
    fun laterRunGoesFromTheSplashToMain() {
        prefs.editor.putBoolean("Agree", true).putBoolean("SHOWN_ALL", true).commit()
        val splash = launchSplash()
        assertEquals(View.GONE, visibility(splash, R.id.splash_agreement))
        assertEquals(View.VISIBLE, visibility(splash, R.id.splash_contain_ad))

        splash.findViewById<View>(R.id.splash_contain_ad).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun subscribeWithTheBillingStandInLeavesTheUserUnpaid() {
        BillingTestHooks.testAddSubscription("translator_premium_weekly_trial", "offer-1", "Free", "P3D", "$1.99", "P1W")
        val intent = Intent(RuntimeEnvironment.getApplication(), InAppPurchaseActivity::class.java)
            .putExtra("LAUNCH", "SPLASH")
        val offer = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$1.99/week after FREE 3-day Trial", offer.findViewById<TextView>(R.id.txtWeekly).text.toString())

        offer.findViewById<View>(R.id.btnSub).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("btnSub_click_success") })
        assertEquals(listOf("offer-1"), BillingTestHooks.testLaunchedOfferTokens())
        assertFalse(prefs.isPaymentMade())
        assertFalse(SplashActivity.interstitialLoaded)
    }

    @Test
    fun theOfferShowsTheSubTypePlanAndTheCloseIconAfterTheDelayOnTheNamedSide() {
        val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        config.writeText("""{"sub_type": "default", "sub_cross_position": "right", "iap_cross_delay": 3}""")
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, config.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        BillingTestHooks.testAddSubscription("translator_premium_weekly_notrial", "offer-2", "$2.99", "P1W")
        val offer = Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Just $2.99/week", offer.findViewById<TextView>(R.id.txtWeekly).text.toString())
        assertEquals(View.INVISIBLE, offer.findViewById<View>(R.id.crossBtn).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.crossBtn).visibility)
        assertEquals(View.INVISIBLE, offer.findViewById<View>(R.id.crossTwo).visibility)
    }

    @Test
    fun closingTheOfferFromTheSplashGoesOnToTheAppLanguage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InAppPurchaseActivity::class.java)
            .putExtra("LAUNCH", "SPLASH")
        val offer = Robolectric.buildActivity(InAppPurchaseActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.crossTwo).visibility)

        offer.findViewById<View>(R.id.crossTwo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(offer).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        assertEquals("SPLASH", next.getStringExtra("LAUNCH"))
        assertEquals(1, prefs.prefs.getInt("Launch", 0))
    }

    @Test
    fun termsTextOpensThePrivacyPolicy() {
        val splash = launchSplash()
        splash.findViewById<View>(R.id.splash_terms).performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun anOwnedSubscriptionFoundByTheSplashSetsThePaymentFlag() {
        BillingTestHooks.testAddPurchase("translator_premium_weekly_trial", "subs", "token-1")
        launchSplash()
        assertTrue(prefs.isPaymentMade())
        assertTrue(SplashActivity.interstitialLoaded)
    }

    @Test
    fun theSplashSeedsTheLanguagesThroughTheViewModel() {
        launchSplash()
        val vm: TranslatorViewModel = GlobalContext.get().get()
        val deadline = System.currentTimeMillis() + 5000
        var languages = runBlocking { vm.vmGetLanguages() }
        while (languages.none { it.modelLangName == "English" && it.isSelected == 1 } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            languages = runBlocking { vm.vmGetLanguages() }
        }
        assertEquals(59, languages.size)
        assertEquals(1, languages.single { it.modelLangName == "English" }.isSelected)
    }
}
