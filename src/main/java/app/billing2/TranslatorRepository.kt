package app.billing2

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import app.database.TranslationDao
import kotlinx.coroutines.coroutineScope
import translation.voice.all.language.translator.photo.translate.model.GarveRia
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.Notes

class TranslatorRepository(context: Context, val dao: TranslationDao) {
    /**
     * Each property reads its own table: notes comes from observeNotes, and the others
     * likewise.
     */
    val notes: LiveData<List<Notes>> = dao.observeNotes()

    val chatSavers: LiveData<List<GarveRia>> = dao.observeChatSavers()

    val history: LiveData<List<History>> = dao.observeHistory()

    suspend fun getLanguageArray(): List<ModelLanguages> {
        // getAllLanguages runs twice, once for the logged size and once for the returned list.
        Log.e("fffffffff", "getModelLanguages: =1552=== "+ dao.getAllLanguages().size)
        return dao.getAllLanguages()
    }

    /** Stores the given languages; returns once they are in the table. */
    suspend fun setLanguageArray(languages: List<ModelLanguages>) =
        coroutineScope { SetLanguageArrayBlock(this@TranslatorRepository, languages)(this) }

}
