package scratch

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.checklist.ui.ChecklistFragment
import app.notes.ui.NotesFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.model.Notes
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity
import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity

@RunWith(RobolectricTestRunner::class)
class ScratchNotesTest {
    @After fun tearDown() { stopKoin() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun days() {
        val vm = GlobalContext.get().get<TranslatorViewModel>()
        vm.insertNote(Notes(null, "older", "a", "9 Dec 2025"))
        vm.insertNote(Notes(null, "newer", "b", "10 Dec 2025"))
        val main = Robolectric.buildActivity(translation.voice.all.language.translator.photo.translate.views.ui.MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_note).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        val hub = Robolectric.buildActivity(NoteActivity::class.java, intent).setup().get()
        idle()
        val f = hub.supportFragmentManager.fragments.filterIsInstance<NotesFragment>().first()
        repeat(20) { Thread.sleep(100); idle(); println("DBG notes=" + f.notesAdapter.notes + " copy=" + f.notesAdapter.notesCopy + " live=" + vm.allNotes.value) }
    }

    @Test fun checklist() {
        val hub = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.tab_checklist).performClick(); idle()
        val lists = hub.supportFragmentManager.fragments.filterIsInstance<ChecklistFragment>().first()
        lists.binding.checklistCreate.performClick(); idle()
        val editor = Robolectric.buildActivity(CreateChecklistActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        editor.binding.createchklistTitle.setText("Trip")
        editor.binding.listItem.performClick(); idle()
        editor.binding.listItem.performClick(); idle()
        println("DBG rows=" + editor.binding.createAllChklist.childCount)
        val r = editor.binding.createAllChklist
        r.getChildAt(0).findViewWithTag<EditText>("single_edt").setText("tickets")
        r.getChildAt(1).findViewWithTag<EditText>("single_edt").setText("passport")
        r.getChildAt(1).findViewWithTag<CheckBox>("single_chk").isChecked = true
        editor.binding.toolbar.done.performClick(); idle()
        println("DBG finishing=" + editor.isFinishing + " toast=" + ShadowToast.getTextOfLatestToast() + " items=" + editor.checklistItems)
        val vm = GlobalContext.get().get<TranslatorViewModel>()
        repeat(20) { Thread.sleep(100); idle(); println("DBG display=" + lists.checksAdapter.displayItems + " live=" + vm.checklist.value) }
    }
}
