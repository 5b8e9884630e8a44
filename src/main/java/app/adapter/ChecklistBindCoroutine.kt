package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import translation.voice.all.language.translator.photo.translate.model.ChecklistItem

// Loads the checklist entries in the background, then shows them in the holder's list on the main thread.
internal suspend fun CoroutineScope.bindChecklist(checklistAdapter: ChecklistAdapter, holder: ChecklistAdapter.ChecklistViewHolder) {
    try {
        val rowsDeferred = async {
            // The holder's own number is read, so each card loads its own checklist.
            checklistAdapter.viewModel.getChecklistItemsByChecklistNo(holder.checklistNo)
        }
        val rows = rowsDeferred.await()
        val items = rows.map {
            ChecklistItem(
                isChecked = it.isChecked,
                text = it.text
            )
        }
        // The views are only touched on the main thread. Exceptions thrown inside this launched
        // block are not caught by the surrounding try.
        launch(Dispatchers.Main) {
            // Each bind builds a new inner adapter instead of reusing one.
            val adapter = ChecklistItemAdapter(checklistAdapter.context)
            holder.sampleList.layoutManager = LinearLayoutManager(checklistAdapter.context)
            holder.sampleList.adapter = adapter
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
