/*
 * Gathers the notes hub's views: the banner container with its skeleton placeholder, the
 * ViewPager, and nested TitleBinding and ToolbarBinding objects for the tab strip and the top bar.
 * The constructor only stores the references, so building the nested bindings is the caller's job.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

/**
 * View binding of activity_note, the notes hub: banner, tabs and the pager of the three tabs.
 */
public final class NoteBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final ViewPager notePager;
    public final SkeletonConstraintLayout skeletonHomeBanner;
    public final TitleBinding tabs;
    public final ToolbarBinding toolbar;

    public NoteBinding(ConstraintLayout root, FrameLayout bannerContainer, ViewPager notePager,
                       SkeletonConstraintLayout skeletonHomeBanner, TitleBinding tabs, ToolbarBinding toolbar) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.notePager = notePager;
        this.skeletonHomeBanner = skeletonHomeBanner;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
