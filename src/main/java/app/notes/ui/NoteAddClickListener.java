/*
 * Click handler for the add-note button: each click makes sure the shared AdManager exists, then
 * passes the fragment's activity and a NewNoteLauncher to showAd; the launcher, not this class,
 * opens the create screen through the given contentLauncher.
 */
package app.notes.ui;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

public final class NoteAddClickListener implements View.OnClickListener {
    public final NotesFragment fragment;
    public final ActivityResultLauncher contentLauncher;

    @Override
    public final void onClick(View view) {
        NotesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ActivityResultLauncher launcher = this.contentLauncher;
        Intrinsics.checkNotNullParameter(launcher, "$getContent");
        // The AdManager singleton is created lazily on the first click if nothing has set it yet.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            // requireActivity throws if the fragment has been detached by the time of the click.
            adManager.showAd(fragment.requireActivity(), new NewNoteLauncher(fragment, launcher));
        }
    }

    public NoteAddClickListener(NotesFragment fragment, ActivityResultLauncher contentLauncher) {
        this.fragment = fragment;
        this.contentLauncher = contentLauncher;
    }
}
