package app.gartenia.handlers

import translation.Translation

/**
 * Wrapper with no own logic; exceptions from performTranslation reach the caller.
 */
suspend fun performTranslationContinuation(translation: Translation) {
    translation.performTranslation()
}
