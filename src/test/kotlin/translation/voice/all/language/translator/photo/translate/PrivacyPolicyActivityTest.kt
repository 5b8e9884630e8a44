/*
 * Checks the privacy policy screen. The policy text must be present, one of its URL spans must
 * point at the expected policy page, and the TextView must use LinkMovementMethod so the links
 * respond to taps. The back control must finish the activity.
 */
package translation.voice.all.language.translator.photo.translate

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    @After
    fun tearDown() {
        // The test Application starts Koin again for each test, so Koin is stopped here.
        stopKoin()
    }

    @Test
    fun showsPolicyWithClickableLinksAndClosesOnBack() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.textPolicy)
        assertTrue(text.text.toString().contains("Privacy Policy"))
        // The cast to Spanned fails the test if the text was set as plain text with no spans.
        val links = (text.text as Spanned).getSpans(0, text.text.length, URLSpan::class.java)
        assertTrue(links.any { it.url == "https://policies.google.com/privacy" })
        // Without LinkMovementMethod the URL spans would show but would not react to taps.
        assertTrue(text.movementMethod is LinkMovementMethod)

        activity.findViewById<View>(R.id.privacy_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
