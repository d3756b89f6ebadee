// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
