package app.billing;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.billing2.AppUtilsKt;
import app.billing2.BillingUtils;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnFailureListener;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

public final class ResultCallback implements PurchasesResponseListener, OnFailureListener
{
    public final Object owner;

    public ResultCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult1, List list) {
        int responseCode = billingResult1.getResponseCode();

        if (responseCode == 0) {
            BillingUtils.purchases = list;
            boolean z = hasCompletedPurchase(list);

            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
            editor.putBoolean("payment0", z);
            editor.apply();

            SplashActivity.interstitialLoaded = z;
        }
    }

    private static boolean hasCompletedPurchase(List list) {
        if (list == null) return false;
        for (Object item : list) {
            if (item instanceof Purchase
                    && ((Purchase) item).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFailure(Exception e) {
        PhotoTranslationActivity photoTranslationActivity = (PhotoTranslationActivity) owner;
        int i = PhotoTranslationActivity.requestMode;
        AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, "OCR Failed: " + e.getMessage());
    }
}
