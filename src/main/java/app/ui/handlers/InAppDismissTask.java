package app.ui.handlers;

import jc.j;

import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

public final class InAppDismissTask implements Runnable {

    /* ================================================================= */
    /* 1 ===  Dependencies  ============================================ */
    /* ================================================================= */
    public final InAppPurchaseActivity activity;

    /* ================================================================= */
    /* 2 === Constructor ============================================= */
    /* ================================================================= */
    public InAppDismissTask(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    /* ================================================================= */
    /* 3 === Task body =============================================== */
    /* ================================================================= */
    @Override
    public final void run() {
        int requestCode = InAppPurchaseActivity.requestCode;
        String str = "this$0";
        final InAppPurchaseActivity activity = this.activity;
        j.f(str, activity);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        c5.a_2 interstitialAd = SplashActivity.interstitialAd;
        j.c(interstitialAd);
        interstitialAd.e(this.activity);
    }
}
