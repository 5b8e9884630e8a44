/*
 * Collects the splash screen's views into final fields: the agreement check box, the progress
 * indicator and the texts for slogan, terms, privacy and getting started. The constructor only
 * stores what it receives, so the caller decides how each view is found.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of R.layout.activity_splash that the splash screen and its agreement switch use. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final CheckBox chkBox;
    public final ProgressBar progressBar;
    /** The agreement row: the check box with the terms and privacy texts. */
    public final LinearLayout splashAgreement;
    /** The get-started view, shown once the terms are agreed. */
    public final TextView splashContainAd;
    public final TextView splashPrivacy;
    public final TextView splashSlogan;
    public final TextView splashTerms;

    /**
     * splashContainAd, splashPrivacy, splashSlogan and splashTerms are all TextView, so they must
     * be passed in exactly this order or the texts get swapped without a compile error.
     */
    public ActivitySplashBinding(ConstraintLayout root, CheckBox chkBox, ProgressBar progressBar, LinearLayout splashAgreement,
                                 TextView splashContainAd, TextView splashPrivacy, TextView splashSlogan, TextView splashTerms) {
        this.root = root;
        this.chkBox = chkBox;
        this.progressBar = progressBar;
        this.splashAgreement = splashAgreement;
        this.splashContainAd = splashContainAd;
        this.splashPrivacy = splashPrivacy;
        this.splashSlogan = splashSlogan;
        this.splashTerms = splashTerms;
    }
}
