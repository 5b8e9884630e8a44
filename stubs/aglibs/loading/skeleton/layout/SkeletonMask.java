// Part of the stand-in for the aglibs loading-skeleton layouts (not served here): the loading mask both skeleton layouts draw over their children.
package aglibs.loading.skeleton.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

final class SkeletonMask {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    SkeletonMask() {
        paint.setColor(0xFFE0E0E0);
    }

    /** Covers each visible child with a grey block, the loading look. */
    void draw(ViewGroup group, Canvas canvas) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}
