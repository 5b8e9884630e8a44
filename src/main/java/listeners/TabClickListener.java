/*
 * The click only moves the pager. setCurrentItem is zero-based, so index 1 selects the second
 * page, one before the chat saver tab's page.
 */
package listeners;

import android.view.View;

import app.databinding.NoteBinding;

/**
 * NoteActivity's checklist tab: turns the pager to page 1. NoteActivity passes mode 0, the only one.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteBinding binding;

    public TabClickListener(int mode, NoteBinding binding) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.notePager.setCurrentItem(1);
    }
}
