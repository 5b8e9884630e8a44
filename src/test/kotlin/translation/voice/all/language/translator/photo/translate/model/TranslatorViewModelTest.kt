/*
 * Exercises Koin's TranslatorViewModel against the real Room store. Each insert returns a Job that
 * the test joins, then the matching LiveData is observed until it holds the expected rows. Other
 * tests check checklist numbering, that languages stored without an id are not merged, and that
 * seeding gives 59 distinct languages that can be found by name and marked recent. vm is resolved
 * from Koin when the test object is built, which needs the Robolectric Application to have started
 * Koin. resetApp then gives the next test a fresh Koin and database.
 */
package translation.voice.all.language.translator.photo.translate.model

import android.os.Looper
import androidx.lifecycle.LiveData
import app.billing2.TranslatorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.resetApp

/** The store as the screens use it: Koin's TranslatorViewModel over Room. */
@RunWith(RobolectricTestRunner::class)
class TranslatorViewModelTest {
    private val vm: TranslatorViewModel = GlobalContext.get().get()

    @After
    fun tearDown() {
        resetApp()
    }

    /**
     * join() blocks the test thread until the insert's coroutine finishes, so the reads after it
     * see the row.
     */
    private fun Job.await() = runBlocking { join() }

    /** Observes [data] until it holds [count] rows (or 5 s pass) and returns them. */
    private fun <T> rows(data: LiveData<List<T>>, count: Int): List<T> {
        // Room's LiveData only runs its query while it is observed, so an empty observer is
        // attached.
        data.observeForever { }
        val deadline = System.currentTimeMillis() + 5000
        // A null value counts as -1, so an unloaded LiveData never matches a count of 0. On
        // timeout the current rows are returned and the caller's assertion fails.
        while ((data.value?.size ?: -1) != count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value.orEmpty()
    }

    @Test
    fun eachKindIsStoredAndReadBackFromItsOwnLiveData() {
        vm.insertNote(Notes(null, "Note", "note text", "1 Jan 2026")).await()
        vm.insertChat(GarveRia(null, "Chat", "chat text", "2 Jan 2026")).await()
        // The checklist number is passed as 0; the insert assigns the real number, as the next
        // test shows.
        vm.insertChecklistItems(listOf(Checklist(null, "List", false, "item", 0, "3 Jan 2026"))).await()
        vm.insertHistory(History(null, 1, 2, "English", "Spanish", "hello", "hola", 1, "4 Jan 2026", "10:00 AM", false)).await()

        assertEquals(listOf("note text"), rows(vm.allNotes, 1).map { it.description })
        assertEquals(listOf("chat text"), rows(vm.allChats, 1).map { it.description })
        assertEquals(listOf("item"), rows(vm.checklist, 1).map { it.text })
        assertEquals(listOf("hola"), rows(vm.allHistory, 1).map { it.output })
    }

    @Test
    fun aNewChecklistTakesTheNextNumber() {
        // Both batches pass 0. The second batch, with two items, gets number 2, one past the
        // first.
        vm.insertChecklistItems(listOf(Checklist(null, "First", false, "a", 0, null))).await()
        vm.insertChecklistItems(listOf(Checklist(null, "Second", true, "b", 0, null),
            Checklist(null, "Second", false, "c", 0, null))).await()

        // Runs on Dispatchers.IO because Room rejects direct queries on the main thread.
        val second = runBlocking(Dispatchers.IO) { vm.getChecklistItemsByChecklistNo(2) }
        assertEquals(listOf("b", "c"), second.map { it.text })
        assertEquals(listOf(true, false), second.map { it.isChecked })
    }

    @Test
    fun languagesStoredWithoutAnIdAreAllKept() {
        val repo = GlobalContext.get().get<TranslatorRepository>()
        runBlocking {
            // Neither entry has an id; the assertion shows they do not replace each other.
            repo.setLanguageArray(listOf(ModelLanguages(modelLangFlag = 1, modelLangName = "Welsh", modelLangCode = "cy"),
                ModelLanguages(modelLangFlag = 2, modelLangName = "Irish", modelLangCode = "ga")))
        }
        assertEquals(listOf("Welsh", "Irish"), runBlocking { vm.vmGetLanguages() }.map { it.modelLangName })
    }

    @Test
    fun theLanguagesAreSeededOnceAndFoundByName() {
        runBlocking { vm.vmSetLanguages() }

        val languages = runBlocking { vm.vmGetLanguages() }
        assertEquals(59, languages.size)
        // 59 distinct names out of 59 rows shows that no language is stored twice.
        assertEquals(59, languages.map { it.modelLangName }.toSet().size)
        val welsh = runBlocking { vm.vmGetLanguageByName("Welsh") }
        assertEquals("cy", welsh.modelLangCode)
        // The flag is stored as a drawable resource id.
        assertEquals(R.drawable.welsh, welsh.modelLangFlag)
        // Marking a language recent sets isSelected to 1 for that name.
        runBlocking { vm.vmMarkLanguageRecent("Welsh") }
        assertEquals(1, runBlocking { vm.vmGetLanguageByName("Welsh") }.isSelected)
    }
}
