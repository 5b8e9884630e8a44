/*
 * Bundles the language screen's views, found and checked by the caller, into final fields: the
 * list with its search box, the empty-result text, the native ad template with its container and
 * skeleton, and the nested toolbar binding. Here the root is named rootView, while the other
 * bindings call it root.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of activity_language, built by LanguageActivity.onCreate after it has checked every
 * view of the layout.
 */
public final class LanguageBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView languageRv;
    public final EditText languageSearch;
    /**
     * The toolbar's back, Done and title views are reached through this nested binding, because
     * this class has no fields of its own for them.
     */
    public final LanguageToolbarBinding languageToolbar;
    public final TemplateView mytemplate;
    public final ConstraintLayout nativeContainer;
    public final TextView noLanguageFound;
    public final SkeletonRelativeLayout skeletonLayout;

    public LanguageBinding(ConstraintLayout rootView, RecyclerView languageRv, EditText languageSearch,
            LanguageToolbarBinding languageToolbar, TemplateView mytemplate, ConstraintLayout nativeContainer,
            TextView noLanguageFound, SkeletonRelativeLayout skeletonLayout) {
        this.rootView = rootView;
        this.languageRv = languageRv;
        this.languageSearch = languageSearch;
        this.languageToolbar = languageToolbar;
        this.mytemplate = mytemplate;
        this.nativeContainer = nativeContainer;
        this.noLanguageFound = noLanguageFound;
        this.skeletonLayout = skeletonLayout;
    }
}
