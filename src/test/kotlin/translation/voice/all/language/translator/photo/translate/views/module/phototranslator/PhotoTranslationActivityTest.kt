/*
 * Drives the photo translation screen under Robolectric, with a GlossaryTranslateServer on a local
 * port as the translation endpoint. A picture is handed over as JPEG bytes whose comment segment
 * holds the text to be recognized. The screen recognizes that text, translates it through the
 * server and opens TextTranslatorActivity, which reads the results from MainActivity's static
 * recognizedText and translatedText. Because those statics and the language pair are shared
 * between screens and tests, setUp and tearDown reset them. Other tests cover the path from a
 * denied camera permission to the settings page, and the banner settings.
 */
package translation.voice.all.language.translator.photo.translate.views.module.phototranslator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import translation.service.GlossaryTranslateServer
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity
import android.app.Application
import translation.voice.all.language.translator.photo.translate.waitFor
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class PhotoTranslationActivityTest {
    private lateinit var server: GlossaryTranslateServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; the resulting URL is set as
        // translation.base.url before any screen is built.
        server = GlossaryTranslateServer.start(0)
        System.setProperty("translation.base.url", server.url)
        MainActivity.recognizedText = null
        MainActivity.translatedText = null
    }

    @After
    fun tearDown() {
        server.stop()
        // Restored because openFromMainTile overwrites the pair.
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        MainActivity.recognizedText = null
        MainActivity.translatedText = null
        Controller.remoteData = null
        resetApp()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** A JPEG whose comment (COM segment) carries [comment], the text the OCR stand-in reads. */
    private fun jpeg(comment: String?): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        out.write(byteArrayOf(0xFF.toByte(), 0xD8.toByte()))
        if (comment != null) {
            val text = comment.toByteArray(Charsets.UTF_8)
            // The length is written as two bytes, high byte then low byte, and counts its own two
            // bytes: "hello friend" is 12 bytes, so 14 is written as 0 and 14.
            out.write(byteArrayOf(0xFF.toByte(), 0xFE.toByte(), ((text.size + 2) shr 8).toByte(), (text.size + 2).toByte()))
            out.write(text)
        }
        // With a null comment the bytes hold no text at all, which gives the no-text path.
        out.write(byteArrayOf(0xFF.toByte(), 0xD9.toByte()))
        return out.toByteArray()
    }

    /** Opens the screen from the main screen's photo tile, with English and Spanish as the pair. */
    private fun openFromMainTile(): PhotoTranslationActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_photoTranslation).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PhotoTranslationActivity::class.java.name, intent.component?.className)
        // The pair is set after the tile launch and before the screen is built, so the screen
        // translates English to Spanish whatever the main screen last held.
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        val activity = Robolectric.buildActivity(PhotoTranslationActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun capturedTextIsTranslatedAndShownInTheTextTranslator() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openFromMainTile()
        // With the permission granted, the screen opens the camera during setup and starts the
        // preview.
        val camera = activity.camera
        assertNotNull(camera)
        assertTrue(shadowOf(camera).isPreviewing)
        // A touch down on the preview asks the camera for autofocus.
        activity.binding.preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(shadowOf(camera).hasRequestedAutoFocus())
        // The picture callback is called directly with the prepared bytes, skipping the real
        // capture.
        activity.onPictureTaken(jpeg("hello friend"), camera)
        assertEquals(View.VISIBLE, activity.binding.progressView.visibility)
        // Recognition and translation run off the main thread, so the test polls for the launch.
        waitFor("the text translator") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TextTranslatorActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("FROM_PT", 0))
        assertEquals("hello friend", MainActivity.recognizedText)
        // "hola amigo" is what the local server returns for "hello friend".
        assertEquals("hola amigo", MainActivity.translatedText)
        val text = Robolectric.buildActivity(TextTranslatorActivity::class.java, intent).setup().get()
        // The text translator fills both fields from the static texts, and the output arrives
        // asynchronously.
        waitFor("the prefilled texts") { text.binding.outputText.text.toString() == "hola amigo" }
        assertEquals("hello friend", text.binding.inputText.text.toString())
    }

    @Test
    fun pictureWithoutTextGivesTheNoTextToastAndNoTranslation() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openFromMainTile()
        // The capture button takes the picture; the camera stand-in hands over an empty picture.
        activity.binding.capture.performClick()
        assertTrue(activity.hasCapturedImage)
        assertEquals(View.VISIBLE, activity.binding.progressView.visibility)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.no_text_detected), ShadowToast.getTextOfLatestToast())
        // The pause and idle let any late work run, so the null checks show that no translation
        // and no launch followed.
        Thread.sleep(300)
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(MainActivity.translatedText)
        // Closing the progress view hides it at once.
        activity.binding.progressClose.performClick()
        assertEquals(View.GONE, activity.binding.progressView.visibility)
    }

    @Test
    fun languageSidesOpenThePicker() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openFromMainTile()
        activity.binding.fromContainer.performClick()
        val from = shadowOf(activity).nextStartedActivity
        assertEquals(DownloadLanguageActivity::class.java.name, from.component?.className)
        // Each side opens the same picker, told apart by the SELECT_TYPE extra "from" or "to".
        assertEquals("from", from.getStringExtra("SELECT_TYPE"))
        activity.binding.toContainer.performClick()
        assertEquals("to", shadowOf(activity).nextStartedActivity.getStringExtra("SELECT_TYPE"))
    }

    @Test
    fun retakeShowsThePreviewAgainAndBackThenLeadsToMain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = openFromMainTile()
        // A picture with no comment still completes the capture, which brings up the retake
        // button.
        activity.onPictureTaken(jpeg(null), activity.camera)
        idle()
        assertEquals(View.VISIBLE, activity.binding.retake.visibility)
        activity.binding.retake.performClick()
        assertEquals(View.VISIBLE, activity.binding.capture.visibility)
        // Retake brings back the capture button and restarts the camera preview.
        assertTrue(shadowOf(activity.camera).isPreviewing)
        activity.binding.back.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun refusedPermissionGivesTheSettingsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = openFromMainTile()
        // With the permission denied, no camera is opened and the permission is requested instead.
        assertNull(activity.camera)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is delivered by hand with the screen's own request code, which brings up the
        // settings dialog.
        activity.onRequestPermissionsResult(
            PhotoTranslationActivity.CAMERA_REQUEST,
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val settings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page is opened for this app's package through a "package:" URI.
        assertEquals("package:" + activity.packageName, settings.dataString)

        // The toolbar's settings button opens the same page, with a result back to this screen.
        activity.binding.settings.performClick()
        val fromToolbar = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fromToolbar.action)
    }

    @Test
    fun bannerFollowsBannerPhotoTranslation() {
        Controller.remoteData = RemoteDataModel(BannerPhotoTranslation = RemoteDetailSettings("photo-unit", false))
        // Only create() runs here, since the placeholder is checked before the ad request has had
        // a chance to answer.
        val shown = Robolectric.buildActivity(PhotoTranslationActivity::class.java).create().get()
        assertEquals(View.VISIBLE, shown.binding.adPlaceholder.visibility)
        idle()
        // The ad stand-in answers no fill, so BannerAdListener hides the ad area.
        assertEquals(View.GONE, shown.binding.adContainer.visibility)
        // After idling, both the ad container and its placeholder are hidden.
        assertEquals(View.GONE, shown.binding.adPlaceholder.visibility)

        Controller.remoteData = RemoteDataModel(BannerPhotoTranslation = RemoteDetailSettings("photo-unit", true))
        val hidden = Robolectric.buildActivity(PhotoTranslationActivity::class.java).create().get()
        // With the second flag set to true, the placeholder is hidden straight after create.
        assertEquals(View.GONE, hidden.binding.adPlaceholder.visibility)
    }
}
