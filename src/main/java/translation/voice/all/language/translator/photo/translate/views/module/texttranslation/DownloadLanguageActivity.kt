/*
 * Lets the user pick a translation language from two lists, recent and available, both held in
 * Controller, and stores the choice as MainActivity.fromLanguage or MainActivity.toLanguage.
 * onCreate builds the view binding by hand and wires the search field to filter the available
 * list. A coroutine then fills the Controller lists once through the view model and attaches one
 * adapter to each list. The activity is the listener for both adapter callbacks: each writes the
 * language name and finishes, and the selected callback also moves the item into the recent list.
 * The "SELECT_TYPE" extra read in onCreate decides which MainActivity field gets written.
 */
package translation.voice.all.language.translator.photo.translate.views.module.texttranslation

import app.adapter.ModelLanguageAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.ActivityHost
import app.billing2.logAnalyticsEvent
import com.google.android.material.button.MaterialButton
import app.databinding.DualListBinding
import app.databinding.InputBarBinding
import app.ui.events.DownloadCloseListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.Locale
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

/**
 * Acts as both adapter listeners, so fromSelector and languageAdapter must be set in onCreate
 * before any callback can arrive.
 */
class DownloadLanguageActivity : ActivityHost(), ModelLanguageAdapter.OnModelLanguageSelectedListener,
    ModelLanguageAdapter.OnModelLanguageChosenListener {
    /**
     * Only the exact text "from" targets fromLanguage; every other value targets toLanguage.
     */
    private lateinit var fromSelector: String
    private lateinit var binding: DualListBinding
    /**
     * Assigned twice in onCreate and ends up holding the available-list adapter, which the search
     * filter and onModelLanguageSelected refresh.
     */
    lateinit var languageAdapter: ModelLanguageAdapter
    /**
     * Koin's inject resolves lazily, so the view model is first fetched when loadLanguages calls
     * it.
     */
    private val viewModel: TranslatorViewModel by inject()


    /**
     * Splits the languages into Controller.availableLanguages (isSelected == 0) and
     * Controller.recentLanguages (any other value). Both lists live in Controller, so they outlast
     * this activity. Any exception is only printed, which can leave the lists partly filled.
     */
    private suspend fun loadLanguages() {
        try {
            // Because of these returns, loading happens only while both lists are empty. A
            // reopened activity reuses the existing lists, including items that
            // onModelLanguageSelected has already moved.
            if (Controller.availableLanguages.isNotEmpty()) return
            if (Controller.recentLanguages.isNotEmpty()) return

            Controller.availableLanguages.clear()
            Controller.recentLanguages.clear()
            Controller.languages.clear()
            // This replaces the reference, so the clear above only empties the previous list
            // object.
            Controller.languages = viewModel.vmGetLanguages()

            for (item in Controller.languages) {
                // The equals-based contains checks keep duplicate items returned by vmGetLanguages
                // out of both lists.
                if (item.isSelected == 0 && !Controller.availableLanguages.contains(item)) {
                    Controller.availableLanguages.add(item)
                } else if (item.isSelected != 0 && !Controller.recentLanguages.contains(item)) {

                    Log.e(
                        "fffffffff",
                        "getModelLanguages: =1111=== " + Controller.languages.size,
                    )
                    Controller.recentLanguages.add(item)
                    Log.e("recentAdded", "onItemClickedAvailable ==== ${Controller.recentLanguages} ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onModelLanguageChosen(modelLanguages: ModelLanguages) {
        try {
            if (fromSelector == "from") MainActivity.fromLanguage = modelLanguages.modelLangName else MainActivity.toLanguage = modelLanguages.modelLangName
            // Finishing right after the write returns control to the screen that opened this
            // activity with the new language already set.
            this.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onModelLanguageSelected(modelLanguages: ModelLanguages) {
        try {
            // An item already in the recent list is not moved again, but its language is still
            // written and the activity still finishes.
            if (!Controller.recentLanguages.contains(modelLanguages)) {
                Controller.recentLanguages.add(modelLanguages)
                Log.e("recentAdded", "onItemClickedAvailable ==== ${Controller.recentLanguages} ")
                // The item is removed from the available list, and the adapter that
                // languageAdapter holds is notified so it redraws from the changed data.
                Controller.availableLanguages.remove(modelLanguages)
                languageAdapter.notifyDataSetChanged()
            } else {
                Log.d("DownloadLanguage", "Item already exists in the downloaded list")
            }
            if (fromSelector == "from") MainActivity.fromLanguage = modelLanguages.modelLangName else MainActivity.toLanguage = modelLanguages.modelLangName
            this.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails the same way generated view bindings do when a required view is absent
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The view is inflated without a parent, and each lookup below calls missingView if its ID
        // is absent, so a mismatched layout fails as soon as the screen opens.
        val root = layoutInflater.inflate(R.layout.activity_download_language, null, false)
        val downLangRvAvailable: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.downLang_rvAvailable)
            ?: missingView(root, R.id.downLang_rvAvailable)
        val downLangRvDownloads: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.downLang_rvDownloads)
            ?: missingView(root, R.id.downLang_rvDownloads)
        val desLang: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.downlang_desc)
            ?: missingView(root, R.id.downlang_desc)
        val langDownloading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.lang_downloading)
            ?: missingView(root, R.id.lang_downloading)
        val progressBar2: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar2)
            ?: missingView(root, R.id.progressBar2)
        val textView: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.textView)
            ?: missingView(root, R.id.textView)
        val textView1: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.textView1)
            ?: missingView(root, R.id.textView1)
        val textView5: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.textView5)
            ?: missingView(root, R.id.textView5)
        val toolBar: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.toolbarDownloadLanguage)
            ?: missingView(root, R.id.toolbarDownloadLanguage)


        // These three views are looked up inside the toolbar view rather than the root.
        val backButton: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(toolBar, R.id.toolbarSearch_back)
            ?: missingView(toolBar, R.id.toolbarSearch_back)
        val edtSearch: EditText = ViewBindings.findChildViewById<EditText>(toolBar, R.id.toolbarSearch_edtSearch)
            ?: missingView(toolBar, R.id.toolbarSearch_edtSearch)
        val skipButton: ImageView = ViewBindings.findChildViewById<ImageView>(toolBar, R.id.toolbarSearch_skip)
            ?: missingView(toolBar, R.id.toolbarSearch_skip)

        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        binding = DualListBinding(root as ConstraintLayout, downLangRvAvailable, downLangRvDownloads, InputBarBinding(backButton, edtSearch))
        setContentView(root)

        // The same screen logs under a different event name depending on pref.isAdFirstUser.
        if (Controller.pref.isAdFirstUser()) {
            logAnalyticsEvent("DownloadLanguageActivityFirst", "DownloadLanguageActivity", "First")
        } else {
            logAnalyticsEvent("DownloadLanguageActivitySecond", "DownloadLanguageActivity", "Second")
        }

        // If the extra is missing, the Kotlin null-safe toString yields the text "null", which is
        // not "from", so picks go to toLanguage.
        fromSelector = intent.getStringExtra("SELECT_TYPE").toString()

        skipButton.setOnClickListener(DownloadCloseListener(this))
        binding.searchBar.run {
            // Routing through the dispatcher runs any registered back callbacks before the default
            // finish.
            backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(
                    query: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    try {
                        // Filters only availableLanguages and ignores case under Locale.ROOT, so the
                        // device locale has no effect. An empty query matches every item. If
                        // typing starts before the adapters below exist, the lateinit access
                        // throws and the catch swallows it.
                        val filteredList = Controller.availableLanguages.filter { it.modelLangName.lowercase(Locale.ROOT).contains(query.toString().lowercase(Locale.ROOT)) }
                        // Only the adapter's list is replaced, and Controller.availableLanguages
                        // stays whole. For example, typing "fr" and then deleting back to ""
                        // restores every item, because each query filters the full set again.
                        languageAdapter.modelLanguages = filteredList
                        languageAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }

        // lifecycleScope cancels this work when the activity is destroyed.
        // withContext(Dispatchers.Main) keeps loading and adapter setup on the main thread, the
        // same thread as the search watcher.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                loadLanguages()

                val context = applicationContext
                // The recent-list adapter is built first, and its reference in languageAdapter is
                // overwritten below. After that, search and selection updates reach only the
                // available-list adapter, and the recent list is updated only through its
                // RecyclerView's own adapter.
                languageAdapter = ModelLanguageAdapter(context, Controller.recentLanguages, this@DownloadLanguageActivity, this@DownloadLanguageActivity, 1)
                binding.downLangRvDownloads.run {
                    adapter = languageAdapter
                    layoutManager = LinearLayoutManager(this@DownloadLanguageActivity)
                }
                // This refresh runs after loadLanguages has finished, so the first draw shows the
                // filled recent list.
                languageAdapter.notifyDataSetChanged()


                // From here on, languageAdapter refers to this primary-list adapter for
                // search and selection updates.
                languageAdapter = ModelLanguageAdapter(context, Controller.availableLanguages, this@DownloadLanguageActivity, this@DownloadLanguageActivity, 2)
                binding.downLangRvAvailable.run {
                    adapter = languageAdapter
                    layoutManager = LinearLayoutManager(this@DownloadLanguageActivity)
                }
                // The available list is drawn last, once languageAdapter already points to it, so
                // a search typed from here on filters this list.
                languageAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
