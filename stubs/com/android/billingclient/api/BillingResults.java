// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The fixed results the client answers with (codes as in BillingClient.BillingResponseCode).
package com.android.billingclient.api;

public final class BillingResults {
    public static final int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0,
            USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, DEVELOPER_ERROR = 5, ITEM_ALREADY_OWNED = 7;

    public static final BillingResult OK_RESULT = of(OK, "");
    public static final BillingResult BILLING_UNAVAILABLE_RESULT = of(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult ALREADY_CONNECTING = of(DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED_RESULT = of(SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support offer id token.");
    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = of(FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = of(DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult TIMEOUT = of(SERVICE_TIMEOUT, "Timeout communicating with service.");

    private BillingResults() {
    }

    private static BillingResult of(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
