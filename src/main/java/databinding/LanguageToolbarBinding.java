package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of toolbar_language (the language screen's toolbar include). The fields keep the
 * names LanguageActivity reads: t is the back arrow (toolbarLang_back), u the Done text
 * (toolbarLang_Done) and v the title (toolbarLang_title).
 */
public final class LanguageToolbarBinding {
    public final ConstraintLayout root;
    public final ImageView t;
    public final TextView u;
    public final TextView v;

    public LanguageToolbarBinding(ConstraintLayout root, ImageView back, TextView done, TextView title) {
        this.root = root;
        this.t = back;
        this.u = done;
        this.v = title;
    }
}
