/*
 * Runs a two-sided spoken conversation. The system recogniser captures one side's speech; the text
 * is translated into the other side's language, appended to the chat list, spoken aloud and saved
 * as history. The language pair lives in MainActivity's static fields and is refreshed in
 * onResume. speakDirection carries the speaking side from startSpeechRecognition through
 * onActivityResult into translateTurn and addTurn. Two TextToSpeech engines exist:
 * Controller.textToSpeech is set to the source language and secondTts to the target, and both
 * report to onInit.
 */
package translation.voice.all.language.translator.photo.translate.views.module.conversation

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ConversationAdapter
import app.billing2.getCurrentDate
import app.billing2.getCurrentTime
import app.billing2.getLanguageCode
import app.billing2.openActivity
import app.billing2.saveLanguagePair
import app.billing2.speakText
import base.ActivityHost
import databinding.ActivityConversationBinding
import handlers.ActionClickListener
import handlers.ConversationBannerCallback
import handlers.LanguageSelectClickListener
import handlers.MenuClickListener
import handlers.ToolbarClickListener
import handlers.TranslationResultCallback
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import translation.Translation
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.Conversation
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.loadLanguageLists
import translation.voice.all.language.translator.photo.translate.views.module.markPickedLanguageUsed
import translation.voice.all.language.translator.photo.translate.views.module.showLanguagePair
import translation.voice.all.language.translator.photo.translate.views.module.showScreenBanner
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity
import kotlin.coroutines.Continuation

