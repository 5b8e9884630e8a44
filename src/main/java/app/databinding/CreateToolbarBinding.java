package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.p9_2;

import translation.voice.all.language.translator.photo.translate.R;

public final class CreateToolbarBinding {
    public final ImageView back;
    public final ImageView delete;
    public final ImageView done;
    public final ImageView share;
    public final TextView title;

    public CreateToolbarBinding(ImageView back, ImageView delete, ImageView done, ImageView share, TextView title) {
        this.back = back;
        this.delete = delete;
        this.done = done;
        this.share = share;
        this.title = title;
    }

    public static CreateToolbarBinding bind(View view) {
        // i is updated before each lookup, so the error message names the first missing id.
        int i = R.ViewIds.create_back;
        ImageView back = (ImageView) p9_2.g(view, R.ViewIds.create_back);
        if (back != null) {
            i = R.ViewIds.create_chkbox;
            // The checkbox must exist, but the binding does not keep it.
            if (((CheckBox) p9_2.g(view, R.ViewIds.create_chkbox)) != null) {
                i = R.ViewIds.create_delete;
                ImageView delete = (ImageView) p9_2.g(view, R.ViewIds.create_delete);
                if (delete != null) {
                    i = R.ViewIds.create_done;
                    ImageView done = (ImageView) p9_2.g(view, R.ViewIds.create_done);
                    if (done != null) {
                        i = R.ViewIds.create_share;
                        ImageView share = (ImageView) p9_2.g(view, R.ViewIds.create_share);
                        if (share != null) {
                            i = R.ViewIds.create_title;
                            TextView title = (TextView) p9_2.g(view, R.ViewIds.create_title);
                            if (title != null) {
                                // The root is cast to ConstraintLayout only after every lookup
                                // succeeds. A different root type throws ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new CreateToolbarBinding(back, delete, done, share, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
