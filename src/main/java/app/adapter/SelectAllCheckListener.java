/*
 * Handles the history screen's select-all checkbox. It rewrites the selection state that
 * HistoryActivity keeps in static fields and the selected flag on each entry of the adapter's
 * list, then refreshes the list. Unchecking has two cases, chosen by anyDeselected, which the
 * row-tap listener sets when it unselects a single entry.
 */
package app.adapter;

import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

/**
 * Handler for the select-all checkbox. Checking it clears selectedHistories and refills it with
 * every entry, so no entry is listed twice.
 */
public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final HistoryAdapter owner;

    public SelectAllCheckListener(HistoryAdapter historyAdapter) {
        this.owner = historyAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        HistoryAdapter historyAdapter = this.owner;
        historyAdapter.allSelected = checked;
        ArrayList<History> histories = historyAdapter.historyList;
        if (checked) {
            HistoryActivity.selectedHistories.clear();
            for (History history : histories) {
                history.setSelected(true);
                HistoryActivity.selectedHistories.add(history);
            }
        } else {
            // When anyDeselected is false, unchecking clears the whole selection and ends
            // selection mode.
            if (!HistoryActivity.anyDeselected) {
                ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
                // This check runs before the clear below, so if entries were still selected the
                // controls are hidden only by the check after this branch.
                if (selectedHistories.size() == 0) {
                    HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
                    HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
                }
                HistoryActivity.selectionMode = false;
                selectedHistories.clear();
                for (History history : histories) {
                    history.setSelected(false);
                }
            } else if (histories.size() == 1) {
                HistoryActivity.selectionMode = false;
                HistoryActivity.selectedHistories.clear();
                for (History history : histories) {
                    history.setSelected(false);
                }
                HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
                HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
            }
            // Hides both controls whenever the unchecked path ends with nothing selected,
            // whichever case ran.
            if (HistoryActivity.selectedHistories.size() == 0) {
                HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
                HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
            }
        }
        historyAdapter.refresh();
    }
}
