// Test-only hooks of the Google Play Billing stand-in (not part of the real library): the only way
// a product or a purchase gets into the stand-in. App code never calls these; a test calls them
// itself and calls testReset() when done.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BillingTestHooks {
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<String> launchedOfferTokens = new ArrayList<>();

    private BillingTestHooks() {
    }

    /**
     * Offers a subscription with one offer. phases alternate formatted price and ISO 8601 billing
     * period, e.g. ("Free", "P3D", "$1.99", "P1W") for a 3-day free trial and then $1.99 a week.
     */
    public static synchronized ProductDetails testAddSubscription(String productId, String offerToken, String... phases) {
        List<ProductDetails.PricingPhase> list = new ArrayList<>();
        for (int i = 0; i + 1 < phases.length; i += 2) {
            list.add(new ProductDetails.PricingPhase(phases[i], phases[i + 1]));
        }
        ProductDetails.SubscriptionOfferDetails offer =
                new ProductDetails.SubscriptionOfferDetails(offerToken, new ProductDetails.PricingPhases(list));
        ProductDetails details = new ProductDetails(productId, BillingClient.ProductType.SUBS, productId,
                new ArrayList<>(Collections.singletonList(offer)), null);
        products.add(details);
        return details;
    }


    /** Makes the user own a (non-pending) purchase of productId, as queryPurchasesAsync then reports. */
    public static synchronized Purchase testAddPurchase(String productId, String productType, String purchaseToken) {
        Purchase purchase = newPurchase(productId, productType, purchaseToken);
        purchases.add(purchase);
        return purchase;
    }


    /** The offer tokens of the billing flows launched so far, in order. */
    public static synchronized List<String> testLaunchedOfferTokens() {
        return new ArrayList<>(launchedOfferTokens);
    }

    static synchronized void recordLaunch(BillingFlowParams params) {
        for (BillingFlowParams.ProductDetailsParams product : params.getProductDetailsParamsList()) {
            launchedOfferTokens.add(product.getOfferToken());
        }
    }

    /** Back to "unpaid": no products, no purchases. */
    public static synchronized void testReset() {
        products.clear();
        purchases.clear();
        launchedOfferTokens.clear();
    }

    private static Purchase newPurchase(String productId, String productType, String purchaseToken) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("productIds", new JSONArray(Arrays.asList(productId)));
            json.put("type", productType);
            json.put("purchaseToken", purchaseToken);
            json.put("purchaseState", 0);
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }


    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (productType.equals(typeOf(purchase))) {
                owned.add(purchase);
            }
        }
        return owned;
    }

    static synchronized List<ProductDetails> productsFor(List<QueryProductDetailsParams.Product> wanted) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            for (QueryProductDetailsParams.Product product : wanted) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                    break;
                }
            }
        }
        return found;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Iterator<Purchase> it = purchases.iterator(); it.hasNext(); ) {
            if (it.next().getPurchaseToken().equals(purchaseToken)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static String typeOf(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson()).optString("type", BillingClient.ProductType.SUBS);
        } catch (JSONException e) {
            return BillingClient.ProductType.SUBS;
        }
    }
}
