// Stand-in for aglibs.loading.skeleton.layout.SkeletonRelativeLayout (aglibs loading-skeleton, not served here): while started, its children are masked as loading and take no touches.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    private final SkeletonMask mask = new SkeletonMask();
    private boolean loading;

    public SkeletonRelativeLayout(Context context) {
        super(context);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
