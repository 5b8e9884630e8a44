/*
 * Deletes every history entry in the shared static selection once the user confirms, then leaves
 * selection mode and redraws the list.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryDeleteConfirm implements DialogInterface.OnClickListener {

    public final HistoryActivity activity;

    public HistoryDeleteConfirm(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // This is the static list itself, not a copy, so clearing it below empties the selection
        // the activity sees.
        ArrayList itemsToDelete = HistoryActivity.selectedHistories;
        try {
            for (History history : (ArrayList<History>) itemsToDelete) {
                Number id = history.getId();
                // Entries without an id are skipped and never passed to deleteHistory.
                if (id != null) {
                    int id1 = id.intValue();
                    ((TranslatorViewModel) activity.viewModel.getValue()).deleteHistory(id1);
                }
            }
            HistoryActivity.selectionMode = false;
            HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
            HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
            HistoryActivity.HistoryViews.getAdapter().updateHistory(activity.histories);
            itemsToDelete.clear();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs whether or not the try finished, so the dialog always closes and the adapter always
        // refreshes.
        dialog.dismiss();
        HistoryActivity.HistoryViews.getAdapter().refresh();
    }
}
