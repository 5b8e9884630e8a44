/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 moves the note pager to its first
 * page. Any other mode unchecks the history screen's select-all checkbox and goes back. The data
 * field is cast per mode to NoteBinding or HistoryActivity; any other type throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import app.databinding.NoteBinding;

import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity.HistoryViews;

public final class TabSelectOrHistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;

    public TabSelectOrHistoryClickListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NoteBinding binding = (NoteBinding) this.data;
                binding.notePager.setCurrentItem(0);
                return;
            }
            default: {
                HistoryActivity activity = (HistoryActivity) this.data;
                // The checkbox is reached through the static getter on HistoryViews, not through
                // the activity, and is cleared before leaving.
                HistoryViews.getSelectAllCheckBox().setChecked(false);
                activity.onBackPressed();
                return;
            }
        }
    }
}
