/*
 * Holds the billing state that the other billing classes share through static fields, plus helpers
 * that build subscription query entries and turn ProductDetails into display text.
 * ProductDetailsListener writes productDetails, trialProduct and noTrialProduct, while
 * BillingSetupListener and PurchaseAdHandler read billingClient. Both text helpers return an empty
 * string when the value they need is absent.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingUtils {
    /**
     * Shared by all the billing listeners; nothing in this class assigns it, so it must be set
     * before BillingSetupListener's setup callback runs.
     */
    public static BillingClient billingClient;
    public static List<? extends Purchase> purchases;
    /**
     * Replaced as a whole on each product details reply.
     */
    public static List<ProductDetails> productDetails;
    /**
     * Each keeps the last matching product; a reply without that id leaves the earlier value in
     * place.
     */
    public static ProductDetails trialProduct;
    public static ProductDetails noTrialProduct;

    /**
     * Every product is queried as a subscription ("subs").
     */
    public static QueryProductDetailsParams.Product buildProductParams(String productId) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build();
    }

    public static String getTrialPeriodLabel(ProductDetails details) {
        ProductDetails.PricingPhase pricingPhase;
        List pricingPhases;
        ProductDetails.SubscriptionOfferDetails offer;
        ProductDetails.PricingPhases phases;
        List offers = details.getSubscriptionOfferDetails();
        // Reads the first pricing phase of the first offer. An empty offer or phase list throws
        // IndexOutOfBoundsException here, because this method has no try block.
        if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null && (phases = offer.getPricingPhases()) != null && (pricingPhases = phases.getPricingPhaseList()) != null && (pricingPhase = (ProductDetails.PricingPhase) pricingPhases.get(0)) != null) {
            String billingPeriod = pricingPhase.getBillingPeriod();
            if (billingPeriod != null) {
                // The billing period is an ISO 8601 duration: "P1W" and "P7D" both give "7-day"
                // and "P3D" gives "3-day", while any other period, such as "P1M", falls through to
                // an empty string.
                switch (billingPeriod) {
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

    /**
     * index selects a pricing phase of the first offer: 0 is the first phase and 1 the one after
     * it. An index past the end, an empty offer list or a null phase is caught and yields an empty
     * string.
     */
    public static String getFormattedPrice(int index, ProductDetails details) {
        List pricingPhases;
        ProductDetails.SubscriptionOfferDetails offer;
        ProductDetails.PricingPhases phases;
        String productType = details.getProductType();
        // Only "subs" and "inapp" products have a price here; every other type gives an empty
        // string.
        if (!productType.equals("subs")) {
            if (!productType.equals("inapp")) {
                return "";
            }
            try {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = details.getOneTimePurchaseOfferDetails();
                if (oneTimeOffer != null) {
                    String oneTimePrice = oneTimeOffer.getFormattedPrice();
                    if (oneTimePrice == null) {
                        return "";
                    }
                    return oneTimePrice;
                }
                return "";
            } catch (Exception unused) {
                return "";
            }
        }
        try {
            List offers = details.getSubscriptionOfferDetails();
            ProductDetails.PricingPhase pricingPhase = null;
            if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null && (phases = offer.getPricingPhases()) != null && (pricingPhases = phases.getPricingPhaseList()) != null) {
                pricingPhase = (ProductDetails.PricingPhase) pricingPhases.get(index);
            }
            // Throws NullPointerException when no phase was found, and the catch below turns that
            // into an empty string.
            Intrinsics.checkNotNull(pricingPhase);
            String price = pricingPhase.getFormattedPrice();
            Intrinsics.checkNotNullExpressionValue(price, "{\n                produc\u2026mattedPrice\n            }");
            return price;
        } catch (Exception unused2) {
            return "";
        }
    }
}
