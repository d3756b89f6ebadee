// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// Logging and bundle helpers of the billing client.
package com.android.billingclient.api;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    private BillingHelper() {
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        return bundle == null ? BillingResults.SERVICE_DISCONNECTED : bundle.getInt("RESPONSE_CODE", BillingResults.OK);
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
