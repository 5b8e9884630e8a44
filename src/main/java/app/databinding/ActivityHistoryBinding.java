/*
 * Carries the history screen's list, its empty-state text and a nested toolbar binding, so the
 * toolbar's own views are reached through toolbarHistory.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of HistoryActivity's layout (R.layout.activity_history). */
public final class ActivityHistoryBinding {
    public final ConstraintLayout root;
    public final RecyclerView historyRvAvailable;
    public final CreateToolbarBinding toolbarHistory;
    public final TextView txtNoHistory;

    /**
     * There is no bind or inflate here, so the caller must build the CreateToolbarBinding first
     * and pass it in.
     */
    public ActivityHistoryBinding(ConstraintLayout root, RecyclerView historyRvAvailable,
                                  CreateToolbarBinding toolbarHistory, TextView txtNoHistory) {
        this.root = root;
        this.historyRvAvailable = historyRvAvailable;
        this.toolbarHistory = toolbarHistory;
        this.txtNoHistory = txtNoHistory;
    }
}
