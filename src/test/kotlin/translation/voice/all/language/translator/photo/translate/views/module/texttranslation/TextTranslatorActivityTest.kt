/*
 * Robolectric tests drive the text translator screen through the main screen's tile, the language
 * picker, history storage, speech, clipboard, full-screen view and banner, and they check what
 * appears on screen after each step. setUp must run in this order: start the
 * GlossaryTranslateServer, point the app at its url through a system property, fix the stored pair
 * to English and Spanish on MainActivity, then refill the language lists through the view model.
 * Only after that can an activity or a Translation be built. Most tests go through
 * openFromMainTile and translate, which click real views and then wait until the pair or the
 * output text appears. tearDown stops the server and clears the remote config, since the banner
 * test sets it on the shared Controller.
 */
package translation.voice.all.language.translator.photo.translate.views.module.texttranslation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import app.adapter.ModelLanguageAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.google.android.gms.ads.AdView
import translation.Translation
import translation.service.GlossaryTranslateServer
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.ui.FullsizeActivity
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity
import translation.voice.all.language.translator.photo.translate.waitFor
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class TextTranslatorActivityTest {
    /**
     * Created fresh in every setUp and stopped in tearDown, so no test reuses another's server.
     */
    private lateinit var server: GlossaryTranslateServer
    /**
     * A getter rather than a stored value: every access asks the Koin GlobalContext again, so the
     * tests see whichever TranslatorViewModel the container holds at that moment.
     */
    private val vm: TranslatorViewModel get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        server = GlossaryTranslateServer.start(0)
        // The app is pointed at server.url through this property, so it has to be set before any
        // activity or Translation is created.
        System.setProperty("translation.base.url", server.url)
        // These companion fields hold the stored pair. The tests below expect English in the from
        // slot and Spanish in the to slot, and the history rows record these names and their
        // flags.
        MainActivity.fromLanguage = "English"
        MainActivity.toLanguage = "Spanish"
        // Both lists live on the shared Controller across tests, so they are emptied here before
        // vmSetLanguages refills them.
        Controller.availableLanguages.clear()
        Controller.recentLanguages.clear()
        // runBlocking makes setUp wait until the languages are loaded, before any screen reads
        // them.
        runBlocking { vm.vmSetLanguages() }
    }

    @After
    fun tearDown() {
        server.stop()
        // bannerFollowsBannerTranslator sets the remote config, so it is cleared here to keep
        // later tests from building banners.
        Controller.remoteData = null
        resetApp()
    }


    /** Opens the translator from the main screen's text tile. */
    private fun openFromMainTile(): ActivityController<TextTranslatorActivity> {
        // Opens the screen the way a user does: the main screen is built and its tile is clicked.
        // The intent that click started is then reused, so any extras the main screen adds reach
        // the translator.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_textTranslator).performClick()
        // Runs whatever the click posted to the main looper. Without this, nextStartedActivity
        // could still be empty.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TextTranslatorActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(TextTranslatorActivity::class.java, intent).setup()
        val selector = controller.get().binding.languageSelector
        // The pair is loaded asynchronously after setup, so callers only get the controller once
        // both names are shown.
        waitFor("the stored pair") { selector.selectFromName.text.isNotEmpty() && selector.selectToName.text.isNotEmpty() }
        return controller
    }

    /**
     * Returns only after the output text equals expected exactly. Any difference in case, accents
     * or spacing keeps it waiting.
     */
    private fun translate(activity: TextTranslatorActivity, text: String, expected: String) {
        activity.binding.inputText.setText(text)
        activity.binding.translateButton.performClick()
        waitFor("\"$expected\"") { activity.binding.outputText.text.toString() == expected }
    }

    private fun <T> rows(data: LiveData<List<T>>, count: Int): List<T> {
        // An observer keeps the LiveData active so that its value gets filled in. Without one,
        // value can stay null.
        data.observeForever { }
        // A null value never matches, so even a count of 0 waits until an empty list has actually
        // been loaded.
        waitFor("$count rows") { data.value?.size == count }
        return data.value!!
    }

    @Test
    fun twoWordsAreTranslatedShownAndStoredAsOneHistoryRow() {
        val activity = openFromMainTile().get()
        // The input has spaces at both ends, but the stored row below holds "hello friend". So the
        // screen trims the text before translating and storing it.
        translate(activity, "  hello friend ", "hola amigo")
        assertEquals(View.VISIBLE, activity.binding.outputCard.visibility)

        // single() also fails if the one translation produced more than one history row.
        val row = rows(vm.allHistory, 1).single()
        assertEquals(listOf("hello friend", "hola amigo", "English", "Spanish"),
            listOf(row.input, row.output, row.inputLanguage, row.outputLanguage))
        // The flags come from the stored language names: English gives the English drawable and
        // Spanish gives the Spanish one.
        assertEquals(listOf(R.drawable.english, R.drawable.spanish), listOf(row.flagInput, row.flagOutput))
    }

    @Test
    fun emptyInputTranslatesNothing() {
        val activity = openFromMainTile().get()
        activity.binding.inputText.setText("   ")
        activity.binding.translateButton.performClick()
        // Nothing observable happens on a blank input, so there is no event to wait for. The sleep
        // and idle give any background work the chance to show up before the checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", activity.binding.outputText.text.toString())
        assertEquals(activity.getString(R.string.text_is_empty), ShadowToast.getTextOfLatestToast())
        // Waiting for zero rows still requires a loaded, empty list, so this proves that nothing
        // was stored.
        assertEquals(0, rows(vm.allHistory, 0).size)
    }

    @Test
    fun swapExchangesTheLanguages() {
        val activity = openFromMainTile().get()
        activity.binding.languageSelector.shuffleButton.performClick()
        val selector = activity.binding.languageSelector
        // The swap updates the labels asynchronously, so the test waits for them.
        waitFor("the swap") { selector.selectFromName.text.toString() == "Spanish" }
        assertEquals("English", selector.selectToName.text.toString())
        // Translating Spanish into English shows that the swap reached the translation itself, not
        // only the labels.
        translate(activity, "hola amigo", "hello friend")
    }

    @Test
    fun theTargetPickedInTheLanguageListIsUsedNext() {
        val controller = openFromMainTile()
        val activity = controller.get()
        activity.binding.languageSelector.selectToContainer.performClick()
        // The picker learns which slot it fills from the SELECT_TYPE extra; "to" means the target.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("to", intent.getStringExtra("SELECT_TYPE"))

        val picker = Robolectric.buildActivity(DownloadLanguageActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.downLang_rvAvailable)
        waitFor("the language list") { (list.adapter?.itemCount ?: 0) > 0 }
        // The query "fren" must narrow the list to the single French row that is clicked below.
        picker.findViewById<android.widget.EditText>(R.id.toolbarSearch_edtSearch).setText("fren")
        waitFor("the filtered list") { list.adapter?.itemCount == 1 }
        // Lays the list out so the row's holder exists. findViewHolderForAdapterPosition returns
        // only holders of rows that have been laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a language finishes the picker straight away.
        assertTrue(picker.isFinishing)

        // Pausing and resuming stands in for coming back from the picker: the translator picks up
        // the new target when it resumes.
        controller.pause().resume()
        waitFor("French as the target") { activity.binding.languageSelector.selectToName.text.toString() == "French" }
        translate(activity, "hello friend", "bonjour ami")
    }

    @Test
    fun theRecentListMarksOnlyThePairAndAPickRedrawsTheRowPickedBefore() {
        // Marks three languages as recent so the recent list has exactly these three rows to show.
        runBlocking { listOf("English", "French", "Spanish").forEach { vm.vmMarkLanguageRecent(it) } }
        // The picker is opened directly with SELECT_TYPE "to", without going through the
        // translator.
        val intent = Intent(RuntimeEnvironment.getApplication(), DownloadLanguageActivity::class.java).putExtra("SELECT_TYPE", "to")
        val picker = Robolectric.buildActivity(DownloadLanguageActivity::class.java, intent).setup().get()
        val recent = picker.findViewById<RecyclerView>(R.id.downLang_rvDownloads)
        waitFor("the recent languages") { recent.adapter?.itemCount == 3 }
        val adapter = recent.adapter as ModelLanguageAdapter
        // Rows are found by name, because the test does not rely on the order of the recent list.
        fun position(name: String) = adapter.modelLanguages.indexOfFirst { it.modelLangName == name }
        // Lays the list out again on every call, since a click can rebind rows and move their
        // holders.
        fun holder(name: String): RecyclerView.ViewHolder {
            recent.measure(0, 0)
            recent.layout(0, 0, 1000, 1000)
            return recent.findViewHolderForAdapterPosition(position(name))!!
        }
        // Records the start position of every onItemRangeChanged the adapter sends.
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
        })
        holder("Spanish").itemView.performClick()
        // Spanish is picked first, then the log is cleared, so only the notifications from the
        // English pick are checked.
        changed.clear()
        holder("English").itemView.performClick()
        // Picking English must also send a change for the Spanish row, so that the row picked
        // before is redrawn without its mark.
        assertTrue(changed.contains(position("Spanish")))

        // English and Spanish (the stored pair) are marked; a row reused for French is not.
        val english = holder("English")
        assertNotNull(english.itemView.background)
        // The English holder is rebound to French's position. Its background and its text colour
        // must go back to the unmarked state, because holders are reused.
        adapter.onBindViewHolder(english, position("French"))
        assertNull(english.itemView.background)
        assertEquals(picker.getColor(R.color.text_text_dark),
            english.itemView.findViewById<TextView>(R.id.model_language_name).currentTextColor)
    }

    @Test
    fun closingTheScreenShutsDownItsEngine() {
        val controller = openFromMainTile()
        // The engine is captured before the lifecycle runs, because Controller.textToSpeech can be
        // replaced by then.
        val engine = Controller.textToSpeech
        // Destroying the screen must shut the engine down. Pause and stop alone are not what is
        // checked here.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(engine).isShutdown)
    }

    @Test
    fun theOutputOpensInFullScreen() {
        val activity = openFromMainTile().get()
        translate(activity, "thank you", "gracias")
        activity.binding.fullscreenButton.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FullsizeActivity::class.java.name, intent.component?.className)

        // The full-screen view is built from the started intent, so the translated text reaches it
        // through that intent.
        val fullsize = Robolectric.buildActivity(FullsizeActivity::class.java, intent).setup().get()
        assertEquals("gracias", fullsize.findViewById<android.widget.TextView>(R.id.fullsize_text).text.toString())
        fullsize.onBackPressed()
        assertTrue(fullsize.isFinishing)
    }

    @Test
    fun speechFillsTheInput() {
        val activity = openFromMainTile().get()
        activity.findViewById<View>(R.id.textToText_input_mic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The screen must start recognition with this request code. The result below is routed
        // back to it by that code.
        assertEquals(100, request.requestCode)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night"))
        // The result is delivered through the same intent. The first entry of EXTRA_RESULTS
        // becomes the input text.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("good night", activity.binding.inputText.text.toString())
    }

    @Test
    fun translationJoinsTheTranslatedSentences() {
        // Translation is used directly with language codes, without any activity, and the input
        // holds two sentences.
        val translation = Translation("en", "es", "Hello friend. Thank you.")
        var result: String? = null
        translation.listener = object : Translation.Listener {
            override fun onResult(text: String) { result = text }
            // Errors also set result, so a failure stops the wait and shows up as the mismatch in
            // the assertion below.
            override fun onError(error: String) { result = error }
        }
        // performTranslation runs in a coroutine off the test thread, and the result arrives only
        // through the listener.
        GlobalScope.launch { translation.performTranslation() }
        waitFor("the result") { result != null }
        // Each sentence is translated on its own, and the results are joined with the sentence
        // break kept.
        assertEquals("Hola amigo. Gracias.", result)
    }

    @Test
    fun copyClearAndEmptyCopy() {
        val activity = openFromMainTile().get()
        translate(activity, "good morning", "buenos días")
        activity.findViewById<View>(R.id.textToText_output_copy).performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("buenos días", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())
        // Clearing empties the input, so copying the input right after has nothing to copy and
        // shows the no-text toast.
        activity.findViewById<View>(R.id.textToText_cv_clear).performClick()
        assertEquals("", activity.binding.inputText.text.toString())
        activity.findViewById<View>(R.id.textToText_input_copy).performClick()
        assertEquals(activity.getString(R.string.no_text_to_copy), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speakersReadTheTextsAndDeleteEmptiesTheOutput() {
        val activity = openFromMainTile().get()
        translate(activity, "thank you", "gracias")
        activity.findViewById<View>(R.id.textToText_input_speaker).performClick()
        // lastSpokenText on the shared engine shows what each speaker button read: the input
        // first, then the output.
        assertEquals("thank you", shadowOf(Controller.textToSpeech).lastSpokenText)
        activity.findViewById<View>(R.id.textToText_output_speaker).performClick()
        assertEquals("gracias", shadowOf(Controller.textToSpeech).lastSpokenText)
        activity.findViewById<View>(R.id.textToText_output_delete).performClick()
        assertEquals("", activity.binding.outputText.text.toString())
    }

    @Test
    fun bannerFollowsBannerTranslator() {
        // With the flag false, an AdView carrying the configured unit id is added as the first
        // child of the banner container.
        Controller.remoteData = RemoteDataModel(BannerTranslator = RemoteDetailSettings("translator-unit", false))
        // create() alone is enough here, because the banner is set up while the activity is being
        // created.
        val shown = Robolectric.buildActivity(TextTranslatorActivity::class.java).create().get()
        assertEquals("translator-unit", (shown.binding.bannerContainer.getChildAt(0) as AdView).adUnitId)
        // Lets the ad's load callback run before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The ad stand-in answers no fill, so TranslationViewCallback hides the ad area.
        assertEquals(View.GONE, shown.binding.bannerContainer.visibility)

        Controller.remoteData = RemoteDataModel(BannerTranslator = RemoteDetailSettings("translator-unit", true))
        val hidden = Robolectric.buildActivity(TextTranslatorActivity::class.java).create().get()
        // With the flag true, no AdView is added, and the container starts out hidden.
        assertEquals(0, hidden.binding.bannerContainer.childCount)
        assertEquals(View.GONE, hidden.binding.bannerContainer.visibility)
    }

    @Test
    fun iconsOpenHistoryAndPhotoAndBackGoesToMain() {
        val activity = openFromMainTile().get()
        activity.binding.toolbar.historyIcon.performClick()
        // nextStartedActivity takes each started intent off the queue, so the camera check below
        // sees only the camera's intent.
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.textToText_input_camera).performClick()
        assertEquals(PhotoTranslationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Back is tested on a second screen, so that its finishing is checked on an activity that
        // has started nothing else.
        val other = openFromMainTile().get()
        other.binding.toolbar.backIcon.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(other).nextStartedActivity.component?.className)
        assertTrue(other.isFinishing)
    }
}
