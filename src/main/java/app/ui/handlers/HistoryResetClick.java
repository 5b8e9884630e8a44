/*
 * Sets the shared static selectionMode from the static selection list, and keeps no state of its
 * own.
 */
package app.ui.handlers;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.views.ui.HistoryActivity;

public final class HistoryResetClick implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        // Selection stays on while the tap has left entries selected (select all).
        HistoryActivity.selectionMode = !HistoryActivity.selectedHistories.isEmpty();
    }
}
