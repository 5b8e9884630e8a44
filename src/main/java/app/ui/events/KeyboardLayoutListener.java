/*
 * On each global layout pass, fills a fresh Rect with the window's visible display frame as seen
 * from the stored root view, then reads that view's height.
 */
package app.ui.events;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        rootView.getHeight();
    }

    public KeyboardLayoutListener(View view) {
        this.rootView = view;
    }
}
