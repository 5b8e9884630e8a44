/*
 * Serves two screens with one click listener, choosing by the type given at construction. Type 0
 * hides the photo translation progress view and cancels progress. Any other type asks the in-app
 * purchase screen to show loading and move on.
 */
package app.gartenia.handlers;

import android.view.View;

import databinding.ActivityPhotoTranslationBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The casts tie type to target: type 0 needs a PhotoTranslationActivity and any
                // other type an InAppPurchaseActivity, or the click throws ClassCastException.
                PhotoTranslationActivity activity = (PhotoTranslationActivity) target;
                ActivityPhotoTranslationBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.progressView.setVisibility(View.GONE);
                activity.cancelProgress();
                return;
            default:
                InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) target;
                purchaseActivity.showLoadingThenNext();
                return;
        }
    }

    /**
     * Arguments come in the order target, then type, the reverse of the field order.
     */
    public SwitchClickListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }
}
