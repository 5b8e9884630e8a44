/*
 * Holds a row's outer container, a details layout and a text view, stored exactly as passed with
 * no null checks.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {
    public final LinearLayout container;
    public final LinearLayout details;
    public final TextView text;

    public TextRowBinding(LinearLayout container, LinearLayout details, TextView text) {
        this.container = container;
        this.details = details;
        this.text = text;
    }
}
