/*
 * Serves as the layer between screens and the repository: it exposes the stored notes, chats
 * (GarveRia) and history as LiveData, and sends every write to the repository's DAO in a coroutine
 * on Dispatchers.IO inside viewModelScope. Each write method returns the launched Job at once, so
 * callers do not wait for the database unless they join it, and pending work is cancelled when the
 * ViewModel is cleared. Checklist items are grouped by a shared checklistNo. New checklists get
 * the next free number under a Mutex, while edited ones take their number from
 * CreateChecklistActivity.checklistNo. The language methods are suspend functions with no
 * dispatcher switch of their own. vmSetLanguages builds a fixed language table and hands it to the
 * repository, and vmGetLanguages reads the repository's table back.
 */
package translation.voice.all.language.translator.photo.translate.model

import app.billing2.TranslatorRepository
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity

/**
 * All database access goes through repo.dao, and the three list properties are taken straight from
 * repo. The class keeps no data of its own beyond the checklist lock.
 */
class TranslatorViewModel(private val repo: TranslatorRepository) : ViewModel(){


    /**
     * Read once when the ViewModel is built, so every observer of this ViewModel watches the
     * repository's own LiveData instance rather than a copy; the same holds for allChats and
     * allHistory below.
     */
    val allNotes: LiveData<List<Notes>> = repo.notes

    val allChats: LiveData<List<GarveRia>> = repo.chatSavers

    val allHistory: LiveData<List<History>> = repo.history

    /**
     * Fire-and-forget: returns the Job immediately, and the insert runs on the IO dispatcher
     * afterwards.
     */
    fun insertNote(notes: Notes) = viewModelScope.launch(Dispatchers.IO) { repo.dao.insertNote(notes) }
    /**
     * Only id, title, description and date are passed to the DAO, which receives separate fields
     * rather than the Notes object; any other field on the object is not sent.
     */
    fun updateNote(notes: Notes) = viewModelScope.launch(Dispatchers.IO) {
        repo.dao.updateNote(notes.id, notes.title, notes.description, notes.date)
    }
    /**
     * Unlike updateNote, the whole entity is handed to the DAO here.
     */
    fun deleteNote(notes: Notes) = viewModelScope.launch(Dispatchers.IO) { repo.dao.deleteNote(notes) }


    /** Lets one new checklist at a time read the highest number and store its items. */
    private val newChecklistLock = Mutex()

    /**
     * Reading the current maximum and inserting under the new number must happen as one step.
     * Without the lock, two calls running at once could both read the same maximum and store their
     * items under one shared number. For example, if the highest stored number is 4, every item in
     * this call gets 5. An empty list still reads the maximum but inserts nothing. The lock is a
     * field of this instance, so it only orders calls made through this ViewModel.
     */
    fun  insertChecklistItems(checklist: List<Checklist>) = viewModelScope.launch(Dispatchers.IO) {
        // withLock releases the mutex even if the DAO call throws, so a failed insert does not
        // block later checklists.
        newChecklistLock.withLock {

        // a new checklist takes the next number after the highest stored one
        val nextChecklistNo=repo.dao.getMaxChecklistNo()+1
        // Every item in the list gets the same number, which is what groups them into one
        // checklist. The caller's Checklist objects are changed in place.
        checklist.forEach {
            it.checklistNo=nextChecklistNo
        }
        // Must come after the numbering loop, otherwise the items would be stored with whatever
        // checklistNo they arrived with.
        repo.dao.insertChecklists(checklist)}}

    /**
     * Does not compute a number or take the lock; it relies on CreateChecklistActivity.checklistNo
     * already holding the number of the checklist being edited. The items are written through the
     * same insertChecklists call that new checklists use.
     */
    fun updateChecklistItems(checklist: List<Checklist>)= viewModelScope.launch(Dispatchers.IO) {

        checklist.forEach {
            // The !! throws a NullPointerException inside the IO coroutine if
            // CreateChecklistActivity.checklistNo is still null, so that static must be set before
            // this is called.
            it.checklistNo=CreateChecklistActivity.checklistNo!!
        }
        repo.dao.insertChecklists(checklist)}


