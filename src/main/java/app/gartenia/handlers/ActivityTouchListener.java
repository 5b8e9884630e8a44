/*
 * Turns each touch on a view into a focus request on the photo translation activity at the touch's
 * x and y, and reports the touch as handled unless focusing throws.
 */
package app.gartenia.handlers;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final PhotoTranslationActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PhotoTranslationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any exception from focusAt is printed, and the touch is reported as unhandled by
        // returning false.
        try {
            activity.focusAt(event.getX(), event.getY());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public ActivityTouchListener(PhotoTranslationActivity activity) {
        this.activity = activity;
    }
}
