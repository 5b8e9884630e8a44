/*
 * A long press on a history row toggles that row's selection, and this turns selection mode on or
 * off. It updates the entry's flag, the static selectedHistories list and the visibility of the
 * delete button and the select-all box. It then sets selectionMode from whether anything is still
 * selected, and refreshes through the adapter held by HistoryActivity.HistoryViews.
 */
package app.adapter;

import android.view.View;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryItemLongClickListener implements View.OnLongClickListener {

    public final History history;
    public final HistoryAdapter owner;

    public HistoryItemLongClickListener(HistoryAdapter historyAdapter, History history) {
        this.owner = historyAdapter;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter historyAdapter = this.owner;
        History history = this.history;
        HistoryActivity historyActivity = historyAdapter.activity;
        history.setSelected(!history.isSelected());
        // When the activity holds exactly one entry, the select-all box is checked on every long
        // press, whether that press selects or unselects.
        if (historyActivity.histories.size() == 1) {
            HistoryActivity.HistoryViews.getSelectAllCheckBox().setChecked(true);
        }
        if (history.isSelected()) {
            ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
            selectedHistories.add(history);
            if (selectedHistories.size() != 0) {
                HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.VISIBLE);
                HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.VISIBLE);
            }
        } else {
            ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
            selectedHistories.remove(history);
            if (selectedHistories.size() == 0) {
                HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
                HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
            }
        }
        ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
        // Any selection turns selection mode on, so later taps toggle entries instead of opening
        // them.
        HistoryActivity.selectionMode = selectedHistories.size() > 0;
        HistoryActivity.HistoryViews.getAdapter().refresh();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
