package app.gartenia.handlers;

import android.view.View;

import databinding.ActivityBinding;

import jc.j;

import k.d_2;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;

/**
 * One listener class serves two screens, and type decides which kind of target is expected.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final d_2 target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        d_2 target = this.target;
        switch (type) {
            // Type 0 expects a PhotoTranslationActivity. Any other target would throw
            // ClassCastException here.
            case 0:
                PhotoTranslationActivity activity = (PhotoTranslationActivity) target;
                int requestMode = PhotoTranslationActivity.requestMode;
                j.f("this$0", activity);
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    j.j("binding");
                    throw null;
                }
                // The progress view goes GONE before cancelProgress runs.
                activityBinding.progressView.setVisibility(8);
                activity.cancelProgress();
                return;
            // Every type other than 0, not only 1, expects an InAppPurchaseActivity.
            default:
                InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) target;
                int purchaseRequestMode = InAppPurchaseActivity.requestMode;
                j.f("this$0", purchaseActivity);
                purchaseActivity.closePurchase();
                return;
        }
    }

    public SwitchClickListener(d_2 target, int type) {
        this.type = type;
        this.target = target;
    }
}