    /**
     * A custom getter, so observeChecklists is called on the DAO each time the property is read,
     * unlike allNotes, which is read once. Observers should read it once and keep the result.
     */
    val checklist: LiveData<List<Checklist>>
        get() = repo.dao.observeChecklists()

    /**
     * Not a suspend function and not launched on a dispatcher, so the DAO query runs on whatever
     * thread calls this and the result is returned directly.
     */
    fun getChecklistItemsByChecklistNo(checklistNo: Int):List<Checklist>
    {
        return  repo.dao.getChecklistItems(checklistNo)
    }

    /**
     * Takes a checklist number rather than an entity, so it passes the whole group sharing that
     * number to the DAO.
     */
    fun deleteCheckList(checklistNo: Int) = viewModelScope.launch(Dispatchers.IO) { repo.dao.deleteChecklist(checklistNo) }

    /**
     * Like the other writes, this returns the Job at once and stores the record on Dispatchers.IO.
     */
    fun insertHistory(history: History) = viewModelScope.launch(Dispatchers.IO) { repo.dao.insertHistory(history) }

    /**
     * Deletes by the record's id only; no History object is needed.
     */
    fun deleteHistory(selectedId: Int) = viewModelScope.launch(Dispatchers.IO) { repo.dao.deleteHistoryRecord(selectedId) }

    /**
     * The chat is passed to insertGarveRia as a whole object, the same way insertNote passes its
     * note.
     */
    fun insertChat(chat: GarveRia) = viewModelScope.launch(Dispatchers.IO) { repo.dao.insertGarveRia(chat) }

    /**
     * Deletes by passing the whole GarveRia entity, matching how deleteNote works.
     */
    fun deleteChat(chat: GarveRia) = viewModelScope.launch(Dispatchers.IO) { repo.dao.deleteGarveRia(chat) }

    fun updateChat(chat: GarveRia) = viewModelScope.launch(Dispatchers.IO) {
        // As with notes, only id, title, description and date reach the DAO. Other GarveRia
        // fields are left as stored.
        repo.dao.updateGarveRia(chat.id,chat.title,chat.description,chat.date)
    }
    /**
     * getLanguageArray is called twice, once for the size in the log line and once for the
     * returned list. Both calls happen in the caller's coroutine context.
     */
    suspend fun vmGetLanguages(): List<ModelLanguages> {
        Log.e("fffffffff","getModelLanguages: =aaa=== "+repo.getLanguageArray().size)
        return repo.getLanguageArray()
    }

