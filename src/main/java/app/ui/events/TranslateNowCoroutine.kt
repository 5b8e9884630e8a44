/*
 * Translates the text typed into the translator screen between the languages selected on the main
 * screen, shows the result and saves it to history. Invoking the class reads both language names,
 * resolves their codes and builds a Translation. Its listener writes the output and then, on the
 * IO dispatcher, looks up both languages and inserts a History row. The translation runs in the
 * activity's lifecycle scope. The output card is shown and scrolled to the bottom straight away,
 * even when no translation starts.
 */
package app.ui.events

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing2.getCurrentDate
import app.billing2.getCurrentTime
import app.billing2.getLanguageCodeOrEnglish
import app.billing2.getLanguageCodeOrSpanish
import app.billing2.loadLanguages
import app.databinding.ActivityTextTranslatorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.Translation
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

class TranslateNowCoroutine(
    private val activity: TextTranslatorActivity,
    private val binding: ActivityTextTranslatorBinding,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            val from = MainActivity.fromLanguage
            val to = MainActivity.toLanguage
            // If either language is null, nothing is translated or saved, but the output card
            // below is still revealed.
            if (from != null && to != null) {
                val fromCode = activity.getLanguageCodeOrEnglish(from)
                val toCode = activity.getLanguageCodeOrSpanish(to)
                activity.viewModel.loadLanguages(from, to)
                // Trimming means input of only spaces or newlines counts as empty and starts no
                // translation.
                val inputText = binding.inputText.text.toString().trim()
                if (inputText.length > 0) {
                    val translation = Translation(fromCode, toCode, inputText).apply {
                        // Runs when the Translation delivers a result: the text is shown first,
                        // and the history write follows in a separate coroutine.
                        listener = TranslationResultCallback { result ->
                            binding.outputText.text = result
                            // Stores the finished translation in the history on the IO dispatcher
                            GlobalScope.launch {
                                withContext(Dispatchers.IO) {
                                    // The languages are those read when the translation started, so
                                    // history reflects the selection at that moment, not the one
                                    // made while it was in flight.
                                    val fromSaved = from.let {
                                        activity.viewModel.vmGetLanguageByName(it)
                                    }
                                    val toSaved = to.let {
                                        activity.viewModel.vmGetLanguageByName(it)
                                    }
                                    // A history row is written only when both names resolve to
                                    // stored languages. If either lookup returns null, the result
                                    // stays on screen but is not recorded.
                                    val history = if (fromSaved != null && toSaved != null) {
                                        History(
                                            null,
                                            fromSaved.modelLangFlag,
                                            toSaved.modelLangFlag,
                                            fromSaved.modelLangName,
                                            toSaved.modelLangName,
                                            inputText,
                                            result,
                                            1,
                                            activity.getCurrentDate(),
                                            activity.getCurrentTime(),
                                            false
                                        )
                                    } else {
                                        null
                                    }
                                    if (history != null) {
                                        activity.viewModel.insertHistory(history)
                                    }
                                }
                            }
                        }
                    }
                    // The launch returns at once, so invoke finishes before the translation does.
                    // Any coroutine in this scope is cancelled when the activity's lifecycle is
                    // destroyed.
                    activity.lifecycleScope.launch {
                        translation.performTranslation()
                    }
                }
            }
            // This runs right after the launch above, before any result arrives, so the card may
            // show stale or empty output for a moment.
            withContext(Dispatchers.Main) {
                binding.outputCard.visibility = View.VISIBLE
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
