/*
 * Drives the notes hub end to end under Robolectric. Tests open it from the main screen's tile,
 * switch its three pager tabs, and work the note, saved-chat and checklist editors by building
 * each editor from the intent the hub just started; for the note editor, the test also hands the
 * result back to the hub. Rows written through the editors or directly through the Koin-provided
 * TranslatorViewModel land in storage on other threads, so assertions poll the fragments' adapters
 * with waitFor instead of reading them at once. Every click is followed by idling the main looper,
 * so posted work runs before the next step.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatAdapter
import app.adapter.ChecklistAdapter
import app.adapter.ChecklistItemAdapter
import app.billing2.TranslatorRepository
import app.database.TranslationDao
import app.checklist.ui.ChecklistFragment
import app.garveria.GarveRiaFragment
import com.google.android.gms.ads.AdView
import app.notes.ui.NotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings
import translation.voice.all.language.translator.photo.translate.model.Checklist
import translation.voice.all.language.translator.photo.translate.model.GarveRia
import translation.voice.all.language.translator.photo.translate.model.Notes
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity
import translation.voice.all.language.translator.photo.translate.waitFor
import translation.voice.all.language.translator.photo.translate.resetApp

@RunWith(RobolectricTestRunner::class)
class NoteActivityTest {

    @After
    fun tearDown() {
        // Banner tests set this shared static, so it is cleared here to keep one test's ad
        // settings from reaching the next.
        Controller.remoteData = null
        resetApp()
    }

    /**
     * Runs every task queued on the paused main looper, so posted callbacks and fragment
     * transactions finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Room writes and reads run on other threads: poll with a deadline.

    // The notes hub as the main screen's Notes tile opens it.
    private fun openHub(): NoteActivity {
        // setup() takes the activity through create, start, resume and its first layout, so the
        // tile's click listener is in place before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_note).performClick()
        idle()
        // nextStartedActivity removes the intent from the queue, and the hub is built from that
        // same intent so it sees exactly what the main screen sent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NoteActivity::class.java.name, intent?.component?.className)
        val hub = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        idle()
        return hub
    }

    /**
     * Looks for the fragment in whatever the hub's fragment manager holds right now; first()
     * throws if the pager has not added that page yet, which is why tests click the checklist or
     * chat tab before asking for it.
     */
    private inline fun <reified T : Fragment> NoteActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Measures and lays the list out at exactly 1080 by 4000 pixels, so its first rows are bound
     * and findViewHolderForAdapterPosition returns holders for them instead of null.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    // Runs the note editor the hub launched for a result and hands the editor's result back.
    private fun editNote(hub: NoteActivity, work: (CreateNoteActivity) -> Unit): CreateNoteActivity {
        // Takes the latest request the hub started for a result; each call consumes one launch, so
        // it must follow exactly one click that opens the editor.
        val request = shadowOf(hub).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(CreateNoteActivity::class.java, request).setup().get()
        work(editor)
        idle()
        // Passing the same request intent lets the hub match the editor's result code and data to
        // its pending request, as if the editor had returned normally.
        shadowOf(hub).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
        return editor
    }

    /**
     * The checklist editor is launched with a plain start rather than for a result, so nothing is
     * handed back and the list only changes through what the editor stores.
     */
    private fun openChecklist(hub: NoteActivity): CreateChecklistActivity =
        Robolectric.buildActivity(CreateChecklistActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()

    /**
     * Reads the adapter's current list, which the search box filters too.
     */
    private fun NotesFragment.titles() = notesAdapter.notes.map { it.title }

    @Test
    fun tabsShowNotesChecklistsAndSavedChats() {
        val hub = openHub()
        assertTrue(hub.page<NotesFragment>().isAdded)
        click(hub.findViewById(R.id.tab_checklist))
        // Pager positions are 0 for notes, 1 for checklists and 2 for saved chats.
        assertEquals(1, hub.binding.notePager.currentItem)
        assertTrue(hub.page<ChecklistFragment>().isAdded)
        click(hub.findViewById(R.id.tab_garveria))
        assertEquals(2, hub.binding.notePager.currentItem)
        assertTrue(hub.page<GarveRiaFragment>().isAdded)
        click(hub.findViewById(R.id.tab_notes))
        assertEquals(0, hub.binding.notePager.currentItem)
    }

    @Test
    fun bannerFollowsBannerNotes() {
        Controller.remoteData = RemoteDataModel(BannerNotes = RemoteDetailSettings("notes-unit", false))
        // Built directly rather than from the main screen, because only the banner is under test.
        val hub = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        // The AdView is added synchronously during setup and carries the unit id from BannerNotes.
        assertEquals("notes-unit", (hub.binding.bannerContainer.getChildAt(0) as AdView).adUnitId)
        idle()
        // The ad stand-in answers no fill, so the banner area and its skeleton go away.
        assertEquals(View.GONE, hub.binding.bannerContainer.visibility)
        assertEquals(View.GONE, hub.binding.skeletonHomeBanner.visibility)
    }

    @Test
    fun backReturnsToTheMainScreen() {
        val hub = openHub()
        // Going back explicitly starts MainActivity and finishes the hub, rather than only popping
        // it.
        hub.onBackPressed()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(hub).nextStartedActivity?.component?.className)
        assertTrue(hub.isFinishing)
    }

    @Test
    fun noteIsWrittenEditedFoundAndDeleted() {
        val hub = openHub()
        val notes = hub.page<NotesFragment>()
        click(notes.binding.noteCreate)
        val written = editNote(hub) {
            it.binding.title.setText("Shopping")
            it.binding.body.setText("milk and bread")
            click(it.binding.toolbar.done)
        }
        // With a title and a body present, done finishes the editor.
        assertTrue(written.isFinishing)
        // The save runs off the main thread, so the list is polled until the single new title
        // appears.
        waitFor("the new note") { notes.titles() == listOf("Shopping") }
        assertEquals(View.GONE, notes.binding.notesIllustration.visibility)

        // Tapping the first row reopens that same note in the editor, which the next block proves
        // by finding the saved body there.
        click(laidOut(notes.binding.noteRv).findViewHolderForAdapterPosition(0)!!.itemView)
        editNote(hub) {
            assertEquals("milk and bread", it.binding.body.text.toString())
            it.binding.body.setText("milk and eggs")
            click(it.binding.toolbar.done)
        }
        waitFor("the edited note") { notes.notesAdapter.notes.singleOrNull()?.description == "milk and eggs" }

        // The search matches the description without regard to case, so "EGGS" finds "milk and
        // eggs"; "bread" no longer matches because the edit replaced it and the title does not
        // contain it.
        notes.binding.notesSearch.setText("EGGS")
        assertEquals(listOf("Shopping"), notes.titles())
        notes.binding.notesSearch.setText("bread")
        assertTrue(notes.titles().isEmpty())
        // The search is cleared so that row 0 is the note again before it is tapped for deletion.
        notes.binding.notesSearch.setText("")

        click(laidOut(notes.binding.noteRv).findViewHolderForAdapterPosition(0)!!.itemView)
        val deleting = editNote(hub) {
            click(it.binding.toolbar.delete)
            // Deletion happens only after the positive button of the confirm dialog is pressed.
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        }
        assertTrue(deleting.isFinishing)
        waitFor("the note to go") { notes.titles().isEmpty() }
        assertEquals(View.VISIBLE, notes.binding.notesIllustration.visibility)
    }

    @Test
    fun noteWithEmptyTitleAndTextIsNotSaved() {
        val hub = openHub()
        val notes = hub.page<NotesFragment>()
        click(notes.binding.noteCreate)
        // Pressing done with both fields empty shows the toast, leaves the editor open and leaves
        // its result at RESULT_CANCELED.
        val editor = editNote(hub) { click(it.binding.toolbar.done) }
        assertEquals(hub.getString(R.string.text_field_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        // The sleep and idle give any background write time to land, so the empty list shows that
        // nothing was stored rather than that nothing had arrived yet.
        Thread.sleep(200)
        idle()
        assertTrue(notes.titles().isEmpty())
    }

    @Test
    fun editorMakesBoldCopiesPastesAndShares() {
        val hub = openHub()
        click(hub.page<NotesFragment>().binding.noteCreate)
        editNote(hub) {
            val body = it.binding.body
            body.setText("hello world")
            // Selecting 0 to 5 covers "hello", so bold must add exactly one StyleSpan over those
            // five characters.
            body.setSelection(0, 5)
            click(it.binding.bold)
            val bold = body.text.getSpans(0, body.text.length, StyleSpan::class.java).single()
            assertEquals(Typeface.BOLD, bold.style)
            assertEquals(0 to 5, body.text.getSpanStart(bold) to body.text.getSpanEnd(bold))

            // Copy takes the whole body, not just the selection, as the clipboard check shows.
            click(it.binding.copy)
            val clipboard = it.getSystemService(ClipboardManager::class.java)
            assertEquals("hello world", clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertTrue(it.binding.paste.isEnabled)
            // The clipboard is replaced with "again"; pasting then yields "hello world again", so
            // the paste adds the clip after the existing text with a space and leaves the selected
            // "hello" in place.
            clipboard.setPrimaryClip(ClipData.newPlainText("", "again"))
            click(it.binding.paste)
            assertEquals("hello world again", body.text.toString())

            click(it.binding.toolbar.share)
            // The share intent is wrapped in a chooser, so the body text is read from the inner
            // intent's EXTRA_TEXT.
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("hello world again", share.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun notesOfDifferentDaysAreListedNewestFirst() {
        val viewModel = GlobalContext.get().get<TranslatorViewModel>()
        // The older note is inserted first, so a newest-first result can only come from the date
        // strings, not from insertion order.
        viewModel.insertNote(Notes(null, "older", "a", "9 Dec 2025"))
        viewModel.insertNote(Notes(null, "newer", "b", "10 Dec 2025"))
        val notes = openHub().page<NotesFragment>()
        waitFor("both notes") { notes.notesAdapter.notes.size == 2 }
        assertEquals(listOf("newer", "older"), notes.titles())
    }

    @Test
    fun checklistsAndChatsOfDifferentDaysAreListedNewestFirst() {
        val viewModel = GlobalContext.get().get<TranslatorViewModel>()
        runBlocking {
            // join() inside runBlocking waits for each insert to finish before the hub opens.
            viewModel.insertChecklistItems(listOf(Checklist(null, "older", false, "a", 0, "9 Dec 2025 10:00 AM"))).join()
            // The later day has the earlier clock time, so listing it first shows the sort
            // compares the day before the time of day.
            viewModel.insertChecklistItems(listOf(Checklist(null, "newer", false, "b", 0, "10 Dec 2025 09:00 AM"))).join()
            viewModel.insertChat(GarveRia(null, "older", "a", "9 Dec 2025")).join()
            viewModel.insertChat(GarveRia(null, "newer", "b", "10 Dec 2025")).join()
        }
        val hub = openHub()
        click(hub.findViewById(R.id.tab_checklist))
        val lists = hub.page<ChecklistFragment>()
        // The card count is the number of distinct checklist numbers, because one checklist can
        // span several display items.
        waitFor("both cards") { numbers(lists).size == 2 }
        // The order is read from the checklists list reached through the ChecklistAdapter class,
        // not through the fragment's adapter instance.
        assertEquals(listOf("newer", "older"), ChecklistAdapter.checklists.map { (it as Checklist).title })
        click(hub.findViewById(R.id.tab_garveria))
        val chats = hub.page<GarveRiaFragment>()
        waitFor("both chats") { chats.chatsAdapter.chatList.size == 2 }
        assertEquals(listOf("newer", "older"), chats.chatsAdapter.chatList.map { it.title })
    }

    @Test
    fun savedChatIsCreatedListedAndEdited() {
        val hub = openHub()
        click(hub.findViewById(R.id.tab_garveria))
        val chats = hub.page<GarveRiaFragment>()
        click(chats.binding.garveriaCreate)
        editNote(hub) {
            // The chat page reuses the note editor, which shows chat_saver as its toolbar title in
            // this mode.
            assertEquals(hub.getString(R.string.chat_saver), it.binding.toolbar.title.text.toString())
            it.binding.title.setText("Hello")
            it.binding.body.setText("Bonjour")
            click(it.binding.toolbar.done)
        }
        waitFor("the saved chat") { chats.chatsAdapter.chatList.map { it.title } == listOf("Hello") }
        assertEquals(View.VISIBLE, chats.binding.garveriaRv.visibility)

        // On a saved chat the tap target is the holder's card view, not the whole row.
        click((laidOut(chats.binding.garveriaRv).findViewHolderForAdapterPosition(0) as ChatAdapter.ChatViewHolder).card)
        editNote(hub) {
            assertEquals("Bonjour", it.binding.body.text.toString())
            it.binding.body.setText("Bonjour, ami")
            click(it.binding.toolbar.done)
        }
        waitFor("the edited chat") { chats.chatsAdapter.chatList.singleOrNull()?.description == "Bonjour, ami" }
    }

    private fun rows(editor: CreateChecklistActivity) =
        (0 until editor.binding.createAllChklist.childCount).map { editor.binding.createAllChklist.getChildAt(it) }

    /**
     * Counts cards by distinct checklistNo across all displayed items.
     */
    private fun numbers(lists: ChecklistFragment) = lists.checksAdapter.displayItems.map { it.checklistNo }.toSet()

    @Test
    fun checklistIsSavedCheckedReopenedAndDeleted() {
        val hub = openHub()
        click(hub.findViewById(R.id.tab_checklist))
        val lists = hub.page<ChecklistFragment>()
        click(lists.binding.checklistCreate)
        val editor = openChecklist(hub)
        editor.binding.createchklistTitle.setText("Trip")
        // Three taps add three empty rows; removing the third through its cross leaves two.
        repeat(3) { click(editor.binding.listItem) }
        click(rows(editor)[2].findViewWithTag("single_cross"))
        assertEquals(2, rows(editor).size)
        // Each row's field, checkbox and remove button are found through their view tags.
        rows(editor)[0].findViewWithTag<EditText>("single_edt").setText("tickets")
        rows(editor)[1].findViewWithTag<EditText>("single_edt").setText("passport")
        rows(editor)[1].findViewWithTag<CheckBox>("single_chk").isChecked = true
        click(editor.binding.toolbar.done)
        assertTrue(editor.isFinishing)
        // Both items share one checklist number, so exactly one card must appear.
        waitFor("the checklist card") { numbers(lists).size == 1 }

        // The overlay is the tap target that reopens the checklist in the editor.
        click((laidOut(lists.binding.checklistRv).findViewHolderForAdapterPosition(0) as ChecklistAdapter.ChecklistViewHolder).overlay)
        val reopened = openChecklist(hub)
        // The reopened editor fills its rows asynchronously, so the test waits for them.
        waitFor("its two items") { rows(reopened).size == 2 }
        assertEquals("Trip", reopened.binding.createchklistTitle.text.toString())
        assertEquals(listOf("tickets", "passport"), rows(reopened).map { it.findViewWithTag<EditText>("single_edt").text.toString() })
        // The checked state is kept per item: only "passport" was ticked.
        assertEquals(listOf(false, true), rows(reopened).map { it.findViewWithTag<CheckBox>("single_chk").isChecked })

        click(reopened.binding.toolbar.delete)
        // This confirm dialog is an androidx AlertDialog, so it is fetched through ShadowDialog
        // and cast, not through ShadowAlertDialog.
        click((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(reopened.isFinishing)
        waitFor("the checklist to go") { lists.checksAdapter.displayItems.isEmpty() }
        assertEquals(View.VISIBLE, lists.binding.checklistIllustration.visibility)
    }

    @Test
    fun eachCardShowsItsOwnItems() {
        val viewModel = GlobalContext.get().get<TranslatorViewModel>()
        val date = "1 Dec 2025 10:00 AM"
        runBlocking {
            viewModel.insertChecklistItems(listOf(Checklist(null, "Food", false, "rice", 0, date))).join()
            // Both checklists share the same date, so the order of the two cards is not fixed and
            // the final check pairs items with titles instead of positions.
            viewModel.insertChecklistItems(listOf(Checklist(null, "Tools", true, "hammer", 0, date))).join()
        }
        val hub = openHub()
        click(hub.findViewById(R.id.tab_checklist))
        val lists = hub.page<ChecklistFragment>()
        waitFor("two cards") { numbers(lists).size == 2 }
        // Both cards are bound while every background thread is busy, so their loaders run after both binds.
        val threads = maxOf(2, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { CoroutineScope(Dispatchers.Default).launch { busy.countDown(); release.await() } }
        // Waiting until every blocker has started ensures that none of the card loaders can run
        // yet.
        busy.await()
        // Refreshing rebinds both cards while the loaders stay queued.
        lists.checksAdapter.refresh()
        val list = laidOut(lists.binding.checklistRv)
        val cards = (0..1).map { list.findViewHolderForAdapterPosition(it) as ChecklistAdapter.ChecklistViewHolder }
        // Clearing the item adapters means a non-null adapter later can only come from a loader
        // that ran after release.
        cards.forEach { it.sampleList.adapter = null }
        release.countDown()
        fun shown(card: ChecklistAdapter.ChecklistViewHolder) = (card.sampleList.adapter as? ChecklistItemAdapter)?.items?.map { it.text }
        waitFor("the cards' items") { cards.all { shown(it) != null } }
        // Each card must show the items of the checklist named on it: "rice" under Food and
        // "hammer" under Tools.
        assertEquals(cards.map { if (it.title.text == "Food") listOf("rice") else listOf("hammer") }, cards.map { shown(it) })
    }

    // The app's DAO, with a checklist delete that takes a while: a re-insert that does not wait for it is wiped.
    private class SlowChecklistDelete(val dao: TranslationDao) : TranslationDao by dao {
        override suspend fun deleteChecklist(checklistNo: Int) {
            delay(500)
            dao.deleteChecklist(checklistNo)
        }
    }

    @Test
    fun anEditKeepsTheChecklistWhenItsDeleteIsSlow() {
        val viewModel = GlobalContext.get().get<TranslatorViewModel>()
        runBlocking { viewModel.insertChecklistItems(listOf(Checklist(null, "Food", false, "rice", 0, "1 Dec 2025 10:00 AM"))).join() }
        // Registers a view model factory whose repository uses the slow delete, so the hub opened
        // next stores its edits through it.
        loadKoinModules(module { factory { TranslatorViewModel(TranslatorRepository(get(), SlowChecklistDelete(get()))) } })
        val hub = openHub()
        click(hub.findViewById(R.id.tab_checklist))
        val lists = hub.page<ChecklistFragment>()
        waitFor("the card") { numbers(lists).size == 1 }
        click((laidOut(lists.binding.checklistRv).findViewHolderForAdapterPosition(0) as ChecklistAdapter.ChecklistViewHolder).overlay)
        val editor = openChecklist(hub)
        waitFor("the loaded row") { rows(editor).size == 1 }
        rows(editor)[0].findViewWithTag<EditText>("single_edt").setText("beans")
        click(editor.binding.toolbar.done)
        waitFor("the edited checklist") { lists.checksAdapter.displayItems.map { it.text } == listOf("beans") }
        // 700 ms outlasts the 500 ms delete, so "beans" can only still be listed if the edit's
        // insert ran after the delete finished.
        Thread.sleep(700)
        idle()
        assertEquals(listOf("beans"), lists.checksAdapter.displayItems.map { it.text })
    }
}
