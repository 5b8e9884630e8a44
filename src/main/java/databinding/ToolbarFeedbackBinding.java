/*
 * Holds the feedback toolbar's root and Done text as fixed references, nested inside
 * ActivityFeedbackBinding.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of toolbar_feedback (the feedback screen's toolbar include): its Done text.
 */
public final class ToolbarFeedbackBinding {
    public final ConstraintLayout root;
    public final TextView toolbarDone;

    public ToolbarFeedbackBinding(ConstraintLayout root, TextView done) {
        this.root = root;
        this.toolbarDone = done;
    }
}
