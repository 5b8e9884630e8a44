/*
 * Wraps the language toolbar's views in one immutable holder, so LanguageBinding can expose them
 * as a single unit.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of toolbar_language (the language screen's toolbar include): the back arrow, the Done
 * text and the title.
 */
public final class LanguageToolbarBinding {
    public final ConstraintLayout root;
    public final ImageView toolbarLangBack;
    public final TextView toolbarLangDone;
    public final TextView toolbarLangTitle;

    /**
     * The short parameter names (back, done, title) are stored under the toolbarLang-prefixed
     * fields.
     */
    public LanguageToolbarBinding(ConstraintLayout root, ImageView back, TextView done, TextView title) {
        this.root = root;
        this.toolbarLangBack = back;
        this.toolbarLangDone = done;
        this.toolbarLangTitle = title;
    }
}
