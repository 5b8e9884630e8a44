package app.ui.handlers;

import android.content.DialogInterface;

import java.util.ArrayList;

import jc.j;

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
        ArrayList selected = HistoryActivity.selectedItems;
        HistoryActivity activity = this.activity;
        j.f("this$0", activity);

        ArrayList itemsToDelete = HistoryActivity.selectedItems;
        try {
            for (History history : (ArrayList<History>) itemsToDelete) {
                Number id = history.getId();
                if (id != null) {
                    int id1 = id.intValue();
                    ((TranslatorViewModel) activity.viewModel.getValue()).deleteHistory(id1);
                }
            }
            HistoryActivity.deleteVisible = false;
            HistoryActivity.selectionMode = false;
            HistoryActivity.Companion.getDeleteButton().setVisibility(8);
            HistoryActivity.Companion.getSelectButton().setVisibility(8);
            HistoryActivity.Companion.getAdapter().setItems(activity.historyList);
            itemsToDelete.clear();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        dialog.dismiss();
        HistoryActivity.Companion.getAdapter().refresh();
    }
}
