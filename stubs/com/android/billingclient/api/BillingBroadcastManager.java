// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// Holds the PURCHASES_UPDATED receiver and unregisters it on destroy.
package com.android.billingclient.api;

import android.content.Context;

public final class BillingBroadcastManager {
    public final Context context;
    public final BillingBroadcastReceiver receiver;

    BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new BillingBroadcastReceiver(this, listener);
    }

    public void destroy() {
        if (receiver.registered) {
            context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
    }
}
