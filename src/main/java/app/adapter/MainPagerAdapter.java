package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// pager adapter with a fixed count of three pages
public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count is always 3, whatever the content.
     */
    @Override
    public final int getCount() {
        return 3;
    }

    /**
     * Call constructor function
     *
     * @param fm manager passed on to the parent adapter
     */
    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The pages in the tabs' order: notes, checklists, saved chats.
     */
    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new app.notes.ui.NotesFragment();
            case 1:
                return new app.checklist.ui.ChecklistFragment();
            default:
                return new app.garveria.GarveRiaFragment();
        }
    }
}
