/*
 * Runs the text translation screen: it shows the chosen source and target languages, translates
 * typed or spoken text, reads either side aloud, copies it, and can hand off to the photo and
 * fullscreen screens. Language state is shared through static fields on MainActivity and lists on
 * Controller, which the companion helpers read, swap and rebuild through the injected
 * TranslatorViewModel. onCreate sets up the banner, the text-to-speech engine, the listeners and
 * the first language load. onResume refreshes the selector labels and language lists each time the
 * screen returns, and onDestroy shuts the engine down. View work is switched to the main
 * dispatcher, while lookups and saves run on background coroutines.
 */
package translation.voice.all.language.translator.photo.translate.views.module.texttranslation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import ads.AdManager
import base.ActivityHost
import app.databinding.ActivityTextTranslatorBinding
import app.ui.events.AdShowClickListener
import app.ui.events.HistoryClickListener
import app.ui.events.KeyboardLayoutListener
import app.ui.events.TranslateNowCoroutine
import app.ui.events.TranslateTextClickListener
import app.ui.events.TranslationViewCallback
import app.ui.events.LoadLanguagesCoroutine
import app.listeners.BackOrDownloadClickListener
import app.listeners.DeleteOrDownloadClickListener
import app.listeners.ItemRemoveOrTranslateClickListener
import app.listeners.SaveOrTranslateClickListener
import app.billing2.copyToClipboard
import app.billing2.isNetworkAvailable
import app.billing2.loadLanguages
import app.billing2.logAnalyticsEvent
import app.billing2.openActivity
import app.billing2.saveLanguagePair
import app.billing2.showLocalizedToast
import app.billing2.speakText

import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.ui.FullsizeActivity
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

