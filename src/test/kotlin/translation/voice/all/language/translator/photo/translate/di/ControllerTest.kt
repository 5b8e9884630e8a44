/*
 * Tests the Controller Application. Koin must give a new TranslatorViewModel on each get while
 * allNotes stays shared, and the preference holder must return Controller.pref with English as its
 * language. A remote-config file fetched through RemoteConfigListener must fill Controller's
 * counters and banner settings. tearDown resets every static field the tests touch and then calls
 * resetApp, because Controller's fields outlive a test.
 */
package translation.voice.all.language.translator.photo.translate.di

import android.os.Looper
import app.di2.RemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class ControllerTest {
    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
        Controller.remoteData = null
        Controller.firstLaunchTime = 0
        Controller.lastLaunchTime = 0
        resetApp()
    }

    @Test
    fun startedAsTheApplicationItGivesKoinsViewModelAndThePreferences() {
        assertTrue(RuntimeEnvironment.getApplication() is Controller)

        val koin = GlobalContext.get()
        val first = koin.get<TranslatorViewModel>()
        // assertNotSame shows the view model is bound as a factory. allNotes being the same object
        // shows that LiveData is held outside each view model.
        assertNotSame(first, koin.get<TranslatorViewModel>())
        assertSame(first.allNotes, koin.get<TranslatorViewModel>().allNotes)

        val prefs = Controller.PrefHolder.getPref()
        assertSame(Controller.pref, prefs)
        assertEquals("en", prefs.language)
    }

    @Test
    fun fetchedRemoteConfigReachesTheCountersAndTheAdSwitches() {
        // The JSON sets two counters and one banner; BannerNotes is left out so its default can be
        // checked.
        val file = File.createTempFile("remote", ".json").apply {
            writeText("""{"inter_counter_start": 3, "inter_counter_gap": 2,
                "BannerHome": {"id": "banner-unit", "hide": true}}""")
        }
        // Set before getInstance is called, so the instance reads this file.
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.path)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val app = RuntimeEnvironment.getApplication() as Controller

        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(remoteConfig, app))
        // Idling runs the completion listener, which is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // inter_counter_start ends up in firstLaunchTime and inter_counter_gap in lastLaunchTime.
        assertEquals(3L, Controller.firstLaunchTime)
        assertEquals(2L, Controller.lastLaunchTime)
        // The JSON field id is read back as key. A banner missing from the file reads as an empty
        // key.
        assertEquals("banner-unit", Controller.remoteData.BannerHome.key)
        assertTrue(Controller.remoteData.BannerHome.hide)
        assertEquals("", Controller.remoteData.BannerNotes.key)
    }
}
