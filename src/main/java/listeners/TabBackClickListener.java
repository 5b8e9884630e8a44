/*
 * The click only moves the pager. setCurrentItem is zero-based, so index 2 selects the third page.
 */
package listeners;

import android.view.View;

import app.databinding.NoteBinding;

/**
 * NoteActivity's chat saver tab: turns the pager to page 2.
 */
public final class TabBackClickListener implements View.OnClickListener {
    public final NoteBinding binding;

    public TabBackClickListener(NoteBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.notePager.setCurrentItem(2);
    }
}
