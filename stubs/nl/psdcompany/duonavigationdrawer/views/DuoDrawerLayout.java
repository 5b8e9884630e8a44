// Stand-in for nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout (DuoNavigationDrawer, not served here): a small drawer that shows or hides its menu child over its content child.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The menu is the child tagged "menu" (else the first of several children); the other children
 * are the content. The drawer starts closed: the menu is hidden.
 */
public class DuoDrawerLayout extends RelativeLayout {
    public static final String TAG_MENU = "menu";

    private boolean open;
    private View menuView;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getMenuView();
        if (menu != null) {
            menu.setVisibility(open ? VISIBLE : GONE);
        }
    }

    /** Found once (opening reorders the children), again only when the found child left. */
    private View getMenuView() {
        if (menuView == null || menuView.getParent() != this) {
            View tagged = findViewWithTag(TAG_MENU);
            menuView = tagged != null && tagged.getParent() == this ? tagged
                    : getChildCount() > 1 ? getChildAt(0) : null;
        }
        return menuView;
    }

    public void openDrawer() {
        open = true;
        View menu = getMenuView();
        if (menu != null) {
            menu.setVisibility(VISIBLE);
            menu.bringToFront();
        }
    }

    public void closeDrawer() {
        open = false;
        View menu = getMenuView();
        if (menu != null) {
            menu.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen() {
        return open;
    }
}
