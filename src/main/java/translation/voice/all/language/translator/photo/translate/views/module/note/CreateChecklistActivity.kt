/*
 * Builds a screen that either edits a stored checklist or starts a new one. onCreate reads a
 * checklist number and a source code from the intent. When the source is 1, it loads that
 * checklist's items on a background dispatcher. Back on Main, it fills the title and date from the
 * first item and appends one row per item to the list container. Any other source leaves the list
 * empty and stamps the date from getDateTime. The toolbar buttons and the add-row control are
 * wired to listener classes that receive this activity; the done and add-row listeners also
 * receive the view binding.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.adapter.CopyOrAddRowClickListener
import app.adapter.ChecklistItemClickListener
import app.billing2.getDateTime
import app.billing2.logAnalyticsEvent
import app.databinding.ChecklistBinding
import app.listeners.DeleteChecklistClickListener
import app.listeners.ItemCrossVisibilityListener
import app.listeners.ItemRemoveOrTranslateClickListener
import app.listeners.ToolbarActionClickListener
import androidx.lifecycle.lifecycleScope
import base.ActivityHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.Checklist
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel

class CreateChecklistActivity : ActivityHost() {
    /**
     * Stays at -1 when the intent has no FROM extra; only the value 1 selects the load-and-edit
     * path.
     */
    @JvmField var source: Int = -1
    lateinit var binding: ChecklistBinding
    val viewModel: TranslatorViewModel by inject()
    /**
     * Starts empty and is replaced by the loaded list on the edit path.
     */
    @JvmField var checklistItems: MutableList<Checklist> = mutableListOf()

    companion object {
        // Lives on the companion, so one value is shared by every instance of this screen and can
        // be read without an instance; each onCreate overwrites it.
        @JvmField var checklistNo: Int? = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChecklistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getIntExtra returns a plain Int, so the field is non-null after this line; the !!
        // further down holds as long as nothing sets it to null in between.
        checklistNo = intent.getIntExtra("CHECKLIST_NO", -1)
        source = intent.getIntExtra("FROM", -1)
        // The event name and label depend on the first-user preference flag, so the two cases are
        // logged separately.
        val isFirstRun = Controller.PrefHolder.getPref().isAdFirstUser()
        logAnalyticsEvent(
            if (isFirstRun) "CreateChecklistActivityFirst" else "CreateChecklistActivitySecond",
            "CreateChecklistActivity", if (isFirstRun) "First" else "Second"
        )
        if (source == 1) {
            // Moves the cursor to the end of whatever the title field holds before the loaded
            // title arrives.
            binding.createchklistTitle.setSelection(binding.createchklistTitle.text.length)

            try {
                // Tied to this screen's lifecycle and run on Dispatchers.Default, so
                // view work must switch to Main below.
                lifecycleScope.launch(Dispatchers.Default) {
                    // The async block is awaited immediately, so the lookup runs as a plain
                    // sequential call on the Default dispatcher.
                    val data = async {
                        viewModel.getChecklistItemsByChecklistNo(checklistNo!!)
                    }.await()
                    // The field is reassigned to the loaded list rather than filled in place.
                    checklistItems = data as MutableList<Checklist>
                    withContext(Dispatchers.Main) {
                        // Title and date are read from the first row only; every row's own text
                        // and checked state are shown in the views built below.
                        binding.createchklistTitle.setText(checklistItems[0].title)
                        binding.date.setText(checklistItems[0].date)

                        // Create views for each checklist item using forEach
                        checklistItems.forEach { checklistItem ->
                            checklistItem?.let {
                                val isChecked = it.isChecked
                                val checkText = it.text
                                // Each row is a horizontal layout of fixed 35sdp height across the
                                // full width, with 2sdp above and below.
                                val singleLayout = LinearLayout(this@CreateChecklistActivity).apply {
                                    tag = "single_layout"
                                    orientation = LinearLayout.HORIZONTAL
                                    val layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        resources.getDimensionPixelSize(R.dimen._35sdp)
                                    ).apply {
                                        gravity = Gravity.CENTER_VERTICAL
                                        setMargins(
                                            0,
                                            resources.getDimensionPixelSize(R.dimen._2sdp),
                                            0,
                                            resources.getDimensionPixelSize(R.dimen._2sdp)
                                        )
                                    }
                                    setLayoutParams(layoutParams)
                                }
                                val singleChk = CheckBox(this@CreateChecklistActivity).apply {
                                    tag = "single_chk"
                                    // The explicit this separates the CheckBox property from the
                                    // captured local of the same name.
                                    this.isChecked = isChecked
                                    val layoutParams = LinearLayout.LayoutParams(
                                        resources.getDimensionPixelSize(R.dimen._19sdp),
                                        resources.getDimensionPixelSize(R.dimen._19sdp)
                                    ).apply {
                                        // Layout params have no button drawable or background, so
                                        // these two calls resolve to the CheckBox. They drop the
                                        // default box and draw the custom background instead. The
                                        // margin and gravity settings that follow apply to the
                                        // params.
                                        buttonDrawable = null
                                        setBackgroundResource(R.drawable.custom_checkbox_background)
                                        setMarginEnd(resources.getDimensionPixelSize(R.dimen._8sdp))
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                    setLayoutParams(layoutParams)
                                }
                                val singleEdt = EditText(this@CreateChecklistActivity).apply {
                                    tag = "single_edt"
                                    textSize = 16f
                                    setText(checkText)
                                    // Width 0 with weight 1 lets the text field take all the space
                                    // left between the checkbox and the cross.
                                    val layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    )
                                    // A transparent background removes the default field
                                    // background, so the row shows only the text.
                                    setBackgroundColor(
                                        resources.getColor(android.R.color.transparent)
                                    )
                                    setLayoutParams(layoutParams)
                                }
                                val singleCross = ImageView(this@CreateChecklistActivity).apply {
                                    tag = "single_cross"
                                    setImageResource(R.drawable.ic_cross)
                                    val layoutParams = LinearLayout.LayoutParams(
                                        resources.getDimensionPixelSize(R.dimen._16sdp),
                                        resources.getDimensionPixelSize(R.dimen._16sdp)
                                    ).apply {
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                    setLayoutParams(layoutParams)
                                    // The cross starts hidden. The text field's focus listener
                                    // below is handed this view.
                                    visibility = View.GONE
                                    // The listener receives the whole row, not just the icon,
                                    // together with this activity and the mode value 0.
                                    setOnClickListener(
                                        ItemRemoveOrTranslateClickListener(
                                            singleLayout,
                                            this@CreateChecklistActivity,
                                            0
                                        )
                                    )
                                }

                                singleEdt.onFocusChangeListener =
                                    ItemCrossVisibilityListener(singleCross)
                                // Children are added in a fixed order: checkbox, then text field,
                                // then cross. So in every row they sit at indexes 0, 1 and 2.
                                singleLayout.addView(singleChk)
                                singleLayout.addView(singleEdt)
                                singleLayout.addView(singleCross)
                                // Rows are appended in the order the items were loaded.
                                binding.createAllChklist.addView(singleLayout)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.date.setText(getDateTime())
        }

        binding.toolbar.apply{
            // Delete is shown only on the edit path; share is hidden in both cases.
            if (source == 1) {
                delete.visibility = View.VISIBLE
            } else {
                delete.visibility = View.GONE
            }
            share.visibility = View.GONE
            title.text = getString(R.string.checklist)
            back.setOnClickListener(ToolbarActionClickListener(this@CreateChecklistActivity, 0))
            // The done listener gets mode 1 and the binding, so it can read the title, date and
            // rows built above.
            done.setOnClickListener(
                ChecklistItemClickListener(
                    this@CreateChecklistActivity,
                    1,
                    binding
                )
            )
            delete.setOnClickListener(DeleteChecklistClickListener(this@CreateChecklistActivity))
        }


        // The add-row listener also gets mode 1 and the binding. It is wired on both paths, so
        // rows can be added to new and loaded checklists alike.
        binding.listItem.setOnClickListener(
            CopyOrAddRowClickListener(
                this,
                1,
                binding
            )
        )
    }
}
