// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
