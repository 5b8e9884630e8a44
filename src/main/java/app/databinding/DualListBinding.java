/*
 * Holds two RecyclerViews and a nested search-bar binding for one layout; the ConstraintLayout
 * passed to the constructor is not stored.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding {
    public final RecyclerView downLangRvAvailable;
    public final RecyclerView downLangRvDownloads;
    public final InputBarBinding searchBar;

    public DualListBinding(ConstraintLayout constraintLayout, RecyclerView downLangRvAvailable, RecyclerView downLangRvDownloads, InputBarBinding searchBar) {
        this.downLangRvAvailable = downLangRvAvailable;
        this.downLangRvDownloads = downLangRvDownloads;
        this.searchBar = searchBar;
    }
}
