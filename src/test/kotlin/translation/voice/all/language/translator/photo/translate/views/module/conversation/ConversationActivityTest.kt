/*
 * Drives the conversation screen end to end under Robolectric. It opens the screen from
 * MainActivity's conversation tile, answers each mic's speech-recognition request with fixed text,
 * and waits until the GlossaryTranslateServer's translation appears as a row. Each row is checked
 * for its side, texts, speech and clipboard, and the History LiveData for the stored type. The
 * tests share static state with the app (MainActivity's pair, ConversationActivity.speakDirection,
 * Controller.remoteData), so tearDown puts each back and calls resetApp.
 */
package translation.voice.all.language.translator.photo.translate.views.module.conversation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import app.adapter.ConversationAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translation.service.GlossaryTranslateServer
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity
import translation.voice.all.language.translator.photo.translate.waitFor
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private lateinit var server: GlossaryTranslateServer

    @Before
    fun setUp() {
        server = GlossaryTranslateServer.start(0)
        // Set before any activity is built, so that the screen's translation requests reach this
        // server.
        System.setProperty("translation.base.url", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        // Restored so the next test starts with the same pair and direction.
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        ConversationActivity.speakDirection = 1
        Controller.remoteData = null
        resetApp()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** Opens the screen from the main screen's conversation tile, with English and Spanish as the pair. */
    private fun openFromMainTile(): ConversationActivity {
        // MainActivity is built only to click its tile; the intent it starts is reused to build
        // the conversation screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_conversation).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, intent.component?.className)
        // The pair is set after MainActivity is built and before the conversation screen is, so
        // the screen reads English and Spanish.
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Taps a side's mic and answers the speech request with [spoken]; returns the request. */
    private fun speak(activity: ConversationActivity, mic: View, vararg spoken: String): Intent {
        mic.performClick()
        // Throws if the mic click did not start a request for a result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        // Called with no words, this passes an empty EXTRA_RESULTS list, which
        // emptyRecognitionAddsNothing relies on.
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*spoken))
        // Delivers the answer to the activity's result callback as if the recogniser had returned.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        return request
    }

    private fun row(activity: ConversationActivity, position: Int): ConversationAdapter.ConversationViewHolder {
        // RecyclerView only creates view holders after layout, so a measure and a 1000x2000 layout
        // are forced before one is looked up.
        activity.binding.list.measure(0, 0)
        activity.binding.list.layout(0, 0, 1000, 2000)
        return activity.binding.list.findViewHolderForAdapterPosition(position) as ConversationAdapter.ConversationViewHolder
    }

    @Test
    fun firstSideTurnIsTranslatedShownAsSenderAndStoredAsType1() {
        val activity = openFromMainTile()
        var stored: List<History> = emptyList()
        activity.viewModel.allHistory.observeForever { stored = it }
        val request = speak(activity, activity.binding.micFrom, "good morning friend")
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Translation finishes off the main thread, so the test polls until the row appears.
        waitFor("the turn") { activity.conversations.size == 1 }
        val holder = row(activity, 0)
        assertEquals(View.VISIBLE, holder.senderLayout.visibility)
        assertEquals(View.GONE, holder.receiverLayout.visibility)
        assertEquals("good morning friend", holder.senderInput.text.toString())
        assertEquals("buenos días amigo", holder.senderOutput.text.toString())
        // secondTts speaks a from-side turn's translation without any tap.
        assertEquals("buenos días amigo", shadowOf(ConversationActivity.secondTts).lastSpokenText)
        // The history write is also asynchronous, so it is awaited separately from the row.
        waitFor("the history row") { stored.isNotEmpty() }
        // Type 1 marks a turn spoken on the from side.
        assertEquals(1, stored[0].type)
        assertEquals("good morning friend", stored[0].input)
        assertEquals("buenos días amigo", stored[0].output)
    }

    @Test
    fun secondSideTurnIsTranslatedBackAndShownAsReceiver() {
        val activity = openFromMainTile()
        var stored: List<History> = emptyList()
        activity.viewModel.allHistory.observeForever { stored = it }
        val request = speak(activity, activity.binding.micTo, "buenos días amigo")
        assertEquals("es", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        waitFor("the turn") { activity.conversations.size == 1 }
        val holder = row(activity, 0)
        assertEquals(View.VISIBLE, holder.receiverLayout.visibility)
        assertEquals(View.GONE, holder.senderLayout.visibility)
        assertEquals("buenos días amigo", holder.receiverInput.text.toString())
        assertEquals("good morning friend", holder.receiverOutput.text.toString())
        waitFor("the history row") { stored.isNotEmpty() }
        // Type 2 marks a turn spoken on the to side.
        assertEquals(2, stored[0].type)

        // On either side, the speaker button reads the spoken input through
        // Controller.textToSpeech, while copy takes the translation.
        holder.receiverSpeaker.performClick()
        assertEquals("buenos días amigo", shadowOf(Controller.textToSpeech).lastSpokenText)
        holder.receiverCopy.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("good morning friend", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anEarlierTurnKeepsItsSideAfterTheOtherSideSpeaks() {
        val activity = openFromMainTile()
        speak(activity, activity.binding.micFrom, "good morning friend")
        waitFor("the first turn") { activity.conversations.size == 1 }
        speak(activity, activity.binding.micTo, "buenos días amigo")
        waitFor("the second turn") { activity.conversations.size == 2 }
        // Rebinding both rows shows that each row's side comes from its own data, not from whoever
        // spoke last.
        activity.adapter.notifyDataSetChanged()
        assertEquals(View.VISIBLE, row(activity, 0).senderLayout.visibility)
        assertEquals(View.VISIBLE, row(activity, 1).receiverLayout.visibility)
    }

    @Test
    fun bubbleSpeaksAndCopies() {
        val activity = openFromMainTile()
        speak(activity, activity.binding.micFrom, "good morning friend")
        waitFor("the turn") { activity.conversations.size == 1 }
        val holder = row(activity, 0)
        holder.senderSpeaker.performClick()
        assertEquals("good morning friend", shadowOf(Controller.textToSpeech).lastSpokenText)
        holder.senderCopy.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("buenos días amigo", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun backReturnsToMain() {
        val activity = openFromMainTile()
        activity.binding.back.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyRecognitionAddsNothing() {
        val activity = openFromMainTile()
        // The empty answer must add no row; the second answer shows the screen still accepts input
        // afterwards.
        speak(activity, activity.binding.micFrom)
        speak(activity, activity.binding.micFrom, "hello")
        waitFor("the second turn") { activity.conversations.any { it.input == "hello" } }
        // Only one row exists, so the empty answer left nothing behind.
        assertEquals(listOf("hello"), activity.conversations.map { it.input })
    }

    @Test
    fun swapExchangesTheLanguages() {
        val activity = openFromMainTile()
        // The labels are filled by a coroutine, so the test waits for them before swapping.
        waitFor("the labels") { activity.binding.fromName.text.toString() == "English" }
        activity.binding.swap.performClick()
        waitFor("the swap") { activity.binding.fromName.text.toString() == "Spanish" }
        assertEquals("English", activity.binding.toName.text.toString())
        assertEquals("Spanish", MainActivity.fromLanguage)
        assertEquals("English", MainActivity.toLanguage)
        // The swap is also written to the preferences under ModelFrom.
        assertEquals("Spanish", Controller.pref.prefs.getString("ModelFrom", null))
    }

    @Test
    fun bannerFollowsBannerConversation() {
        Controller.remoteData = RemoteDataModel(BannerConversation = RemoteDetailSettings("conversation-unit", false))
        // create() is enough here because the banner decision is made in onCreate.
        val shown = Robolectric.buildActivity(ConversationActivity::class.java).create().get()
        // The placeholder shows while the ad is loading.
        assertEquals(View.VISIBLE, shown.binding.adPlaceholder.visibility)
        // Idling lets the ad load answer and its callback run.
        idle()
        // The ad stand-in answers no fill, so ConversationBannerCallback hides the ad area.
        assertEquals(View.GONE, shown.binding.adContainer.visibility)
        assertEquals(View.GONE, shown.binding.adPlaceholder.visibility)

        // With hide set to true, the placeholder is hidden straight after creation, before any
        // load.
        Controller.remoteData = RemoteDataModel(BannerConversation = RemoteDetailSettings("conversation-unit", true))
        val hidden = Robolectric.buildActivity(ConversationActivity::class.java).create().get()
        assertEquals(View.GONE, hidden.binding.adPlaceholder.visibility)
    }
}
