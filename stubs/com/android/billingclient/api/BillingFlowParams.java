// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The parameters of a purchase flow.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean hasAnyExtraParams;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public final SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
    public List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    public ArrayList<Object> skuDetailsList = new ArrayList<>();
    public boolean isOfferPersonalized;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public ArrayList<ProductDetailsParams> productDetailsParamsList;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.productDetailsParamsList = new ArrayList<>(list);
            return this;
        }

        /**
         * Builds unchecked; Play Billing throws IllegalArgumentException when no product details
         * were set.
         */
        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            if (productDetailsParamsList != null) params.productDetailsParamsList = productDetailsParamsList;
            return params;
        }
    }

    public static final class SubscriptionUpdateParams {
        public int replacementMode;
        public String oldPurchaseToken;
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * Play Billing rejects null productDetails here; this stub does not.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(this);
            }
        }
    }
}
