package translation.voice.all.language.translator.photo.translate.views.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translation.voice.all.language.translator.photo.translate.PrivacyPolicyActivity
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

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
            val activity = start()
            click(activity, id)
            assertEquals(screen.name, nextStarted(activity)?.component?.className)
        }
    }

    @Test
    fun secondQuickTapOpensNothingMore() {
        val activity = start()
        click(activity, R.id.main_note)
        click(activity, R.id.main_note)
        assertEquals(NoteActivity::class.java.name, nextStarted(activity)?.component?.className)
        assertNull(nextStarted(activity))
    }

    @Test
    fun tileStillWorksAfterDrawerOpenedAndClosed() {
        val activity = start()
        click(activity, R.id.btnAction)
        assertTrue(activity.binding.drawerLayout.isDrawerOpen())
        idle(600)
        click(activity, R.id.btnAction)
        assertFalse(activity.binding.drawerLayout.isDrawerOpen())
        idle(600)
        click(activity, R.id.main_textTranslator)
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
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
    }

    @Test
    fun backTwiceLeaves() {
        val activity = start()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
