package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of toolbar_feedback (the feedback screen's toolbar include). The field keeps the
 * name FeedbackActivity reads: t is the Done text (toolbar_done).
 */
public final class ToolbarFeedbackBinding {
    public final ConstraintLayout root;
    public final TextView t;

    public ToolbarFeedbackBinding(ConstraintLayout root, TextView done) {
        this.root = root;
        this.t = done;
    }
}
