// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// Receives the store's purchase broadcasts; the stand-in store sends none.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BillingBroadcastReceiver extends BroadcastReceiver {
    public boolean registered;
    public final BillingBroadcastManager manager;
    private final PurchasesUpdatedListener listener;

    BillingBroadcastReceiver(BillingBroadcastManager manager, PurchasesUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Always null purchases; Play Billing reads them from the intent.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(intent.getIntExtra("RESPONSE_CODE", 6)).build(), null);
    }
}
