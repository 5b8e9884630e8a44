/*
 * Runs the activity view model's history insert on the IO dispatcher and suspends the caller until
 * it returns; a null history does nothing.
 */
package translation.voice.all.language.translator.photo.translate.views.module.conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import translation.voice.all.language.translator.photo.translate.model.History

suspend fun insertHistoryInBackground(history: History?, activity: ConversationActivity) {
    withContext(Dispatchers.IO) {
        history?.let {
            activity.viewModel.insertHistory(it)
        }
    }
}
