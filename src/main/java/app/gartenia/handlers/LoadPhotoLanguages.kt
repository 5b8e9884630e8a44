/*
 * A suspend wrapper that lets a coroutine call PhotoTranslationActivity.loadLanguages for the
 * given activity.
 */
package app.gartenia.handlers

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity

/**
 * Runs loadLanguages for this activity; any exception reaches the caller.
 */
suspend fun loadPhotoLanguages(activity: PhotoTranslationActivity) {
    PhotoTranslationActivity.loadLanguages(activity)
}
