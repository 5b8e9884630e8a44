/*
 * Handles a tap on a history row; what the tap does depends on HistoryActivity's static
 * selectionMode. In selection mode, the tap toggles the entry's selected flag, keeps the static
 * selectedHistories list, the delete button and the select-all box in step, and leaves selection
 * mode once nothing is selected. Outside selection mode, a tap on an unselected entry hands it to
 * the text translator and finishes the history screen, while a tap on a still-selected entry only
 * unselects it. Every path that does not leave ends in the adapter's refresh.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final History history;
    public final HistoryAdapter owner;

    public HistoryItemClickListener(HistoryAdapter historyAdapter, History history) {
        this.history = history;
        this.owner = historyAdapter;
    }

    @Override
    public final void onClick(View view) {
        History history = this.history;
        HistoryAdapter historyAdapter = this.owner;
        boolean inSelectionMode = HistoryActivity.selectionMode;
        boolean stillSelecting = true;
        if (inSelectionMode) {
            history.setSelected(!history.isSelected());
            // The flag was flipped just above, so true here means this tap selected the entry.
            if (history.isSelected()) {
                ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
                selectedHistories.add(history);
                if (selectedHistories.size() != 0) {
                    HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.VISIBLE);
                    HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.VISIBLE);
                }
                // Once the selected count reaches the adapter's list size, the select-all box is
                // checked; for example, with three entries the third selection gives 3 >= 3.
                if (selectedHistories.size() >= historyAdapter.historyList.size()) {
                    HistoryActivity.HistoryViews.getSelectAllCheckBox().setChecked(true);
                    HistoryActivity.anyDeselected = false;
                }
            } else {
                // anyDeselected is set before the box is unchecked. If the box carries
                // SelectAllCheckListener, its unchecked path then sees true and, with more than
                // one entry, keeps the other selections instead of clearing them all.
                HistoryActivity.anyDeselected = true;
                HistoryActivity.HistoryViews.getSelectAllCheckBox().setChecked(false);
                ArrayList<History> selectedHistories = HistoryActivity.selectedHistories;
                selectedHistories.remove(history);
                if (selectedHistories.size() == 0) {
                    HistoryActivity.HistoryViews.getDeleteButton().setVisibility(View.GONE);
                    HistoryActivity.HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
                }
            }
            // Selection mode stays on only while at least one entry is selected, so after the last
            // unselect the next tap opens an entry.
            if (HistoryActivity.selectedHistories.size() <= 0) {
                stillSelecting = false;
            }
            HistoryActivity.selectionMode = stillSelecting;
        } else {
            if (!history.isSelected()) {
                // Reopen the entry in the text translator
                if (!historyAdapter.editing) {
                    Context context = historyAdapter.context;
                    try {
                        historyAdapter.editing = true;
                        // The entry's texts, languages and flag ids are handed over through
                        // MainActivity's static fields; only the FROM_PT extra travels in the
                        // intent.
                        MainActivity.recognizedText = history.getInput();
                        MainActivity.translatedText = history.getOutput();
                        MainActivity.fromLanguage = history.getInputLanguage();
                        MainActivity.toLanguage = history.getOutputLanguage();
                        MainActivity.fromLanguageId = history.getFlagInput();
                        MainActivity.toLanguageId = history.getFlagOutput();
                        Intent intent = new Intent(context, TextTranslatorActivity.class);
                        intent.putExtra("FROM_PT", 1);
                        context.startActivity(intent);
                        // The history screen is finished right after the launch, so it is no
                        // longer on the back stack.
                        historyAdapter.activity.finish();
                        historyAdapter.editing = false;
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // The entry is unmarked and removed from selectedHistories, then the refresh below runs.
            history.setSelected(false);
            HistoryActivity.selectedHistories.remove(history);
        }
        // Only the selection-mode path and the unselect path reach here; both launch paths return
        // earlier.
        historyAdapter.refresh();
    }
}
