package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import androidx.viewbinding.ViewBindings;

import translation.voice.all.language.translator.photo.translate.R;

public final class AdsBinding {
    public static AdsBinding bind(View view) {
        // i is set before each lookup, so the exception names the first id that came back null.
        // This only checks presence; the returned binding keeps no views.
        int i = R.id.adsContainer;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.adsContainer)) != null) {
            i = R.id.cardAds;
            if (((CardView) ViewBindings.findChildViewById(view, R.id.cardAds)) != null) {
                i = R.id.googleTemplate;
                if (((TemplateView) ViewBindings.findChildViewById(view, R.id.googleTemplate)) != null) {
                    i = R.id.lrLoading;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lrLoading)) != null) {
                        i = R.id.progress_bar;
                        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar)) != null) {
                            i = R.id.rlAds;
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new AdsBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
