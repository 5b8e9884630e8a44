package app.databinding;

import android.widget.TextView;

public final class TitleBinding {
    public final TextView tabNotes;
    public final TextView tabChecklist;
    public final TextView tabGarveria;

    /**
     * Takes its arguments in the order chat saver, checklist, notes tab, unlike the field declaration
     * order.
     */
    public TitleBinding(TextView tabGarveria, TextView tabChecklist, TextView tabNotes) {
        this.tabGarveria = tabGarveria;
        this.tabChecklist = tabChecklist;
        this.tabNotes = tabNotes;
    }
}
