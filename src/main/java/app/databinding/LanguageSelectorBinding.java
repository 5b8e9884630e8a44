package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.p9_2;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * All seven views are required by bind; a missing one fails the whole binding.
 */
public final class LanguageSelectorBinding {
    public final LinearLayout selectFromContainer;
    public final ImageView selectFromFlag;
    public final TextView selectFromName;
    public final LinearLayout selectToContainer;
    public final ImageView selectToFlag;
    public final TextView selectToName;
    public final ImageView shuffleButton;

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
        // The root must be a CardView. Otherwise this cast throws ClassCastException before any
        // lookup.
        CardView cardView = (CardView) view;
        // i always holds the id being looked up, so the exception names the first one that came
        // back null.
        int i = R.ViewIds.selectFrom;
        LinearLayout selectFrom = (LinearLayout) p9_2.g(view, R.ViewIds.selectFrom);
        if (selectFrom != null) {
            i = R.ViewIds.selectFrom_flag;
            ImageView selectFromFlag = (ImageView) p9_2.g(view, R.ViewIds.selectFrom_flag);
            if (selectFromFlag != null) {
                i = R.ViewIds.selectFrom_name;
                TextView selectFromName = (TextView) p9_2.g(view, R.ViewIds.selectFrom_name);
                if (selectFromName != null) {
                    i = R.ViewIds.selectTo;
                    LinearLayout selectTo = (LinearLayout) p9_2.g(view, R.ViewIds.selectTo);
                    if (selectTo != null) {
                        i = R.ViewIds.selectTo_flag;
                        ImageView selectToFlag = (ImageView) p9_2.g(view, R.ViewIds.selectTo_flag);
                        if (selectToFlag != null) {
                            i = R.ViewIds.selectTo_name;
                            TextView selectToName = (TextView) p9_2.g(view, R.ViewIds.selectTo_name);
                            if (selectToName != null) {
                                i = R.ViewIds.shuffle;
                                ImageView shuffle = (ImageView) p9_2.g(view, R.ViewIds.shuffle);
                                if (shuffle != null) {
                                    // The arguments follow the constructor: the from container,
                                    // flag and name, then the same for to, then shuffle.
                                    return new LanguageSelectorBinding(selectFrom, selectFromFlag, selectFromName, selectTo, selectToFlag, selectToName, shuffle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
