/*
 * Records whether the account has any active subscription purchase, and offers small int-to-index
 * and int-to-name lookups. When the purchase query answers with response code 0, the listener
 * stores "payment0" as true for a non-empty purchase list and false for an empty one. Any other
 * code leaves the stored flag as it was. The static helpers share no state with the listener or
 * with each other.
 */
package app.ui.handlers;

import android.content.SharedPreferences;

import java.util.List;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.di.Controller;

public final class BillingPurchaseHandler implements PurchasesResponseListener {

    @Override
    public void onQueryPurchasesResponse(BillingResult c_2_d_2, List list) {
        Intrinsics.checkNotNullParameter(c_2_d_2, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        // Code 0 is the billing library's OK code, so a failed query never clears a purchase flag
        // that was stored earlier.
        if (c_2_d_2.getResponseCode() == 0) {
            boolean hasPurchase = !list.isEmpty();
            // Dereferences prefHolder, so a null holder fails here before the editor is touched.
            Controller.prefHolder.getClass();
            SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
            editor.putBoolean("payment0", hasPurchase);
            // apply saves in the background, while the new value is visible to readers of the
            // preferences at once.
            editor.apply();
        }
    }

    /**
     * Maps 1 to 4 onto 0 to 3, and 5 to 11 onto 7 to 13, so 4, 5 and 6 are never returned; for
     * example, 6 gives 8. Any other input reaches throw null and fails with a
     * NullPointerException.
     */
    public static int toIndex(int state) {
        switch (state) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 7;
            case 6: return 8;
            case 7: return 9;
            case 8: return 10;
            case 9: return 11;
            case 10: return 12;
            case 11: return 13;
        }
        throw null;
    }

    public static String stateName(int state) {
        String stateString;
        if (state == 1) {
            stateString = "NONE";
        } else if (state == 2) {
            stateString = "ADDING";
        } else if (state == 3) {
            stateString = "REMOVING";
        } else {
            // Any value outside 1 to 3 gives the four-letter text "null", not a null reference.
            stateString = "null";
        }
        return stateString;
    }

    public static String errorName(int errorKind) {
        String errorString;
        if (errorKind == 1) {
            errorString = "NO_ERROR";
        } else if (errorKind == 2) {
            errorString = "PROTOCOL_ERROR";
        } else if (errorKind == 3) {
            errorString = "INTERNAL_ERROR";
        } else if (errorKind == 4) {
            errorString = "FLOW_CONTROL_ERROR";
        } else if (errorKind == 5) {
            errorString = "REFUSED_STREAM";
        } else if (errorKind == 6) {
            errorString = "CANCEL";
        } else if (errorKind == 7) {
            errorString = "COMPRESSION_ERROR";
        } else if (errorKind == 8) {
            errorString = "CONNECT_ERROR";
        } else if (errorKind == 9) {
            errorString = "ENHANCE_YOUR_CALM";
        } else if (errorKind == 10) {
            errorString = "INADEQUATE_SECURITY";
        } else if (errorKind == 11) {
            errorString = "HTTP_1_1_REQUIRED";
        } else {
            errorString = "null";
        }
        return errorString;
    }

    public static String concatenate(String error, String metadata, String s3) {
        // A null argument shows up as the text "null", so the result is never null; for example,
        // ("a", null, "b") gives "anullb".
        return String.valueOf(error + metadata + s3);
    }


}
