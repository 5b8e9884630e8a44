/*
 * Binds a toolbar layout whose root is a ConstraintLayout by looking up six child views by id and
 * keeping five of them as public fields. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The constructor stores whatever views
 * it is given without checking them, so bind is the path that guarantees none of them is null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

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
        // id is updated before each lookup, so the error message names the first missing id.
        int id = R.id.create_back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.create_back);
        if (back != null) {
            id = R.id.create_chkbox;
            // The checkbox must be present for binding to succeed, but it is not kept in the
            // binding.
            if (((CheckBox) ViewBindings.findChildViewById(view, R.id.create_chkbox)) != null) {
                id = R.id.create_delete;
                ImageView delete = ViewBindings.findChildViewById(view, R.id.create_delete);
                if (delete != null) {
                    id = R.id.create_done;
                    ImageView done = ViewBindings.findChildViewById(view, R.id.create_done);
                    if (done != null) {
                        id = R.id.create_share;
                        ImageView share = ViewBindings.findChildViewById(view, R.id.create_share);
                        if (share != null) {
                            id = R.id.create_title;
                            TextView title = ViewBindings.findChildViewById(view, R.id.create_title);
                            if (title != null) {
                                // The cast throws ClassCastException if the root view is not a
                                // ConstraintLayout, even after every child has been found.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new CreateToolbarBinding(back, delete, done, share, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and it throws Resources.NotFoundException if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
