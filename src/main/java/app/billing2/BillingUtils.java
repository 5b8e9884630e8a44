package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class BillingUtils {
    public static com.android.billingclient.api.a_2 billingClient;
    public static List<? extends Purchase> purchases;
    public static List<com.android.billingclient.api.d_2> productDetails;
    public static com.android.billingclient.api.d_2 trialProduct;
    public static com.android.billingclient.api.d_2 noTrialProduct;

    public static com.android.billingclient.api.e_2.b_2 buildProductParams(String productId) {
        com.android.billingclient.api.e_2.b_2.a_2 builder = new com.android.billingclient.api.e_2.b_2.a_2();
        builder.a = productId;
        builder.b = "subs";
        return new com.android.billingclient.api.e_2.b_2(builder);
    }

    public static String getTrialPeriodLabel(com.android.billingclient.api.d_2 details) {
        com.android.billingclient.api.d_2.b_2 pricingPhase;
        ArrayList pricingPhases;
        com.android.billingclient.api.d_2.d_3 offer;
        com.android.billingclient.api.d_2.c_2 phases;
        List offers = details.h;
        if (offers != null && (offer = (com.android.billingclient.api.d_2.d_3) offers.get(0)) != null && (phases = offer.b) != null && (pricingPhases = phases.a) != null && (pricingPhase = (com.android.billingclient.api.d_2.b_2) pricingPhases.get(0)) != null) {
            String str = pricingPhase.b;
            if (str != null) {
                switch (str) {
                    case "P1W":
                        return "7-day";
                    case "P3D":
                        return "3-day";
                    case "P4D":
                        return "4-day";
                    case "P5D":
                        return "5-day";
                    case "P6D":
                        return "6-day";
                    case "P7D":
                        return "7-day";
                }
            }
            return "";
        }
        return "";
    }

    public static String getFormattedPrice(int index, com.android.billingclient.api.d_2 details) {
        ArrayList pricingPhases;
        com.android.billingclient.api.d_2.d_3 offer;
        com.android.billingclient.api.d_2.c_2 phases;
        String str = details.d;
        if (!str.equals("subs")) {
            if (!str.equals("inapp")) {
                return "";
            }
            try {
                com.android.billingclient.api.d_2.a_2 oneTimeOffer = details.a();
                if (oneTimeOffer != null) {
                    String str2 = oneTimeOffer.a;
                    if (str2 == null) {
                        return "";
                    }
                    return str2;
                }
                return "";
            } catch (Exception unused) {
                return "";
            }
        }
        try {
            List offers = details.h;
            com.android.billingclient.api.d_2.b_2 pricingPhase = null;
            if (offers != null && (offer = (com.android.billingclient.api.d_2.d_3) offers.get(0)) != null && (phases = offer.b) != null && (pricingPhases = phases.a) != null) {
                pricingPhase = (com.android.billingclient.api.d_2.b_2) pricingPhases.get(index);
            }
            jc.j.c(pricingPhase);
            String str3 = pricingPhase.a;
            jc.j.e("{\n                produc\u2026mattedPrice\n            }", str3);
            return str3;
        } catch (Exception unused2) {
            return "";
        }
    }
}
