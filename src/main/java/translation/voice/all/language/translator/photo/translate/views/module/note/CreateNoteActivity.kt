/*
 * Shows an editable note screen that fills its date, title and body fields by parsing the stored
 * HTML of a Notes or GarveRia object taken from the intent, chosen by the "type" extra. onCreate
 * reads the extras and logs a first-user or returning-user analytics event. It then adjusts the
 * toolbar from the "FROM" extra and hands the toolbar and formatting buttons to listener objects
 * that receive this activity or its binding. A text watcher and updatePasteButton turn the copy
 * and paste buttons blue only while the body or the clipboard holds text. pasteClipboard appends
 * clipboard text to whichever field has focus, and a back press closes the screen only through the
 * callback passed to AdManager.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note

import app.adapter.ItemActionListener
import ads.AdManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import base.ActivityHost
import app.billing2.getClipboardText
import app.billing2.getDateTime
import app.billing2.logAnalyticsEvent
import app.databinding.NoteEditBinding
import app.listeners.BackOrDownloadClickListener
import app.listeners.BoldSpanClickListener
import app.listeners.DeleteOrDownloadClickListener
import app.listeners.InvokeNoteActionClickListener
import app.listeners.SaveOrTranslateClickListener
import app.listeners.ShareNoteClickListener
import org.koin.android.ext.android.inject
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.GarveRia
import translation.voice.all.language.translator.photo.translate.model.Notes
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel

/**
 * Editor screen for either a Notes item (type 1) or a GarveRia item (type 2), passed as the
 * "current_note" extra.
 */
class CreateNoteActivity : ActivityHost() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var binding: NoteEditBinding
    var savedNote: Notes? = null
    @JvmField var savedGarveRia: GarveRia? = null

    var note: Notes? = null
    var garveRia: GarveRia? = null
    /**
     * Becomes true only after the date, title and body have all been filled from the extra; any
     * failure while loading leaves it false.
     */
    var textLoaded = false


    val viewModel: TranslatorViewModel by inject()
    var from = ""
    /**
     * 1 selects Notes and 2 selects GarveRia; -1 means the extra was absent.
     */
    var type = -1

    /**
     * super.onBackPressed is never called, so the screen closes only when AdManager runs the
     * CreateNoteActivityFinishAction callback; the AdManager singleton is created here on first
     * use.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        AdManager.instance?.showAd(this, CreateNoteActivityFinishAction(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoteEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives the string "null" rather than null, because toString on a null
        // String? returns "null"; that value then matches neither "C_S" nor "N_F".
        from = (intent.getStringExtra("FROM") as String?).toString()
        type = intent.getIntExtra("type", -1)

        if (Controller.PrefHolder.getPref().isAdFirstUser()) {
            logAnalyticsEvent(
                "CreateNoteActivityFirst",
                "CreateNoteActivity",
                "First",
            )

        } else {
            logAnalyticsEvent(
                "CreateNoteActivitySecond",
                "CreateNoteActivity",
                "Second",
            )

        }
        updatePasteButton()
        val textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The copy button turns blue while the body holds any text and goes back to the plain
            // circle once the body is emptied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val drawable = resources.getDrawable(
                    if (s.toString() == "") {
                        R.drawable.bg_circle
                    } else {
                        R.drawable.bg_circle_blue
                    }
                )
                binding.copy.background = drawable
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        binding.body.addTextChangedListener(textWatcher)
        binding.body.requestFocus()

        // Both sources hide delete; only "C_S" also renames the toolbar title.
        if (from == "C_S") {
            binding.toolbar.title.text = getString(R.string.chat_saver)
            binding.toolbar.delete.visibility = View.GONE
        } else if (from == "N_F") binding.toolbar.delete.visibility = View.GONE
        // The current date and time is the default; it is replaced by the stored date when loading
        // below succeeds.
        binding.date.text = getDateTime()
        try {
            // A null or wrong-typed extra throws here, since casting null to a non-null type also
            // fails; the outer catch swallows it, so the fields keep their defaults.
            if (type == 1) note =
                intent.getSerializableExtra("current_note") as Notes
            else if (type == 2) garveRia =
                intent.getSerializableExtra("current_note") as GarveRia


            // Any type other than 1 reads its fields from garveRia.
            try {
                binding.date.text = if (type == 1) Html.fromHtml(
                    note?.date,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                    garveRia?.date,
                    Html.FROM_HTML_MODE_LEGACY
                )
                binding.title.setText(
                    Html.fromHtml(
                        if (type == 1) note?.title
                        else garveRia?.title,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
                binding.body.setText(
                    Html.fromHtml(
                        if (type == 1) note?.description
                        else garveRia?.description,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
                // Moves the cursor to the end of the loaded body so that typing continues the
                // text.
                binding.body.setSelection(binding.body.text.length)
                textLoaded = true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.toolbar.done.setOnClickListener(SaveOrTranslateClickListener(this, 0))

        binding.toolbar.delete.setOnClickListener(DeleteOrDownloadClickListener(this, 0))

        binding.toolbar.back.setOnClickListener(BackOrDownloadClickListener(this, 0))
        binding.toolbar.share.setOnClickListener(ShareNoteClickListener(this))

        binding.copy.setOnClickListener(ItemActionListener(binding, 1, this))
        binding.paste.setOnClickListener(InvokeNoteActionClickListener(this))
        binding.bold.setOnClickListener(BoldSpanClickListener(binding))


    }

    /**
     * Any exception while reading the clipboard leaves the button in its previous state.
     */
    fun updatePasteButton() {
        try {
            val isEmptyClipboard = getClipboardText().isNullOrEmpty()
            val paste = binding.paste
            if (!isEmptyClipboard) {
                paste.background = resources.getDrawable(R.drawable.bg_circle_blue)
                paste.isClickable = true
                paste.isEnabled = true
            } else {
                paste.background = resources.getDrawable(R.drawable.bg_circle)
                paste.isClickable = false
                paste.isEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the paste button first so that it reflects the clipboard as read now. Text goes
     * into the title only when the title has focus, otherwise into the body, joined by one space:
     * a title "Hi" with clipboard "there" becomes "Hi there", and the cursor lands at 8.
     */
    fun pasteClipboard() {
        updatePasteButton()
        if (this.binding.title.isFocused) {
            val newText =
                "" + this.binding.title.text.toString() + " " + getClipboardText()
            binding.title.setText(newText)
            binding.title.setSelection(newText.length)
            return
        }
        val bodyText =
            binding.body.text.toString() + " " + getClipboardText()
        binding.body.setText(bodyText)
        binding.body.setSelection(bodyText.length)
    }
}
