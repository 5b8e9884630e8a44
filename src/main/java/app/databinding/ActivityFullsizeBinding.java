/*
 * Groups the full-size text screen's root, scroll container and text view so the activity reaches
 * them through one object.
 */
package app.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of FullsizeActivity's layout (R.layout.activity_fullsize). */
public final class ActivityFullsizeBinding {
    public final ConstraintLayout root;
    public final ScrollView fullsizeScrollview;
    public final TextView fullsizeText;

    /**
     * Only stores the three references as given; nothing here checks how the views are nested.
     */
    public ActivityFullsizeBinding(ConstraintLayout root, ScrollView fullsizeScrollview, TextView fullsizeText) {
        this.root = root;
        this.fullsizeScrollview = fullsizeScrollview;
        this.fullsizeText = fullsizeText;
    }
}