/** Two people speak in turn; each turn is recognised, translated, shown, spoken and stored. */
class ConversationActivity : ActivityHost(), TextToSpeech.OnInitListener {
    companion object {
        /** Asks the speech recogniser for one utterance. */
        const val SPEECH_REQUEST = 100

        /** 1 = the first side (sender bubble), 2 = the second side (receiver bubble). */
        @JvmField
        var speakDirection = 1

        /** Speaks the translated text of a turn. */
        @JvmField
        var secondTts: TextToSpeech? = null

        /** Fills the shared language lists, as TextTranslatorActivity.loadLanguages does. */
        @JvmStatic
        suspend fun loadAllLanguages(activity: ConversationActivity) = activity.viewModel.loadLanguageLists()

        /** Shows the pair's names and flags; a side whose lookup fails keeps its name only. */
        @JvmStatic
        suspend fun refreshLanguageLabels(activity: ConversationActivity) {
            val ui = activity.binding
            activity.viewModel.showLanguagePair(ui.fromName, ui.fromFlag, ui.toName, ui.toFlag)
        }

        /** Exchanges the two languages, shows and stores the new pair. */
        @JvmStatic
        suspend fun updateLanguageSelection(activity: ConversationActivity) {
            // The field and label swap finishes before saveLanguagePair runs. A null name
            // therefore makes the non-null assertion throw inside this try, where the exception is
            // printed, and the swapped pair is still shown.
            try {
                // The from values are kept in locals because the from fields are overwritten
                // before the to fields receive the old values.
                val from = MainActivity.fromLanguage
                val fromId = MainActivity.fromLanguageId
                MainActivity.fromLanguage = MainActivity.toLanguage
                MainActivity.fromLanguageId = MainActivity.toLanguageId
                MainActivity.toLanguage = from
                MainActivity.toLanguageId = fromId
                val ui = activity.binding
                ui.fromName.text = MainActivity.fromLanguage
                ui.toName.text = MainActivity.toLanguage
                // Flag ids can be null, so a side without an id keeps its previous image while its
                // name changes.
                MainActivity.fromLanguageId?.let { ui.fromFlag.setImageResource(it) }
                MainActivity.toLanguageId?.let { ui.toFlag.setImageResource(it) }
                activity.saveLanguagePair(MainActivity.fromLanguage!!, MainActivity.toLanguage!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Marks the language last picked as used, as TextTranslatorActivity.saveCurrentLanguage does. */
        @JvmStatic
        suspend fun updateSavedLanguage(activity: ConversationActivity) = activity.viewModel.markPickedLanguageUsed()
    }

    lateinit var binding: ActivityConversationBinding
    /**
     * inject returns a lazy delegate, so Koin supplies the instance on first use.
     */
    val viewModel: TranslatorViewModel by inject()
    /**
     * The adapter holds this same list. addTurn appends to it and then notifies the adapter at the
     * new last index.
     */
    val conversations = ArrayList<Conversation>()
    lateinit var adapter: ConversationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both engines name this activity as their init listener, so onInit runs once per engine,
        // and each run sets the languages of both engines.
        Controller.textToSpeech = TextToSpeech(this, this)
        secondTts = TextToSpeech(this, this)
        adapter = ConversationAdapter(this, conversations)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        binding.micFrom.setOnClickListener(MenuClickListener(this, 0))
        binding.micTo.setOnClickListener(LanguageSelectClickListener(this, 0))
        binding.swap.setOnClickListener(ActionClickListener(this, 0))
        binding.back.setOnClickListener(ToolbarClickListener(this, 0))
        // The banner step comes last, after the binding is installed, because it shows or hides
        // binding views.
        showBanner()
    }

    /** The banner follows remote config's BannerConversation. */
    private fun showBanner() =
        showScreenBanner(Controller.remoteData?.BannerConversation, binding.adContainer, binding.adPlaceholder) {
            ConversationBannerCallback(this, it)
        }

    override fun onResume() {
        super.onResume()
        // The three steps run in order inside one coroutine: the lists are loaded before the
        // labels are looked up, and the picked language is marked last. Because this runs in
        // onResume, a pair changed while the screen was hidden is shown when the screen returns.
        lifecycleScope.launch {
            loadAllLanguages(this@ConversationActivity)
            refreshLanguageLabels(this@ConversationActivity)
            updateSavedLanguage(this@ConversationActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is routed through the back view's click listener, so the key and the button share
        // one exit path.
        binding.back.performClick()
    }

    /** Asks for speech in the language of side [speakDirection]. */
    fun startSpeechRecognition() {
        val language = if (speakDirection == 1) MainActivity.fromLanguage else MainActivity.toLanguage
        // If no recogniser is installed, startActivityForResult throws ActivityNotFoundException.
        // It is caught and printed, so the tap does nothing.
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, getLanguageCode(language))
            startActivityForResult(intent, SPEECH_REQUEST)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SPEECH_REQUEST || resultCode != RESULT_OK) return
        // The recogniser ranks its candidates, and only the first is used. A missing list or a
        // blank result ends the turn without adding anything.
        val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (spoken.isNullOrBlank()) return
        translateTurn(speakDirection, spoken)
    }

    /** Translates one turn of side [side] into the other side's language. */
    fun translateTurn(side: Int, spoken: String) {
        // Side 1 translates from to, and any other side translates to from. For example, with from
        // English and to French, a side-2 turn is translated French to English.
        val source = if (side == 1) MainActivity.fromLanguage else MainActivity.toLanguage
        val target = if (side == 1) MainActivity.toLanguage else MainActivity.fromLanguage
        val translation = Translation(getLanguageCode(source), getLanguageCode(target), spoken)
        // TranslationResultHandler keeps the side and the spoken text, so the finished turn is
        // recorded under the side that spoke.
        translation.listener = TranslationResultCallback(TranslationResultHandler(this, side, spoken))
        lifecycleScope.launch { translation.performTranslation() }
    }

    /** Adds the turn to the list, speaks its translation and stores it as history of type [side]. */
    fun addTurn(side: Int, input: String, output: String) {
        // Missing names fall back to empty text and missing flag ids fall back to 0, so a bubble
        // and a history row are built either way.
        val source = (if (side == 1) MainActivity.fromLanguage else MainActivity.toLanguage) ?: ""
        val target = (if (side == 1) MainActivity.toLanguage else MainActivity.fromLanguage) ?: ""
        val sourceFlag = (if (side == 1) MainActivity.fromLanguageId else MainActivity.toLanguageId) ?: 0
        val targetFlag = (if (side == 1) MainActivity.toLanguageId else MainActivity.fromLanguageId) ?: 0
        // The side of the latest turn becomes the side used for the next recognition request.
        speakDirection = side
        conversations.add(Conversation(sourceFlag, source, input, output).apply { this.side = side })
        // size - 1 is the index just appended, so the first turn is position 0.
        adapter.notifyItemInserted(conversations.size - 1)
        binding.list.scrollToPosition(conversations.size - 1)
        // The first engine is only set to the source language here and does not speak. Only
        // secondTts voices the translation, in the target language.
        Controller.textToSpeech?.language = Locale(getLanguageCode(source))
        secondTts?.let {
            it.language = Locale(getLanguageCode(target))
            speakText(it, output)
        }
        val history = History(
            null, sourceFlag, targetFlag, source, target, input, output, side,
            getCurrentDate(), getCurrentTime(), false
        )
        // The history insert runs in its own coroutine, so the list update above does not wait for
        // storage.
        lifecycleScope.launch { insertHistoryInBackground(history, this@ConversationActivity) }
    }

    override fun onInit(status: Int) {
        // Only a successful status sets the languages. Each engine's call sets both engines, so
        // the second engine to finish applies the same pair again.
        if (status == TextToSpeech.SUCCESS) {
            try {
                Controller.textToSpeech?.language = Locale(getLanguageCode(MainActivity.fromLanguage))
                secondTts?.language = Locale(getLanguageCode(MainActivity.toLanguage))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** After the ad on back: the main screen. */
class ExitToMainAction(private val activity: ConversationActivity) : () -> Unit {
    /**
     * The main screen is started before this activity finishes.
     */
    override fun invoke() {
        activity.openActivity(activity, MainActivity::class.java)
        activity.finish()
    }
}

/** The swap button's work (handlers.ActionClickListener variant 0): swaps the pair on Main. */
class SwapLanguagesCoroutine(private val activity: ConversationActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The swap updates views, so it is moved onto the main dispatcher whatever dispatcher the
     * caller runs on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            ConversationActivity.updateLanguageSelection(activity)
        }
    }
}

/** Gets the translation of one turn of side [side] and adds the turn. */
class TranslationResultHandler(
    private val activity: ConversationActivity,
    private val side: Int,
    private val spoken: String
) : (String) -> Unit {
    /**
     * The recognised text goes in as the turn's input and the translation as its output, under the
     * side captured when the request was made.
     */
    override fun invoke(translatedText: String) {
        activity.addTurn(side, spoken, translatedText)
    }
}
