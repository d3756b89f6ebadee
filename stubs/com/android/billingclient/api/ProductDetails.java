// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// Product details with their offers and prices, as the stand-in store lists them.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String serializedDocid;
    public final String detailsToken;
    public final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * The library's ProductDetails is built from the store's JSON and reads its fields from there;
     * this stub takes them as arguments and leaves parsedJson, serializedDocid and detailsToken
     * unfilled.
     */
    public ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime, List<SubscriptionOfferDetails> offers) {
        this.parsedJson = new JSONObject();
        this.productId = productId;
        this.productType = productType;
        this.serializedDocid = "";
        this.detailsToken = "";
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = offers;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /**
     * The library's class gives its price through getters such as getPriceAmountMicros and
     * getPriceCurrencyCode; this stub holds only a formatted price and a token.
     */
    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        public OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }
    }

    public static final class PricingPhases {
        public final ArrayList<PricingPhase> pricingPhaseList;

        public PricingPhases(ArrayList<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        public final String formattedPrice;
        public final long priceAmountMicros;

        public PricingPhase(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }
    }
}
