package app.adapter;

import android.view.View;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

/**
 * A long press toggles the entry and switches selection mode on or off. Returning true consumes
 * the event, so no click follows the long press.
 */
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
        jc.j.f("this$0", historyAdapter);
        History history = this.history;
        jc.j.f("$history", history);
        HistoryActivity historyActivity = historyAdapter.activity;
        historyActivity.getClass();
        history.setSelected(!history.isSelected());
        if (historyActivity.historyList.size() == 1) {
            HistoryActivity.HistoryToolbar.getSelectAllCheckBox().setChecked(true);
        }
        if (history.isSelected()) {
            ArrayList<History> arrayList = HistoryActivity.selectedHistory;
            arrayList.add(history);
            if (arrayList.size() != 0) {
                HistoryActivity.HistoryToolbar.getDeleteView().setVisibility(0);
                HistoryActivity.HistoryToolbar.getSelectAllCheckBox().setVisibility(0);
            }
        } else {
            ArrayList<History> arrayList2 = HistoryActivity.selectedHistory;
            arrayList2.remove(history);
            if (arrayList2.size() == 0) {
                HistoryActivity.HistoryToolbar.getDeleteView().setVisibility(8);
                HistoryActivity.HistoryToolbar.getSelectAllCheckBox().setVisibility(8);
            }
        }
        ArrayList<History> arrayList3 = HistoryActivity.selectedHistory;
        // Selection mode stays on exactly while any entry remains selected.
        HistoryActivity.selectionMode = arrayList3.size() > 0;
        // The refresh goes through the toolbar's adapter reference, not through this listener's
        // owner.
        HistoryActivity.HistoryToolbar.getHistoryAdapter().refresh();
        return true;
    }
}
