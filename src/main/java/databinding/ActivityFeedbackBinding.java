/*
 * Carries the feedback screen's views as one immutable bundle: the root, four check images, the
 * native ad template with its container and skeleton, and the nested toolbar binding. It does no
 * inflation or lookup itself. The caller resolves each view and passes it in, so every field is
 * exactly what the constructor received.
 */
package databinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of activity_feedback, built by FeedbackActivity.onCreate after it has checked every
 * view of the layout.
 */
public final class ActivityFeedbackBinding {
    public final ConstraintLayout root;
    public final ImageView chkConv;
    public final ImageView chkNote;
    public final ImageView chkPt;
    public final ImageView chkTt;
    public final TemplateView mytemplate;
    public final ConstraintLayout nativeContainer;
    public final SkeletonRelativeLayout skeletonLayout;
    /**
     * The toolbar is kept as its own binding, so its Done text is reached through toolbarFeedback
     * and not through a direct field.
     */
    public final ToolbarFeedbackBinding toolbarFeedback;

    public ActivityFeedbackBinding(ConstraintLayout root, ImageView chkConv, ImageView chkNote, ImageView chkPt,
            ImageView chkTt, TemplateView mytemplate, ConstraintLayout nativeContainer,
            SkeletonRelativeLayout skeletonLayout, ToolbarFeedbackBinding toolbarFeedback) {
        this.root = root;
        this.chkConv = chkConv;
        this.chkNote = chkNote;
        this.chkPt = chkPt;
        this.chkTt = chkTt;
        this.mytemplate = mytemplate;
        this.nativeContainer = nativeContainer;
        this.skeletonLayout = skeletonLayout;
        this.toolbarFeedback = toolbarFeedback;
    }
}
