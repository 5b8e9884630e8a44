// Stand-in for aglibs.loading.skeleton.layout.SkeletonConstraintLayout (aglibs loading-skeleton, not served here): while started, its children are masked as loading and take no touches.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SkeletonConstraintLayout extends ConstraintLayout {
    private final SkeletonMask mask = new SkeletonMask();
    private boolean loading;

    public SkeletonConstraintLayout(Context context) {
        super(context);
    }

    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    public void stopLoading() {
        loading = false;
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (loading) {
            mask.draw(this, canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return loading || super.onInterceptTouchEvent(ev);
    }
}
