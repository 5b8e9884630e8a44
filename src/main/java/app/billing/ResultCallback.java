/*
 * Reacts to two asynchronous results for the object it is built with. A successful Play Billing
 * purchase query is cached in BillingUtils and reduced to one paid flag, which is saved to
 * preferences and to SplashActivity. A failed task shows a localized toast on the owner.
 */
package app.billing;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.billing2.AppUtilsKt;
import app.billing2.BillingUtils;
import com.android.billingclient.api.PurchasesResponseListener;
/* Used only by the event-store step kept as text below:
import app.store.EventStore;
*/
import com.google.android.gms.tasks.OnFailureListener;
/*
import app.transport.DroppedEvent;
*/

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.SplashActivity;

public final class ResultCallback implements PurchasesResponseListener, OnFailureListener
{
    /**
     * Only onFailure reads this, casting it to PhotoTranslationActivity, so any other owner there
     * throws ClassCastException.
     */
    public final Object owner;

    public ResultCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult1, List list) {
        int responseCode = billingResult1.getResponseCode();

        // 0 is the billing OK code; on any other code the cached list, the preference and the flag
        // all keep their old values.
        if (responseCode == 0) {
            BillingUtils.purchases = list;
            boolean z = hasCompletedPurchase(list);

            // apply() updates the in-memory preferences at once and saves them to disk in the
            // background.
            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
            editor.putBoolean("payment0", z);
            editor.apply();

            SplashActivity.interstitialLoaded = z;
        }
    }

    /**
     * A null or empty list gives false. Items that are not Purchase objects, and purchases in
     * another state such as pending, are skipped, so one purchased item is enough for true.
     */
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

    /* The event-store clean-up step of a transport library that the shrinker merged into this
       class (no job uses it; kept as text, out of the build):
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) owner;
        Cursor cursor = (Cursor) obj;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            DroppedEvent.Reason reason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
            eventStore.recordDroppedEvent(id, reason, string);
        }
        return null;
    }
    */

    @Override
    public void onFailure(Exception e) {
        PhotoTranslationActivity photoTranslationActivity = (PhotoTranslationActivity) owner;
        AppUtilsKt.showLocalizedToast(photoTranslationActivity, photoTranslationActivity, "OCR Failed: " + e.getMessage());
    }
}
