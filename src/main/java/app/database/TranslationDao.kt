/*
 * Lists the database operations the app uses on five tables: history, languages, notes, checklists
 * and saved chats (GarveRia), all carried out by TranslationDao_Impl. Notes and GarveRia are
 * updated by id and deleted by passing the entity, and history is deleted by id. Languages are
 * looked up and selected by name, and checklist items are grouped by a checklistNo they share.
 */
package app.database

import java.util.ArrayList

import androidx.lifecycle.LiveData

import translation.voice.all.language.translator.photo.translate.model.GarveRia
import translation.voice.all.language.translator.photo.translate.model.Checklist
import translation.voice.all.language.translator.photo.translate.model.History
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.Notes

/**
 * The suspend functions run on Room's executors (TranslationDao_Impl); the LiveData ones
 * re-query when their table changes.
 */
public interface TranslationDao {
    suspend fun insertHistory(history: History)

    fun observeHistory(): LiveData<List<History>>

    suspend fun insertLanguages(languages: List<ModelLanguages>)

    suspend fun getLanguageByName(languageName: String): ModelLanguages

    suspend fun selectLanguageByName(languageName: String)

    suspend fun insertNote(note: Notes)
    /**
     * The id picks the row to change, and title, description and date are each written as given,
     * so a null argument stores NULL.
     */
    suspend fun updateNote(id: Int?, title: String?, description: String?, date: String?)
    fun observeNotes(): LiveData<List<Notes>>

    suspend fun deleteNote(note: Notes)

    suspend fun insertChecklists(checklists: List<Checklist>)

    fun observeChecklists(): LiveData<List<Checklist>>

    suspend fun updateGarveRia(id: Int?, title: String?, description: String?, date: String?)
    suspend fun deleteChecklist(checklistNo: Int)

    /**
     * Unlike the int ids of deleteChecklist and this, the first parameter of updateNote and
     * updateGarveRia is a boxed Integer, so it can be null.
     */
    suspend fun deleteHistoryRecord(id: Int)

    suspend fun insertGarveRia(garveRia: GarveRia)

    fun observeChatSavers(): LiveData<List<GarveRia>>

    /**
     * Returns one snapshot of the table and, unlike the observe functions, does not refresh later.
     */
    suspend fun getAllLanguages(): List<ModelLanguages>

    suspend fun deleteGarveRia(garveRia: GarveRia)

    /**
     * This and getMaxChecklistNo take no Continuation and return their result directly to the calling
     * thread.
     */
    fun getChecklistItems(checklistNo: Int): ArrayList<Checklist>
    fun getMaxChecklistNo(): Int
}
