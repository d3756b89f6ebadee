// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// A purchases query (by product type).
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    QueryPurchasesParams(Builder builder) {
        this.productType = builder.productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * This builds with no type set, which the library refuses.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(this);
        }
    }
}
