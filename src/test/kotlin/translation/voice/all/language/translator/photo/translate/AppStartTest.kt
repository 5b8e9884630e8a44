/*
 * Boots the app under Robolectric the way a launcher would. It checks that the Application is
 * Controller, resolves the single MAIN/LAUNCHER activity from the manifest, starts it, runs the
 * main looper for six seconds, then prints every visible text and checks the splash tagline and
 * agreement. setUp starts a GlossaryTranslateServer and points the translation.base.url property
 * at it. tearDown undoes that and calls resetApp, so Koin and the database do not carry into the
 * next test.
 */
package translation.voice.all.language.translator.photo.translate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.service.GlossaryTranslateServer
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity
import java.time.Duration

/**
 * Starts the app the way a launcher does: the activity that the manifest names for MAIN/LAUNCHER,
 * in the Application that the manifest names. It prints the texts the screen shows (the README's
 * start command runs this test). The translation service address points at the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: GlossaryTranslateServer

    @Before
    fun setUp() {
        server = GlossaryTranslateServer.start(0)
        System.setProperty("translation.base.url", server.url)
    }

    @After
    fun tearDown() {
        resetApp()
        System.clearProperty("translation.base.url")
        server.stop()
    }

    @Test
    fun launcherStartsTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Controller)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if no activity, or more than one, answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)

        // The class is loaded by the resolved name, and asSubclass throws if that launcher entry
        // is not a SplashActivity.
        val activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(SplashActivity::class.java),
            launch.setClassName(app, info.name)).setup().get()
        // Advances Robolectric's clock by six seconds, so delayed splash work runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        val texts = ArrayList<String>()
        collectTexts(activity.window.decorView, texts)
        println("Screen: ${activity.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        assertTrue(texts.contains(activity.getString(R.string.speak_understand_connect)))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.splash_agreement).visibility)
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // A hidden view and all its children are skipped, so only on-screen text is collected, in
        // tree order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
