package app.adapter;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.j0_2;

// pager adapter with a fixed count of three pages
public final class MainPagerAdapter extends j0_2 {
    /**
     * The page count is always 3, whatever the content.
     */
    @Override
    public final int c() {
        return 3;
    }

    /**
     * Call constructor function
     *
     * @param fm manager passed on to the parent adapter
     */
    public MainPagerAdapter(f0_2 fm) {
        super(fm);
    }
}
