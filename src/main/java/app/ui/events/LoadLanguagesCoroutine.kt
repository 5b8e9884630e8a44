/*
 * Wraps TextTranslatorActivity.loadLanguages in a suspend invoke operator, so an instance can be
 * called like a function from a coroutine for the activity it holds.
 */
package app.ui.events

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity

class LoadLanguagesCoroutine(private val activity: TextTranslatorActivity) {
    suspend operator fun invoke() {
        // Runs in the caller's context; no dispatcher switch happens here.
        TextTranslatorActivity.loadLanguages(activity)
    }
}
