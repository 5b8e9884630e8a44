package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding {
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final InputBarBinding searchBar;

    /**
     * The root layout is accepted but not stored; only the two lists and the search bar are kept.
     */
    public DualListBinding(ConstraintLayout constraintLayout, RecyclerView primaryList, RecyclerView secondaryList, InputBarBinding searchBar) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.searchBar = searchBar;
    }
}
