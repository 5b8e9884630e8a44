/*
 * Binds a language picker whose root is a CardView. It has a source side and a target side, each
 * made of a container, a flag image and a name text, plus a swap button. bind looks up all seven
 * children in order and stops at the first null, throwing a NullPointerException that names that
 * id. Only when every lookup succeeds does it build the binding, and callers then read the public
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import translation.voice.all.language.translator.photo.translate.R;

public final class LanguageSelectorBinding {
    public final LinearLayout selectFromContainer;
    public final ImageView selectFromFlag;
    public final TextView selectFromName;
    public final LinearLayout selectToContainer;
    public final ImageView selectToFlag;
    public final TextView selectToName;
    public final ImageView shuffleButton;

    /**
     * The views are stored unchecked; only bind ensures that none of them is null.
     */
    public LanguageSelectorBinding(LinearLayout selectFromContainer, ImageView selectFromFlag, TextView selectFromName, LinearLayout selectToContainer, ImageView selectToFlag, TextView selectToName, ImageView shuffleButton) {
        this.selectFromContainer = selectFromContainer;
        this.selectFromFlag = selectFromFlag;
        this.selectFromName = selectFromName;
        this.selectToContainer = selectToContainer;
        this.selectToFlag = selectToFlag;
        this.selectToName = selectToName;
        this.shuffleButton = shuffleButton;
    }

    public static LanguageSelectorBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even if every child exists.
        CardView cardView = (CardView) view;
        // id always holds the id being looked up, so the exception names the first one that came
        // back null.
        int id = R.id.selectFrom;
        LinearLayout selectFrom = ViewBindings.findChildViewById(view, R.id.selectFrom);
        if (selectFrom != null) {
            id = R.id.selectFrom_flag;
            ImageView selectFromFlag = ViewBindings.findChildViewById(view, R.id.selectFrom_flag);
            if (selectFromFlag != null) {
                id = R.id.selectFrom_name;
                TextView selectFromName = ViewBindings.findChildViewById(view, R.id.selectFrom_name);
                if (selectFromName != null) {
                    id = R.id.selectTo;
                    LinearLayout selectTo = ViewBindings.findChildViewById(view, R.id.selectTo);
                    if (selectTo != null) {
                        id = R.id.selectTo_flag;
                        ImageView selectToFlag = ViewBindings.findChildViewById(view, R.id.selectTo_flag);
                        if (selectToFlag != null) {
                            id = R.id.selectTo_name;
                            TextView selectToName = ViewBindings.findChildViewById(view, R.id.selectTo_name);
                            if (selectToName != null) {
                                id = R.id.shuffle;
                                ImageView shuffle = ViewBindings.findChildViewById(view, R.id.shuffle);
                                if (shuffle != null) {
                                    // The argument order matches the lookup order: source
                                    // container, flag and name, then target container, flag and
                                    // name, then the swap button.
                                    return new LanguageSelectorBinding(selectFrom, selectFromFlag, selectFromName, selectTo, selectToFlag, selectToName, shuffle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing id for the message, and it throws
        // Resources.NotFoundException if that id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
