/*
 * Checks the home-screen widget. The shadow AppWidgetManager creates a TranslatorWidget and keeps
 * the views from its update. Each of the four buttons is then clicked to see that its
 * PendingIntent starts the right screen. Started intents are read one at a time with
 * nextStartedActivity, so each assertion sees only the activity its own click started.
 */
package translation.voice.all.language.translator.photo.translate.utility

import android.appwidget.AppWidgetManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity

@RunWith(RobolectricTestRunner::class)
class TranslatorWidgetTest {

    @After
    fun tearDown() {
        // Koin is stopped because the test Application starts it again for the next test.
        stopKoin()
    }

    @Test
    fun updateGivesEachButtonThePendingIntentOfItsScreen() {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget runs TranslatorWidget.onUpdate and keeps the views it pushed.
        val widgetId = manager.createWidget(TranslatorWidget::class.java, R.layout.translator_widget_layout)
        // These are the inflated views from the last update, so findViewById reaches the real
        // buttons.
        val views = manager.getViewFor(widgetId)
        val buttons = mapOf(
            R.id.widget_text1 to TextTranslatorActivity::class.java,
            R.id.widget_voice1 to ConversationActivity::class.java,
            R.id.widget_photo1 to PhotoTranslationActivity::class.java,
            R.id.widget_note1 to NoteActivity::class.java,
        )
        for ((id, screen) in buttons) {
            // Robolectric sends the click PendingIntent set on the view and records the activity
            // it starts.
            views.findViewById<View>(id).performClick()
            val started = shadowOf(context).nextStartedActivity
            // A missing start makes className null, so the failure message shows the expected
            // screen name.
            assertEquals(screen.name, started?.component?.className)
        }
    }
}
