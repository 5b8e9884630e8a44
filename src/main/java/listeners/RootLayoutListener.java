/*
 * Runs on every global layout pass of the note screen's root. It compares the visible window frame
 * with the root's height to tell whether the soft keyboard is open. bannerHidden records that this
 * listener hid the banner, so the listener only restores a banner it hid itself.
 */
package listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity;

/**
 * Watches NoteActivity's window for the keyboard: while it takes more than a sixth of the screen,
 * the banner is hidden so the list and search keep their room; it comes back when the keyboard
 * closes.
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final NoteActivity activity;
    public boolean bannerHidden;

    public RootLayoutListener(View rootView, NoteActivity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getHeight();
        // Worked example: with a root 1800 px tall, the limit is 1800 / 6 = 300. A visible bottom
        // of 1000 gives a gap of 800, which counts as the keyboard being shown, while a gap of 100
        // does not. A zero height before layout never counts.
        boolean keyboardShown = height > 0 && height - rect.bottom > height / 6;
        View banner = activity.getBinding().bannerContainer;
        if (keyboardShown && banner.getVisibility() == View.VISIBLE) {
            banner.setVisibility(View.GONE);
            bannerHidden = true;
        } else if (!keyboardShown && bannerHidden) {
            banner.setVisibility(View.VISIBLE);
            bannerHidden = false;
        }
    }
}
