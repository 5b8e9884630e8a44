/*
 * Holds the back button and the text field of a search bar, and the constructor takes the button
 * first, then the field.
 */
package app.databinding;

import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

public final class InputBarBinding {
    public final EditText toolbarSearchEdtSearch;
    public final MaterialButton toolbarSearchBack;

    public InputBarBinding(MaterialButton toolbarSearchBack, EditText toolbarSearchEdtSearch) {
        this.toolbarSearchBack = toolbarSearchBack;
        this.toolbarSearchEdtSearch = toolbarSearchEdtSearch;
    }
}
