// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The stand-in store behind the client: a small catalogue with prices, no purchases until a test's
// own call adds one, and a purchase flow that always ends cancelled.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInStore {
    public static final StandInStore INSTANCE = new StandInStore();

    /** Price in micros of each listed product; other ids are not sold. */
    private final Map<String, Long> catalogue = new LinkedHashMap<>();
    private final Map<Purchase, String> purchases = new LinkedHashMap<>();

    private StandInStore() {
        clear();
    }

    /** Lists a product id at a price (micros), e.g. the app's lifetime product; the store starts with the two subscriptions. */
    public synchronized void addProduct(String productId, long priceMicros) {
        catalogue.put(productId, priceMicros);
    }

    /** For tests only: makes a purchase of this type ("inapp" or "subs") exist. */
    public synchronized void addPurchase(String productType, Purchase purchase) {
        purchases.put(purchase, productType);
    }

    /** Back to the first state: the two subscriptions listed, no purchase. */
    public synchronized void clear() {
        purchases.clear();
        catalogue.clear();
        catalogue.put("is_monthly", 1_990_000L);
        catalogue.put("is_yearly", 9_990_000L);
    }

    public synchronized List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : products) {
            Long micros = catalogue.get(product.productId);
            if (micros == null) continue;
            String price = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
            String token = "offer:" + product.productId;
            if ("subs".equals(product.productType)) {
                ArrayList<ProductDetails.PricingPhase> phases = new ArrayList<>();
                phases.add(new ProductDetails.PricingPhase(price, micros));
                List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
                offers.add(new ProductDetails.SubscriptionOfferDetails(token, new ProductDetails.PricingPhases(phases)));
                list.add(new ProductDetails(product.productId, "subs", null, offers));
            } else {
                list.add(new ProductDetails(product.productId, "inapp", new ProductDetails.OneTimePurchaseOfferDetails(price, token), null));
            }
        }
        return list;
    }

    public synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<Purchase, String> entry : purchases.entrySet()) {
            if (entry.getValue().equals(productType)) list.add(entry.getKey());
        }
        return list;
    }

    /** Marks the purchase with this token acknowledged; answers whether one was found. */
    public synchronized boolean acknowledge(String purchaseToken) {
        for (Map.Entry<Purchase, String> entry : new ArrayList<>(purchases.entrySet())) {
            Purchase purchase = entry.getKey();
            if (purchaseToken.equals(purchase.getPurchaseToken())) {
                try {
                    JSONObject json = new JSONObject(purchase.originalJson).put("acknowledged", true);
                    purchases.remove(purchase);
                    purchases.put(new Purchase(json.toString(), ""), entry.getValue());
                } catch (JSONException e) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
