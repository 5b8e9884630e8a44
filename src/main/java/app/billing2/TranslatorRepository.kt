package app.billing2

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import app.database.TranslationDao
import translation.voice.all.language.translator.photo.translate.model.GarveRia
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.Notes

class TranslatorRepository(context: Context, val dao: TranslationDao) {
    /**
     * Each property follows its dao call, not its name: notes comes from observeChatSavers, and
     * the others likewise.
     */
    val notes: LiveData<List<Notes>> = dao.observeChatSavers()

    val chatSavers: LiveData<List<GarveRia>> = dao.observeHistory()

    val history: LiveData<List<History>> = dao.observeChecklists()

    suspend fun getLanguageArray(): List<ModelLanguages> {
        // queryChatSavers runs twice, once for the logged size and once for the returned list.
        Log.e("fffffffff", "getModelLanguages: =1552=== "+ dao.queryChatSavers().size)
        return dao.queryChatSavers()
    }

}
