/*
 * Robolectric tests cover the main screen: the feature tiles, the drawer items, share, double back
 * to leave, the home banner and the in-app update check. Each test builds a fresh MainActivity,
 * clicks real views and reads the next started intent. The click helper always runs the main
 * looper afterwards, so that work posted by a click has happened before the started intent is
 * read. tearDown clears the remote config on the shared Controller, because the banner test sets
 * it.
 */
package translation.voice.all.language.translator.photo.translate.views.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ui.handlers.MainUpdateCheck
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import translation.voice.all.language.translator.photo.translate.PrivacyPolicyActivity
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import java.time.Duration
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        Controller.remoteData = null
        resetApp()
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * idleFor advances the main looper's clock by ms and runs the tasks due within that time. With
     * 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Taking the next intent removes it from the queue. It returns null when nothing more was
     * started.
     */
    private fun nextStarted(activity: MainActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun eachTileOpensItsScreen() {
        val tiles = mapOf(
            R.id.main_textTranslator to TextTranslatorActivity::class.java,
            R.id.main_conversation to ConversationActivity::class.java,
            R.id.main_photoTranslation to PhotoTranslationActivity::class.java,
            R.id.main_note to NoteActivity::class.java,
        )
        for ((id, screen) in tiles) {
            // A fresh activity for every tile, so each check sees only the intent that its own
            // tile started.
            val activity = start()
            click(activity, id)
            assertEquals(screen.name, nextStarted(activity)?.component?.className)
        }
    }

    @Test
    fun secondQuickTapOpensNothingMore() {
        val activity = start()
        click(activity, R.id.main_note)
        // The second tap comes with no time passing, so it starts nothing. The queue then holds
        // only the first tap's intent.
        click(activity, R.id.main_note)
        assertEquals(NoteActivity::class.java.name, nextStarted(activity)?.component?.className)
        assertNull(nextStarted(activity))
    }

    @Test
    fun aResumeShutsDownTheEngineItReplaces() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Captured after setup, this is the engine made when the screen first started. The resume
        // below makes a newer one.
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        controller.pause().resume()
        assertTrue(shadowOf(first).isShutdown)
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }

    @Test
    fun tileStillWorksAfterDrawerOpenedAndClosed() {
        val activity = start()
        // btnAction opens the drawer and, pressed again, closes it.
        click(activity, R.id.btnAction)
        assertTrue(activity.binding.drawerLayout.isDrawerOpen())
        // Advances the clock 600 ms, so delayed work after each toggle finishes before the next
        // tap.
        idle(600)
        click(activity, R.id.btnAction)
        assertFalse(activity.binding.drawerLayout.isDrawerOpen())
        idle(600)
        click(activity, R.id.main_textTranslator)
        // After the drawer has been opened and closed, a tile still starts its screen.
        assertEquals(TextTranslatorActivity::class.java.name, nextStarted(activity)?.component?.className)
    }

    @Test
    fun drawerLanguagesItemOpensLanguageScreen() {
        val activity = start()
        click(activity, R.id.btnAction)
        click(activity, R.id.menu_languages)
        assertEquals(LanguageActivity::class.java.name, nextStarted(activity)?.component?.className)
    }

    @Test
    fun drawerPrivacyItemOpensPrivacyScreen() {
        val activity = start()
        click(activity, R.id.btnAction)
        click(activity, R.id.menu_privacy)
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted(activity)?.component?.className)
    }

    @Test
    fun shareSendsATextIntent() {
        val activity = start()
        click(activity, R.id.btnAction)
        click(activity, R.id.menu_share)
        val intent = nextStarted(activity)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        // The shared text must contain the app's package name.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
    }

    @Test
    fun backTwiceLeaves() {
        val activity = start()
        activity.onBackPressed()
        // The first back press only arms the exit, and the second one finishes the screen.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeBannerFollowsBannerHomeAndThePaymentFlag() {
        // With the flag false and no payment, the configured unit id gets an AdView.
        Controller.remoteData = RemoteDataModel(BannerHome = RemoteDetailSettings("home-unit", false))
        val unpaid = start()
        assertEquals("home-unit", (unpaid.binding.bannerContainer.getChildAt(0) as AdView).adUnitId)
        idle()
        // The ad stand-in answers no fill, so the banner area goes away.
        assertEquals(View.GONE, unpaid.binding.bannerContainer.visibility)

        // commit writes the payment flag at once, so the next start already reads it and adds no
        // banner.
        Controller.pref.editor.putBoolean("payment0", true).commit()
        val paid = start()
        assertEquals(0, paid.binding.bannerContainer.childCount)
        assertEquals(View.GONE, paid.binding.bannerContainer.visibility)
    }

    @Test
    fun updateCheckStartsTheImmediateUpdateOnlyWhenOneIsAvailable() {
        val activity = start()
        val updates = FakeAppUpdateManager(activity)
        activity.appUpdateManager = updates
        updates.setUpdateNotAvailable()
        // MainUpdateCheck is given the update info directly. With no update available, it must not
        // start the immediate flow.
        MainUpdateCheck(activity).onSuccess(updates.appUpdateInfo.result)
        assertFalse(updates.isImmediateFlowVisible)

        // An available update of type IMMEDIATE, here with version code 2, must start the
        // immediate flow.
        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        MainUpdateCheck(activity).onSuccess(updates.appUpdateInfo.result)
        assertTrue(updates.isImmediateFlowVisible)
    }
}
