/*
 * Wraps an already inflated top bar. bind keeps the given view as root and finds the menu, back,
 * title and right-action views beneath it by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * View binding of notes_toolbar, the notes hub's top bar.
 */
public final class ToolbarBinding {
    public final View root;
    public final View menuButton;
    public final ImageView backButton;
    public final TextView titleView;
    public final View rightAction;

    public ToolbarBinding(View root, View menuButton, ImageView backButton, TextView titleView, View rightAction) {
        this.root = root;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.titleView = titleView;
        this.rightAction = rightAction;
    }

    public static ToolbarBinding bind(View view) {
        // Searches only under view, so these ids need to be unique only within this subtree. An
        // absent id gives a null field, while a null view throws NullPointerException.
        return new ToolbarBinding(view, view.findViewById(R.id.toolbar_menu), view.findViewById(R.id.toolbar_back),
                view.findViewById(R.id.toolbar_title), view.findViewById(R.id.toolbar_right));
    }
}
