/*
 * Gives the photo translation screen typed references to its views, resolved once from the
 * inflated root. inflate creates the layout detached from any parent and hands the root to the
 * private constructor, which fills each field by id; the screen then installs getRoot's view as
 * its content. The camera preview is a SurfaceView. Each language picker can be reached as a whole
 * container and also through its own flag and name views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * View binding of the photo translation screen (layout activity_photo_translation).
 */
public final class ActivityPhotoTranslationBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final View adPlaceholder;
    public final TextView back;
    public final TextView settings;
    public final SurfaceView preview;
    /**
     * Typed only as View, so callers can switch its visibility but need a cast for anything
     * specific to its real type.
     */
    public final View progressView;
    public final TextView progressClose;
    public final LinearLayout fromContainer;
    public final ImageView fromFlag;
    public final TextView fromName;
    public final LinearLayout toContainer;
    public final ImageView toFlag;
    public final TextView toName;
    public final TextView capture;
    public final TextView retake;

    private ActivityPhotoTranslationBinding(LinearLayout root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.photo_ad_container);
        this.adPlaceholder = root.findViewById(R.id.photo_ad_placeholder);
        this.back = root.findViewById(R.id.photo_back);
        this.settings = root.findViewById(R.id.photo_settings);
        this.preview = root.findViewById(R.id.photo_preview);
        this.progressView = root.findViewById(R.id.photo_progress);
        this.progressClose = root.findViewById(R.id.photo_progress_close);
        this.fromContainer = root.findViewById(R.id.photo_from);
        this.fromFlag = root.findViewById(R.id.photo_from_flag);
        this.fromName = root.findViewById(R.id.photo_from_name);
        this.toContainer = root.findViewById(R.id.photo_to);
        this.toFlag = root.findViewById(R.id.photo_to_flag);
        this.toName = root.findViewById(R.id.photo_to_name);
        this.capture = root.findViewById(R.id.photo_capture);
        this.retake = root.findViewById(R.id.photo_retake);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPhotoTranslationBinding inflate(LayoutInflater inflater) {
        // The layout's top element must be a LinearLayout; any other root type makes this cast
        // throw ClassCastException.
        return new ActivityPhotoTranslationBinding((LinearLayout) inflater.inflate(R.layout.activity_photo_translation, null, false));
    }
}
