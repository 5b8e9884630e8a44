package app.gartenia.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import translation.Translation

/**
 * Wrapper with no own logic; exceptions from performTranslation reach the caller.
 */
suspend fun performTranslationContinuation(translation: Translation) {
    translation.performTranslation()
}

/**
 * The coroutine block RecognitionResultHandler launches in the activity's scope: runs the
 * translation. The continuation argument is unused (the block is started by launch).
 */
class PerformTranslationContinuation(private val translation: Translation, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performTranslationContinuation(translation)
    }
}
