package app.databinding;

import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

public final class InputBarBinding {
    public final EditText inputField;
    public final MaterialButton sendButton;

    /**
     * The button comes first and the text field second in the arguments.
     */
    public InputBarBinding(MaterialButton materialButton, EditText editText) {
        this.sendButton = materialButton;
        this.inputField = editText;
    }
}
