/*
 * Provides TranslatorViewModel extensions that screens call from coroutines to bring the shared
 * language state in Controller and MainActivity in line with the stored languages. Each one
 * catches and prints any exception, so a failure leaves lists or labels partly updated and does
 * not crash the screen.
 */
package translation.voice.all.language.translator.photo.translate.views.module

import android.widget.ImageView
import android.widget.TextView
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

/** Fills the shared language lists, as TextTranslatorActivity.loadLanguages does. */
suspend fun TranslatorViewModel.loadLanguageLists() {
    try {
        // The lists are cleared before the fetch, so if vmGetLanguages throws they stay empty
        // instead of keeping stale entries.
        Controller.languages.clear()
        Controller.availableLanguages.clear()
        Controller.recentLanguages.clear()
        Controller.languages = vmGetLanguages()
        for (language in Controller.languages) {
            // An isSelected value of 0 sends a language to availableLanguages, and any other value
            // sends it to recentLanguages, so each language lands in exactly one of the two lists.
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

/** Shows the pair's names and flags; a side whose lookup fails keeps its name only. */
suspend fun TranslatorViewModel.showLanguagePair(fromName: TextView, fromFlag: ImageView, toName: TextView, toFlag: ImageView) {
    // Names are set before the suspending lookups, so they are shown even when a flag lookup finds
    // nothing or throws.
    fromName.text = MainActivity.fromLanguage
    toName.text = MainActivity.toLanguage
    try {
        val from = MainActivity.fromLanguage?.let { vmGetLanguageByName(it) }
        val to = MainActivity.toLanguage?.let { vmGetLanguageByName(it) }
        if (from != null) {
            // modelLangFlag serves both as the stored language id and as the drawable resource
            // that is displayed.
            MainActivity.fromLanguageId = from.modelLangFlag
            fromFlag.setImageResource(from.modelLangFlag)
        }
        if (to != null) {
            MainActivity.toLanguageId = to.modelLangFlag
            toFlag.setImageResource(to.modelLangFlag)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Marks the language last picked as used, as TextTranslatorActivity.saveCurrentLanguage does. */
suspend fun TranslatorViewModel.markPickedLanguageUsed() {
    try {
        MainActivity.placeholderLanguage?.modelLangName?.let { vmMarkLanguageRecent(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
