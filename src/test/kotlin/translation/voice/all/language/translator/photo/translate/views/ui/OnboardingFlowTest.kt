/*
 * Robolectric tests cover the first-run chain (splash, offer, app language, how-to-use pages,
 * feedback, then the main screen) and the language screen opened from the menu or the drawer.
 * start builds a screen, adding the LAUNCH extra set to SPLASH when it is part of the chain. next
 * checks which screen was started and that the extra was passed on, then builds that screen from
 * the same intent. Stored state is read back through prefs: the chosen language code, its list
 * position, the Launch counter that rises to 2, 3 and 4 along the chain, and SHOWN_ALL. tearDown
 * resets the remote config, the billing test hooks and the app.
 */
package translation.voice.all.language.translator.photo.translate.views.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingTestHooks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import java.time.Duration
import translation.voice.all.language.translator.photo.translate.resetApp

/** The app language, how-to-use and feedback screens (issue 5), alone and chained. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @After
    fun tearDown() {
        Controller.remoteData = null
        // Billing state is cleared, so a purchase or offer result does not carry into the next
        // test.
        BillingTestHooks.testReset()
        resetApp()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> start(screen: Class<T>, splash: Boolean): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        if (splash) intent.putExtra("LAUNCH", "SPLASH")
        // Runs the main looper after setup, so that anything posted during start has happened
        // before the test looks.
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }

    private fun <T : Activity> next(from: Activity, screen: Class<T>, splash: Boolean): T {
        val started = shadowOf(from).nextStartedActivity
        // The class check runs first, so a missing start fails here and not at the getStringExtra
        // call below.
        assertEquals(screen.name, started?.component?.className)
        // In the chain, each screen has to pass LAUNCH=SPLASH on to the next. Outside it, the
        // extra must be absent.
        assertEquals(if (splash) "SPLASH" else null, started.getStringExtra("LAUNCH"))
        return Robolectric.buildActivity(screen, started).setup().get().also { idle() }
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The rows on screen, laid out again. */
    private fun rows(activity: LanguageActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.language_rv)
        list.measure(0, 0)
        // The list is laid out tall enough for every language row. The !! then fails if any row
        // still has no holder.
        list.layout(0, 0, 1000, 5000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Taps the row that shows [name]. */
    private fun pick(activity: LanguageActivity, name: String) {
        // single() fails when no row, or more than one row, shows the name.
        rows(activity).single { it.findViewById<TextView>(R.id.language_name).text == name }.performClick()
        idle()
    }

    /**
     * A getter, so each read asks Controller.PrefHolder again.
     */
    private val prefs get() = Controller.PrefHolder.getPref()

    @Test
    fun firstRunChainGoesFromLanguageThroughThePagesAndFeedbackToMain() {
        // Every screen's native ad is on; the ad stand-in answers no fill, so each slot goes away.
        Controller.remoteData = RemoteDataModel()
        val language = start(LanguageActivity::class.java, splash = true)
        // All nine app languages are listed.
        assertEquals(9, language.findViewById<RecyclerView>(R.id.language_rv).adapter!!.itemCount)
        assertEquals(View.GONE, language.findViewById<View>(R.id.nativeContainer).visibility)
        pick(language, "French")
        assertEquals("fr", prefs.language)
        // Picking French stores both its code and its list position, 2.
        assertEquals(2, prefs.prefs.getInt("position", -1))

        click(language, R.id.toolbarLang_Done)
        // Done moves the Launch counter to 2 and applies the new locale to the screen's
        // configuration.
        assertEquals(2, prefs.prefs.getInt("Launch", 0))
        assertEquals("fr", language.resources.configuration.locales[0].language)
        val boarding = next(language, BoardingActivity::class.java, splash = true)

        val pager = boarding.findViewById<ViewPager>(R.id.boarding_viewpager)
        assertEquals(View.GONE, boarding.findViewById<View>(R.id.nativeContainer).visibility)
        assertEquals(View.VISIBLE, boarding.findViewById<View>(R.id.boarding_next).visibility)
        // The first two next clicks move the pager to pages 1 and 2. The third, below, leaves the
        // pages.
        for (page in 1..2) {
            click(boarding, R.id.boarding_next)
            assertEquals(page, pager.currentItem)
        }
        click(boarding, R.id.boarding_next)
        assertEquals(3, prefs.prefs.getInt("Launch", 0))
        val feedback = next(boarding, FeedbackActivity::class.java, splash = true)

        assertEquals(View.GONE, feedback.findViewById<View>(R.id.nativeContainer).visibility)
        click(feedback, R.id.fb_cv_tt)
        // Each card toggles its own flag, so two taps leave text translator unchecked.
        assertTrue(feedback.textTranslatorChecked)
        click(feedback, R.id.fb_cv_tt)
        assertFalse(feedback.textTranslatorChecked)
        click(feedback, R.id.fb_cv_note)
        click(feedback, R.id.toolbar_done)
        // The feedback answers are logged under the FirebaseAnalytics tag. The last FeedbackFirst
        // entry is used, and its text also serves as the failure message.
        val event = ShadowLog.getLogsForTag("FirebaseAnalytics").last { "FeedbackFirst" in it.msg }.msg
        assertTrue(event, "Notes=true" in event && "Text_Translator=false" in event)
        assertEquals(MainActivity::class.java.name, shadowOf(feedback).nextStartedActivity?.component?.className)
        assertEquals(4, prefs.prefs.getInt("Launch", 0))
        // Leaving feedback finishes the chain: Launch becomes 4 and SHOWN_ALL is set.
        assertTrue(prefs.prefs.getBoolean("SHOWN_ALL", false))
    }

    @Test
    fun firstRunFromTheLauncherThroughTheOfferLanguagePagesAndFeedbackReachesMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the clock six seconds, so the splash screen's delayed work has run before its
        // views are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        click(splash, R.id.chkBox)
        // The checkbox is ticked before the continue view is tapped, and that tap leads to the
        // offer screen.
        click(splash, R.id.splash_contain_ad)
        val offer = next(splash, InAppPurchaseActivity::class.java, splash = true)
        // Closing the offer without buying continues to the language screen, still inside the
        // chain.
        click(offer, R.id.crossTwo)
        val language = next(offer, LanguageActivity::class.java, splash = true)
        pick(language, "Spanish")
        click(language, R.id.toolbarLang_Done)
        val boarding = next(language, BoardingActivity::class.java, splash = true)
        repeat(3) { click(boarding, R.id.boarding_next) }
        val feedback = next(boarding, FeedbackActivity::class.java, splash = true)
        click(feedback, R.id.toolbar_done)

        assertEquals(MainActivity::class.java.name, shadowOf(feedback).nextStartedActivity?.component?.className)
        assertEquals("es", prefs.language)
        // The run ends with the language stored and no payment recorded.
        assertFalse(prefs.isPaymentMade())
        assertTrue(prefs.prefs.getBoolean("SHOWN_ALL", false))
    }

    @Test
    fun languagePickedFromTheMenuIsAppliedAndLandsOnMain() {
        val language = start(LanguageActivity::class.java, splash = false)
        // Opened from the menu, without the SPLASH extra, the screen shows a back button.
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.toolbarLang_back).visibility)
        pick(language, "German")
        click(language, R.id.toolbarLang_Done)

        assertEquals("de", prefs.language)
        // German is stored with its list position, 5.
        assertEquals(5, prefs.prefs.getInt("position", -1))
        assertEquals("de", language.resources.configuration.locales[0].language)
        // Outside the chain, Done goes straight to the main screen and finishes the language
        // screen.
        assertEquals(MainActivity::class.java.name, shadowOf(language).nextStartedActivity?.component?.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun frenchPickedFromTheDrawerShowsTheMainScreenInFrench() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.btnAction)
        click(main, R.id.menu_languages)
        val language = next(main, LanguageActivity::class.java, splash = false)
        pick(language, "French")
        click(language, R.id.toolbarLang_Done)
        val back = next(language, MainActivity::class.java, splash = false)
        // The rebuilt main screen shows the drawer item in French, so the picked locale reaches
        // newly built screens.
        assertEquals("Langues de l'application", back.findViewById<TextView>(R.id.menu_languages).text.toString())
    }

    @Test
    fun theMarkFollowsALanguagePickedFromAFilteredList() {
        val language = start(LanguageActivity::class.java, splash = true)
        val search = language.findViewById<EditText>(R.id.language_search)
        search.setText("fre")
        // French is picked while the list is filtered to "fre".
        pick(language, "French")
        search.setText("")
        // After the filter is cleared, only French has the selected drawable. The mark follows the
        // language, not the row position it had in the filtered list.
        val marked = rows(language).filter {
            shadowOf(it.findViewById<ImageView>(R.id.language_rb).drawable).createdFromResId == R.drawable.rb_selected
        }
        assertEquals(listOf("French"), marked.map { it.findViewById<TextView>(R.id.language_name).text.toString() })
    }

    @Test
    fun searchFiltersTheLanguages() {
        val language = start(LanguageActivity::class.java, splash = true)
        val list = language.findViewById<RecyclerView>(R.id.language_rv)
        val search = language.findViewById<EditText>(R.id.language_search)
        search.setText("JA")
        // The query "JA" matches exactly one language, so matching ignores case.
        assertEquals(1, list.adapter!!.itemCount)
        search.setText("xyz")
        assertEquals(0, list.adapter!!.itemCount)
        // With nothing matching, the list is empty and the no-language text is shown.
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.noLanguageFound).visibility)
    }

    @Test
    fun backButtonGoesAPageBackAndSystemBackLeavesTheChain() {
        val boarding = start(BoardingActivity::class.java, splash = true)
        val pager = boarding.findViewById<ViewPager>(R.id.boarding_viewpager)
        val back = boarding.findViewById<View>(R.id.boarding_back)
        // The back button is hidden on the first page and shown once the pager has moved past it.
        assertEquals(View.GONE, back.visibility)
        click(boarding, R.id.boarding_next)
        click(boarding, R.id.boarding_next)
        assertEquals(View.VISIBLE, back.visibility)
        click(boarding, R.id.boarding_back)
        assertEquals(1, pager.currentItem)
        // Each tap on the back button goes one page back, and the button hides again on page 0.
        click(boarding, R.id.boarding_back)
        assertEquals(0, pager.currentItem)
        assertEquals(View.GONE, back.visibility)

        boarding.onBackPressed()
        assertTrue(boarding.isFinishing)
        // System back finishes the screen without starting the next one in the chain.
        assertEquals(null, shadowOf(boarding).nextStartedActivity)
    }
}