    /**
     * The call runs in the caller's coroutine; its return type is whatever the DAO's
     * getLanguageByName returns.
     */
    suspend fun vmGetLanguageByName(language: String) = repo.dao.getLanguageByName(language)
    /**
     * Forwards the name to the DAO's selectLanguageByName and returns nothing, so callers cannot
     * tell from here whether a row matched.
     */
    suspend fun vmMarkLanguageRecent(language: String) {
        repo.dao.selectLanguageByName(language)
    }
    /**
     * Every entry is built with select = false, so the table handed to the repository starts with
     * no language selected. Each entry pairs a flag drawable with a display name and a two-letter
     * code.
     */
    suspend fun vmSetLanguages() {
       val languageArray =
            arrayOf(
                ModelLanguages(
                    flagRes = R.drawable.afrikaans,
                    language = "Afrikaans",
                    languageCode = "af",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.albanian,
                    language = "Albanian",
                    languageCode = "sq",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.arabic,
                    language = "Arabic",
                    languageCode = "ar",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.belarusian,
                    language = "Belarusian",
                    languageCode = "be",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.bulgarian,
                    language = "Bulgarian",
                    languageCode = "bg",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.bengali,
                    language = "Bengali",
                    languageCode = "bn",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.catalan,
                    language = "Catalan",
                    languageCode = "ca",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.chinese,
                    language = "Chinese",
                    languageCode = "zh",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.croatian,
                    language = "Croatian",
                    languageCode = "hr",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.czech,
                    language = "Czech",
                    languageCode = "cs",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.danish,
                    language = "Danish",
                    languageCode = "da",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.dutch,
                    language = "Dutch",
                    languageCode = "nl",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.english,
                    language = "English",
                    languageCode = "en",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.esperanto,
                    language = "Esperanto",
                    languageCode = "eo",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.estonian,
                    language = "Estonian",
                    languageCode = "et",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.finnish,
                    language = "Finnish",
                    languageCode = "fi",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.french,
                    language = "French",
                    languageCode = "fr",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.galician,
                    language = "Galician",
                    languageCode = "gl",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.georgian,
                    language = "Georgian",
                    languageCode = "ka",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.german,
                    language = "German",
                    languageCode = "de",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.greek,
                    language = "Greek",
                    languageCode = "el",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.gujarati,
                    language = "Gujarati",
                    languageCode = "gu",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.haitian,
                    language = "Haitian Creole",
                    languageCode = "ht",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.hebrew,
                    language = "Hebrew",
                    languageCode = "he",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.hindi,
                    language = "Hindi",
                    languageCode = "hi",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.hungarian,
                    language = "Hungarian",
                    languageCode = "hu",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.icelandic,
                    language = "Icelandic",
                    languageCode = "is",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.indonasia,
                    language = "Indonesian",
                    languageCode = "id",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.irish,
                    language = "Irish",
                    languageCode = "ga",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.italian,
                    language = "Italian",
                    languageCode = "it",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.japanese,
                    language = "Japanese",
                    languageCode = "ja",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.hindi,
                    language = "Kannada",
                    languageCode = "kn",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.korean,
                    language = "Korean",
                    languageCode = "ko",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.lithunian,
                    language = "Lithuanian",
                    languageCode = "lt",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.latvian,
                    language = "Latvian",
                    languageCode = "lv",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.macidonian,
                    language = "Macedonian",
                    languageCode = "mk",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.marathi,
                    language = "Marathi",
                    languageCode = "mr",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.malay,
                    language = "Malay",
                    languageCode = "ms",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.maltese,
                    language = "Maltese",
                    languageCode = "mt",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.norwagian,
                    language = "Norwegian",
                    languageCode = "no",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.persian,
                    language = "Persian",
                    languageCode = "fa",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.polish,
                    language = "Polish",
                    languageCode = "pl",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.portugal,
                    language = "Portuguese",
                    languageCode = "pt",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.romania,
                    language = "Romanian",
                    languageCode = "ro",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.russia,
                    language = "Russian",
                    languageCode = "ru",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.slovakia,
                    language = "Slovak",
                    languageCode = "sk",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.slovenia,
                    language = "Slovenian",
                    languageCode = "sl",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.spanish,
                    language = "Spanish",
                    languageCode = "es",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.swedish,
                    language = "Swedish",
                    languageCode = "sv",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.swahili,
                    language = "Swahili",
                    languageCode = "sw",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.tagalog,
                    language = "Tagalog",
                    languageCode = "tl",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.tamil,
                    language = "Tamil",
                    languageCode = "ta",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.talugu,
                    language = "Telugu",
                    languageCode = "te",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.thai,
                    language = "Thai",
                    languageCode = "th",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.turkish,
                    language = "Turkish",
                    languageCode = "tr",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.ukrain,
                    language = "Ukrainian",
                    languageCode = "uk",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.urdu,
                    language = "Urdu",
                    languageCode = "ur",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.vietnamese,
                    language = "Vietnamese",
                    languageCode = "vi",
                    select = false
                ),
                ModelLanguages(
                    flagRes = R.drawable.welsh,
                    language = "Welsh",
                    languageCode = "cy",
                    select = false
                )
            )
        // The spread operator copies the array's elements into an ArrayList, the type passed on to
        // repo.setLanguageArray.
        val languageList: ArrayList<ModelLanguages> = arrayListOf(*languageArray)


        // Logs the list size under the same tag that vmGetLanguages uses, so the size stored here
        // and the size read back can be compared in the log.
        Log.e("fffffffff","getModelLanguages: =88888888=== "+languageList.size)
        // Passes the whole list to the repository in a single call; this method adds no entries
        // beyond those built above.
        repo.setLanguageArray(languageList)

    }
}