class TextTranslatorActivity : ActivityHost(), TextToSpeech.OnInitListener {
    companion object {
        /**
         * Rebuilds the shared language lists from the stored languages. Any exception is printed
         * and swallowed, so a failed vmGetLanguages call leaves all three lists empty.
         */
        suspend fun loadLanguages(activity: TextTranslatorActivity) {
            try {
                // The old languages list is cleared and then replaced by the returned list rather
                // than refilled, so any other holder of the old list reference sees it emptied.
                Controller.languages.clear()
                Controller.availableLanguages.clear()
                Controller.recentLanguages.clear()
                val storedLanguages = activity.viewModel.vmGetLanguages()
                Controller.languages = storedLanguages
                for (language in Controller.languages) {
                    // A language whose isSelected is 0 goes to availableLanguages. Every other value
                    // goes to recentLanguages.
                    if (language.isSelected == 0) {
                        Controller.availableLanguages.add(language)
                    } else {
                        Controller.recentLanguages.add(language)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fills the selector and the two panel labels from the names in MainActivity.fromLanguage
         * and toLanguage. When a name is null, that side keeps its current text and flag. It
         * writes to views, so it must run on the main thread, as onResume does.
         */
        suspend fun loadSelectedLanguages(activity: TextTranslatorActivity) {
            val ui = activity.binding
            val from = MainActivity.fromLanguage?.let { activity.viewModel.vmGetLanguageByName(it) }
            val to = MainActivity.toLanguage?.let { activity.viewModel.vmGetLanguageByName(it) }
            val selector = ui.languageSelector
            if (from != null) {
                selector.selectFromName.text = from.modelLangName
            }
            if (from != null) {
                selector.selectFromFlag.setImageResource(from.modelLangFlag)
            }
            if (to != null) {
                selector.selectToName.text = to.modelLangName
            }
            if (to != null) {
                selector.selectToFlag.setImageResource(to.modelLangFlag)
            }
            if (from != null) {
                ui.sourceName.text = from.modelLangName
            }
            if (to != null) {
                ui.derivedName.text = to.modelLangName
            }
        }

        /**
         * Swaps the source and target languages. Both are looked up by the names shown on the
         * selector labels, not by the MainActivity fields, so those labels must already hold names
         * vmGetLanguageByName recognises.
         */
        suspend fun updateSelectedLanguages(activity: TextTranslatorActivity) {
            val binding = activity.binding
            try {
                // Once the input is empty, the TextWatcher added in onCreate also clears the
                // output. The explicit clear on the next line covers the case where the input is
                // visible.
                binding.inputText.setText("")
                if (binding.inputText.visibility == View.VISIBLE) binding.outputText.text = ""
                val from = activity.viewModel.vmGetLanguageByName(binding.languageSelector.selectFromName.text.toString())
                val to = activity.viewModel.vmGetLanguageByName(binding.languageSelector.selectToName.text.toString())
                // The old target becomes the new source and the old source the new target, so
                // English to French becomes French to English. Names and flag resources move
                // together.
                MainActivity.fromLanguage = to.modelLangName
                MainActivity.fromLanguageId = to.modelLangFlag
                MainActivity.toLanguage = from.modelLangName
                MainActivity.toLanguageId = from.modelLangFlag
                binding.sourceName.text = MainActivity.fromLanguage
                binding.derivedName.text = MainActivity.toLanguage
                val selector = binding.languageSelector
                selector.selectFromName.text = MainActivity.fromLanguage
                selector.selectFromFlag.setImageResource(MainActivity.fromLanguageId!!)
                selector.selectToName.text = MainActivity.toLanguage
                selector.selectToFlag.setImageResource(MainActivity.toLanguageId!!)
                // The swapped pair is saved only after every label and flag shows it.
                activity.saveLanguagePair(MainActivity.fromLanguage!!, MainActivity.toLanguage!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Marks MainActivity.placeholderLanguage as recent by name. Nothing happens when it or its
         * name is null, and failures are only printed.
         */
        suspend fun saveCurrentLanguage(activity: TextTranslatorActivity) {
            try {
                MainActivity.placeholderLanguage?.modelLangName?.let { 
                    activity.viewModel.vmMarkLanguageRecent(it) 
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set just before leaving for the photo screen, so that onDestroy keeps
     * MainActivity.placeholderLanguage instead of resetting it.
     */
    var openingPhotoTranslation = false
    /**
     * Copied from the "FROM_PT" extra in onCreate. A value of 1 means the input and output are
     * prefilled from MainActivity; any other value, including the missing-extra default 0, means
     * they are not.
     */
    var fromPhotoTranslation = 0
    lateinit var binding: ActivityTextTranslatorBinding
    lateinit var progressHandler: Handler
    /**
     * Percentage shown by progressBar. progressRunnable raises it and stopProgress resets it to 0.
     */
    var progressValue = 0
    /**
     * Set when the bar reaches 100, just before polling stops; stopProgress puts it back to false.
     */
    var progressComplete = false
    /**
     * Koin resolves this lazily on first access, so the companion helpers reach it only through an
     * activity instance.
     */
    val viewModel: TranslatorViewModel by inject()
    /** The engine this screen made, shut down when the screen is destroyed. */
    private var screenTextToSpeech: TextToSpeech? = null

    // Advances the download progress bar; once it reaches 100 the loading view is hidden and polling stops
    val progressRunnable = object : Runnable {
        override fun run() {
            // Steps of 2 from 0 reach exactly 100 after 50 runs, about 40 seconds at 800 ms each.
            // The next run takes this branch, hides the loading view and removes pending
            // callbacks. The greater-than test also catches a value pushed past 100 from
            // elsewhere.
            if (progressValue == 100 || progressValue > 100) {
                progressComplete = true
                binding.downloadingLayout.visibility = View.GONE
                stopProgress()
                return
            }
            progressValue += 2
            binding.progressBar.progress = progressValue
            // Inside this runnable, progressComplete turns true only in the branch that returns.
            // The 5 ms delay therefore applies only if something else sets it while the bar is
            // still below 100.
            progressHandler.postDelayed(this, if (progressComplete) 5L else 800L)
        }
    }

    /**
     * Shows the translating placeholder in the output on the main thread, then starts
     * TranslateNowCoroutine in GlobalScope. Because no dispatcher is given, the translation runs
     * on the default dispatcher and is not cancelled when the caller or this screen ends.
     */
    class TranslatingStatusCoroutine(private val activity: TextTranslatorActivity) {
        suspend operator fun invoke() {
            activity.apply {
                withContext(Dispatchers.Main) {
                    try {
                        val ui = activity.binding
                        ui.outputText.text = activity.getString(R.string.translating)
                        GlobalScope.launch { 
                            TranslateNowCoroutine(activity, ui)()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Runs the swap on the main dispatcher, because updateSelectedLanguages reads label text and
     * writes to views.
     */
    class SwapLanguagesCoroutine(private val activity: TextTranslatorActivity) {
        suspend operator fun invoke() {
            withContext(Dispatchers.Main) { 
                updateSelectedLanguages(activity) 
            }
        }
    }

    /**
     * progressHandler is lateinit. Reading it before onCreate assigns it would throw, hence the guard.
     */
    fun stopProgress() {
        // Resetting the counters means the next post of progressRunnable counts up from 0 again.
        if (::progressHandler.isInitialized) {
            progressHandler.removeCallbacks(progressRunnable)
            progressValue = 0
            progressComplete = false
        }
    }

    override fun onBackPressed() {
        // Creates the shared AdManager on first use. Navigation to MainActivity is passed as the
        // callback, so it happens only when show invokes it.
        AdManager.instance = AdManager.instance ?: AdManager()
        AdManager.instance?.show(this) {
            stopProgress()
            openActivity(this, MainActivity::class.java)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressHandler = Handler(Looper.getMainLooper())
        fromPhotoTranslation = intent.getIntExtra("FROM_PT", 0)
        // The banner is shown only when remote data is loaded and BannerTranslator.hide is false.
        // A missing banner entry makes the comparison false and falls through to the else branch,
        // which hides both containers.
        val remoteBanner = Controller.remoteData?.BannerTranslator
        val isTranslatorBannerShowing = Controller.remoteData != null && remoteBanner?.hide == false
        if (isTranslatorBannerShowing) {
            binding.skeletonBanner?.visibility = View.VISIBLE
            var adUnitId : String? = null
            if (Controller.remoteData != null && remoteBanner != null) {
                adUnitId = remoteBanner.key
            }
            // Paid users and offline devices get no ad, and both the container and its skeleton
            // placeholder are hidden.
            if (isNetworkAvailable() && !Controller.pref.isPaymentMade()) {
                binding.bannerContainer.visibility = View.VISIBLE
                binding.skeletonBanner.visibility = View.VISIBLE
                val adView = AdView(this)
                val adRequest = AdRequest.Builder().build()
                adUnitId?.let {
                    adView.setAdUnitId(it)
                }
                val display = windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                // Before layout the container width is usually 0, so the screen width in pixels is
                // used instead.
                val widthPixels = binding.bannerContainer.width.toFloat()
                    .takeIf { it != 0f }
                    ?: outMetrics.widthPixels.toFloat()
                // Pixels are converted to dp for the adaptive size: 1080 px at density 2.75 gives
                // 392.7, and toInt drops the fraction to 392.
                val adWidth = (widthPixels / outMetrics.density).toInt()
                val adSize = adWidth?.let {
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, it)
                }
                adSize?.let {
                    adView.setAdSize(it)
                }
                adView.loadAd(adRequest)
                // Any earlier child is removed, so the container holds only this AdView.
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(adView)
                adView.setAdListener(TranslationViewCallback(this, adView))
            } else {
                binding.bannerContainer.visibility = View.GONE
                binding.skeletonBanner.visibility = View.GONE
            }
        } else {
            binding.bannerContainer.visibility = View.GONE
            binding.skeletonBanner.visibility = View.GONE
        }

        // The listener is attached to the window's root view, so it is called on every global
        // layout pass of the screen.
        val rootView = findViewById<View>(R.id.text_root).rootView
        val keyboardListener = KeyboardLayoutListener(rootView)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // The same engine is published in Controller for the speaker buttons and also kept in
        // screenTextToSpeech. onInit, called because this activity is the listener, sets its
        // language once it is ready.
        Controller.textToSpeech = TextToSpeech(this, this)
        screenTextToSpeech = Controller.textToSpeech
        // The analytics screen name and version label depend on isAdFirstUser, giving either the
        // "First" or the "Second" pair.
        val isFirstTime = Controller.pref.isAdFirstUser()
        val screenName = if (isFirstTime) "TextTranslationActivityFirst" else "TextTranslationActivitySecond"
        val screenVersion = if (isFirstTime) "First" else "Second"
        logAnalyticsEvent(screenName, "TextTranslationActivity", screenVersion)
        val ui = binding
        val toolbar = ui.toolbar
        toolbar.optionIcon.visibility = View.GONE
        toolbar.titleText.text = getString(R.string.text_trans)
        toolbar.backIcon.setImageResource(R.drawable.ic_back)
        toolbar.historyIcon.visibility = View.VISIBLE
        toolbar.historyIcon.setOnClickListener(HistoryClickListener(this))
        toolbar.backIcon.setOnClickListener(AdShowClickListener(this))
        // Only onTextChanged acts. When the input becomes empty the output is cleared too, so no
        // translation stays beside an empty input.
        ui.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, removed: Int, added: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, removed: Int, added: Int) {
                try {
                    if (charSequence != null && charSequence.isEmpty()) {
                        ui.outputText.text = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        try {
            // Language loading runs in a scope not tied to this screen's lifecycle. This try
            // covers only starting the coroutine, not exceptions thrown inside it.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO) {
                    val from = MainActivity.fromLanguage
                    val to = MainActivity.toLanguage
                    // Both branches load the same pair. Only when fromPhotoTranslation is 1 are
                    // the input and output then filled from MainActivity.recognizedText and
                    // translatedText, and the output card made visible.
                    if (fromPhotoTranslation != 1) {
                        if (from != null && to != null) {
                            viewModel.loadLanguages(from, to)
                        }
                    } else {
                        if (from != null && to != null) {
                            viewModel.loadLanguages(from, to)
                        }
                        // The prefilled texts are written to the views on the main thread.
                        withContext(Dispatchers.Main) {
                            ui.inputText.setText(MainActivity.recognizedText)
                            ui.outputCard.visibility = View.VISIBLE
                            ui.outputText.text = MainActivity.translatedText
                        }
                    }
                }
                // This block reads MainActivity's names again, so it saves whatever pair is set
                // when it runs.
                withContext(Dispatchers.IO) {
                    val from = MainActivity.fromLanguage
                    val to = MainActivity.toLanguage
                    if (from != null && to != null) {
                        // The pair is stored under the names it is read back by.
                        saveLanguagePair(
                            from,
                            to
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clicks for translating, fullscreen, swapping and picking either language are handled by
        // listener classes, each given this activity.
        ui.translateButton.setOnClickListener(ItemRemoveOrTranslateClickListener(this, ui, 1))
        ui.fullscreenButton.setOnClickListener(TranslateTextClickListener(this))
        val selector = ui.languageSelector
        selector.shuffleButton.setOnClickListener(SaveOrTranslateClickListener(this, 1))
        selector.selectFromContainer.setOnClickListener(DeleteOrDownloadClickListener(this, 1))
        selector.selectToContainer.setOnClickListener(BackOrDownloadClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending progress posts are removed before the screen goes away.
        stopProgress()
        screenTextToSpeech?.shutdown()
        // A hand-off to the photo screen keeps the placeholder. Any other exit replaces it with a
        // ModelLanguages built from -1 values and blank strings.
        if (!openingPhotoTranslation) {
            MainActivity.placeholderLanguage = ModelLanguages(-1, -1, "", "", -1)
        }
    }

    /**
     * Opens FullsizeActivity with the current output text under the "TEXT" extra; an empty output
     * is still sent.
     */
    class OpenFullscreenAction(private val activity: TextTranslatorActivity) : () -> Unit {
        override fun invoke() {
            activity.startActivity(
                Intent(activity, FullsizeActivity::class.java)
                    .apply { putExtra("TEXT", activity.binding.outputText.text.toString()) }
            )
        }
    }

    /**
     * Same exit as a back press, stopping progress before opening MainActivity and finishing, but
     * without showing an ad first.
     */
    class BackToMainAction(private val activity: TextTranslatorActivity, private val view: View) : () -> Unit {
        override fun invoke() {
            activity.stopProgress()
            activity.openActivity(activity, MainActivity::class.java)
            activity.finish()
        }
    }

    override fun onInit(status: Int) {
        // The engine is set to US English whatever languages are
        // selected.
        if (status == TextToSpeech.SUCCESS) {
            try {
                Controller.textToSpeech?.setLanguage(Locale.US)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // All resume work runs in a scope not tied to the lifecycle, switching to the main
        // dispatcher for view updates.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                try {
                    // Labels are refreshed first from MainActivity's shared names, which other
                    // screens can change while this one is paused.
                    loadSelectedLanguages(this@TextTranslatorActivity)
                    try {
                        // Marking the placeholder as recent is launched separately in GlobalScope,
                        // so the rest of this block neither waits for it nor is blocked by it.
                        GlobalScope.launch(Dispatchers.IO) {
                            saveCurrentLanguage(this@TextTranslatorActivity)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                withContext(Dispatchers.Main) {
                    val from = MainActivity.fromLanguage
                    val to = MainActivity.toLanguage
                    if (from != null && to != null) {
                        saveLanguagePair(from, to)
                    }
                    // Both current languages are marked recent by name after the pair is saved.
                    MainActivity.fromLanguage?.let { viewModel.vmMarkLanguageRecent(it) }
                    MainActivity.toLanguage?.let { viewModel.vmMarkLanguageRecent(it) }
                    try {
                        // The shared lists are emptied here, before LoadLanguagesCoroutine is
                        // launched.
                        Controller.availableLanguages.clear()
                        Controller.recentLanguages.clear()
                        // The FirstTime flag is written only when the stored open count is 0.
                        // LoadLanguagesCoroutine runs on every resume.
                        val isFirstLaunch = Controller.pref.getFirstTime() == 0
                        try {
                            if (isFirstLaunch) {
                                GlobalScope.launch { Controller.pref.editor.putInt("FirstTime", 1).apply() }
                            }
                            GlobalScope.launch { LoadLanguagesCoroutine(this@TextTranslatorActivity).invoke() }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles taps on this screen's input and output controls, dispatched by view id. Ids not
     * listed are ignored.
     */
    fun txtToTxtClick(view: View) {
        when (view.id) {
            R.id.textToText_input_mic -> {
                try {
                    val intent = android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    // Request code 100 is matched in onActivityResult to read the spoken text. If
                    // no speech recognizer can handle the intent, the exception is only printed.
                    startActivityForResult(intent, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.textToText_cv_clear -> binding.inputText.setText("")
            R.id.textToText_input_speaker -> {
                // Speaking is skipped while no engine exists.
                val tts = Controller.textToSpeech ?: return
                speakText(tts, binding.inputText.text.toString())
            }

            R.id.textToText_input_copy -> {
                // When the input is empty a toast is shown instead of copying.
                if (binding.inputText.text.toString().isNotEmpty() && binding.inputText.text.toString() != "") {
                    copyToClipboard(binding.inputText.text.toString())
                } else {
                    showLocalizedToast(this, getString(R.string.no_text_to_copy))
                }
            }

            R.id.textToText_output_delete -> binding.outputText.text = ""
            R.id.textToText_output_speaker -> {
                val ttsOutput = Controller.textToSpeech ?: return
                speakText(ttsOutput, binding.outputText.text.toString())
            }

            R.id.textToText_output_copy -> {
                if (binding.outputText.text.toString().isNotEmpty() && binding.outputText.text.toString() != "") {
                    copyToClipboard(binding.outputText.text.toString())
                } else {
                    showLocalizedToast(this, getString(R.string.no_text_to_copy))
                }
            }

            R.id.textToText_input_camera -> {
                // Marks the exit as a hand-off, so onDestroy, which runs after finish, keeps
                // MainActivity.placeholderLanguage.
                openingPhotoTranslation = true
                val intent = Intent(this, PhotoTranslationActivity::class.java).apply {
                    // The photo screen receives FROM_PT set to 1.
                    putExtra("FROM_PT", 1)
                }
                startActivity(intent)
                finish()
            }

            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the speech request started in txtToTxtClick is handled, and only when recognition
        // succeeded.
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK) {
            try {
                val result = data?.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS)
                // The first entry of the results list replaces the input. A null intent, a missing
                // list or an empty list throws, and the catch leaves the input unchanged.
                val spokenText = result!![0]
                binding.inputText.setText(spokenText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
