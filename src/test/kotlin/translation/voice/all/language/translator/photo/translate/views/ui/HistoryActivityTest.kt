/*
 * Robolectric tests cover the history screen, filled by really translating three words in the text
 * translator and then opening history from its toolbar icon. setUp starts the server, fixes the
 * pair and loads the languages before the translator is built, because the rows store that pair
 * and its flags. The three rows are saved one after another, and history is opened with the intent
 * the translator started, so the screen gets whatever extras the app adds. The helpers lay out the
 * list before reading holders, and they answer the delete dialog through its buttons. Some tests
 * insert extra rows through the view model, or rebind holders by hand, to check row types, date
 * headers, the speech engines and selection mode.
 */
package translation.voice.all.language.translator.photo.translate.views.ui

import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import translation.service.GlossaryTranslateServer
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import translation.voice.all.language.translator.photo.translate.waitFor
import translation.voice.all.language.translator.photo.translate.resetApp

/** History rows stored by translating "hello", "friend" and "cat" in the text translator. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private lateinit var server: GlossaryTranslateServer
    /**
     * Kept so that the history icon click in setUp can produce the intent that opens the history
     * screen.
     */
    private lateinit var translator: TextTranslatorActivity
    private lateinit var history: HistoryActivity
    /**
     * Held so that tests can pause and resume the history screen.
     */
    private lateinit var historyController: ActivityController<HistoryActivity>

    @Before
    fun setUp() {
        server = GlossaryTranslateServer.start(0)
        System.setProperty("translation.base.url", server.url)
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        Controller.availableLanguages.clear()
        Controller.recentLanguages.clear()
        // runBlocking makes setUp wait until the languages are loaded, before the translator is
        // built.
        runBlocking { GlobalContext.get().get<TranslatorViewModel>().vmSetLanguages() }

        translator = Robolectric.buildActivity(TextTranslatorActivity::class.java).setup().get()
        for ((text, expected) in listOf("hello" to "hola", "friend" to "amigo", "cat" to "gato")) {
            translator.binding.inputText.setText(text)
            translator.binding.translateButton.performClick()
            // Each word must be translated and shown before the next one is typed, so each
            // translation stores its own row.
            waitFor(expected) { translator.binding.outputText.text.toString() == expected }
            Thread.sleep(30)
        }
        translator.binding.toolbar.historyIcon.performClick()
        val intent = shadowOf(translator).nextStartedActivity
        historyController = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup()
        history = historyController.get()
        // The rows load asynchronously, so every test starts only once all three are listed.
        waitFor("three rows") { inputs() == 3 }
    }

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }


    private fun list(): RecyclerView = history.findViewById<RecyclerView>(R.id.history_rvAvailable)!!

    /**
     * Reads 0 while the adapter is not set yet, so waits that compare counts never see a null.
     */
    private fun inputs(): Int = list().adapter?.itemCount ?: 0

    private fun row(position: Int): View {
        list().measure(0, 0)
        // The 3000-pixel height leaves room for all five rows that a test adds, so every position
        // gets a holder.
        list().layout(0, 0, 1000, 3000)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun deleteAnswering(button: Int) {
        history.findViewById<View>(R.id.create_delete).performClick()
        // The delete button opens a confirmation dialog, and the latest dialog is taken to be that
        // one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(button).performClick()
        // Runs the work the answer posted, so the change has started by the time callers wait for
        // the row count.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rowsAreListedNewestFirst() {
        val texts = (0 until 3).map { row(it).findViewById<TextView>(R.id.sender_input).text.toString() }
        // The rows were stored in the order hello, friend, cat, and the list shows them in
        // reverse, newest first.
        assertEquals(listOf("cat", "friend", "hello"), texts)
    }

    @Test
    fun aTapReopensTheRowInTheTextTranslator() {
        row(1).performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(TextTranslatorActivity::class.java.name, intent.component?.className)
        // A tap both starts the translator and finishes the history screen.
        assertTrue(history.isFinishing)

        val reopened = Robolectric.buildActivity(TextTranslatorActivity::class.java, intent).setup().get()
        // The reopened screen fills its texts from the intent, so the test waits until the output
        // shows the row's translation.
        waitFor("the row's texts") { reopened.binding.outputText.text.toString() == "amigo" }
        assertEquals("friend", reopened.binding.inputText.text.toString())
    }

    @Test
    fun theSpeakerReadsTheRowAndCopyCopiesIt() {
        row(0).findViewById<View>(R.id.sender_speaker).performClick()
        // The first engine reads the row's input.
        val first = shadowOf(Controller.textToSpeech)
        assertEquals("cat", first.lastSpokenText)
        // The input done, the second engine reads the translation.
        first.utteranceProgressListener.onDone("")
        assertEquals("gato", shadowOf(ConversationActivity.secondTts).lastSpokenText)

        row(0).findViewById<View>(R.id.sender_copy).performClick()
        val clipboard = history.getSystemService(ClipboardManager::class.java)
        // Copy puts the translation on the clipboard, not the input.
        assertEquals("gato", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun otherTypesAreReceiverRowsWithTheirOwnSpeakerAndCopy() {
        // This row's type value is not the one the translator stored, so the list shows it with
        // the receiver layout.
        val conversationRow = History(null, 0, 0, "English", "Spanish", "dog", "perro", 2, "1 Dec 2025", "10:00 AM", false)
        // join waits for the insert job itself, not just the launch.
        runBlocking { GlobalContext.get().get<TranslatorViewModel>().insertHistory(conversationRow).join() }
        waitFor("four rows") { inputs() == 4 }
        // The new row is the newest, so it sits at position 0.
        val receiver = row(0)
        // In the receiver layout, the sender part of the row is hidden.
        assertEquals(View.GONE, receiver.findViewById<View>(R.id.cl_sender).visibility)
        assertEquals("dog", receiver.findViewById<TextView>(R.id.receiver_input).text.toString())

        receiver.findViewById<View>(R.id.receiver_speaker).performClick()
        val first = shadowOf(Controller.textToSpeech)
        assertEquals("dog", first.lastSpokenText)
        first.utteranceProgressListener.onDone("")
        assertEquals("perro", shadowOf(ConversationActivity.secondTts).lastSpokenText)

        receiver.findViewById<View>(R.id.receiver_copy).performClick()
        val clipboard = history.getSystemService(ClipboardManager::class.java)
        assertEquals("perro", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aRowBoundAgainShowsTheDateOnlyWhereTheDateChanges() {
        val adapter = list().adapter as HistoryAdapter
        row(0)
        // The holder at position 0 is taken after the layout that row(0) forces.
        val sender = list().findViewHolderForAdapterPosition(0) as HistoryAdapter.HistoryViewHolder
        assertEquals(View.VISIBLE, sender.senderDate.visibility)
        // The holder of the first row is reused for the second, of the same day.
        adapter.onBindViewHolder(sender, 1)
        assertEquals(View.GONE, sender.senderDate.visibility)

        val vm = GlobalContext.get().get<TranslatorViewModel>()
        for (word in listOf("dog", "bird")) {
            // Both rows have the same date and a type that uses the receiver layout, so the check
            // is repeated on receiverDate.
            runBlocking { vm.insertHistory(History(null, 0, 0, "English", "Spanish", word, word, 2, "1 Dec 2025", "10:00 AM", false)).join() }
        }
        waitFor("five rows") { inputs() == 5 }
        row(0)
        val receiver = list().findViewHolderForAdapterPosition(0) as HistoryAdapter.HistoryViewHolder
        assertEquals(View.VISIBLE, receiver.receiverDate.visibility)
        // Position 1 holds the row inserted first, with the same date as position 0, so its date
        // is hidden.
        adapter.onBindViewHolder(receiver, 1)
        assertEquals(View.GONE, receiver.receiverDate.visibility)
    }

    @Test
    fun aResumeShutsDownTheEnginesItReplaces() {
        // Both engines are captured before the resume replaces them.
        val first = Controller.textToSpeech
        val second = ConversationActivity.secondTts
        // A resume replaces both engines and shuts down the old ones, while the new first engine
        // stays live.
        historyController.pause().resume()
        assertTrue(shadowOf(first).isShutdown)
        assertTrue(shadowOf(second).isShutdown)
        assertFalse(shadowOf(Controller.textToSpeech).isShutdown)
    }

    @Test
    fun twoSelectedRowsAreDeletedAfterConfirming() {
        // A long click starts selection mode with row 0 selected, and a plain click in that mode
        // adds row 1.
        row(0).performLongClick()
        row(1).performClick()
        deleteAnswering(DialogInterface.BUTTON_POSITIVE)
        waitFor("one row") { inputs() == 1 }
        // The two newest rows are gone, so the oldest one, hello, moves to position 0.
        assertEquals("hello", row(0).findViewById<TextView>(R.id.sender_input).text.toString())
    }

    @Test
    fun selectAllThenDeleteEmptiesTheList() {
        row(0).performLongClick()
        // The checkbox selects every row at once.
        history.findViewById<CheckBox>(R.id.create_chkbox).performClick()
        deleteAnswering(DialogInterface.BUTTON_POSITIVE)
        waitFor("no rows") { inputs() == 0 }
        // Once the list is empty, the no-history text is shown.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.txtNoHistory).visibility)
    }

    @Test
    fun cancelInTheDialogDeletesNothing() {
        row(0).performLongClick()
        deleteAnswering(DialogInterface.BUTTON_NEGATIVE)
        // Cancel changes nothing, so there is no event to wait for. The sleep and idle let any
        // late deletion surface before the count is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, inputs())
    }

    @Test
    fun backLeavesSelectionFirst() {
        row(0).performLongClick()
        history.findViewById<CheckBox>(R.id.create_chkbox).performClick()
        // The first back only leaves selection mode, which clears the shared
        // HistoryActivity.selectionMode flag. The second back finishes the screen.
        history.onBackPressed()
        assertFalse(history.isFinishing)
        assertFalse(HistoryActivity.selectionMode)
        history.onBackPressed()
        assertTrue(history.isFinishing)
    }
}
