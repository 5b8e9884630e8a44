/*
 * Holds the views of one action row: a button, a start icon, an end icon and a label. The
 * RelativeLayout argument is not kept, and the constructor takes the start icon before the end
 * icon.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ItemActionBinding {
    public final MaterialButton actionButton;
    public final ImageView endIcon;
    public final TextView label;
    public final ImageView startIcon;

    public ItemActionBinding(RelativeLayout relativeLayout, MaterialButton actionButton, ImageView startIcon, ImageView endIcon, TextView label) {
        this.actionButton = actionButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
    }
}
