// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The connection to the billing service; on connect the client is ready with every feature.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public boolean disconnected;
    public BillingClientStateListener listener;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingClientStateListener target;
        synchronized (lock) {
            if (disconnected || client.state == 3) return;
            // Ignores the binder; Play Billing queries each feature from it instead.
            client.service = StandInStore.INSTANCE;
            client.subscriptionsSupported = client.subscriptionUpdateSupported = client.extraParamsSupported = true;
            client.apiLevel9Supported = client.offerTokensSupported = client.packageNameSupported = true;
            client.multiItemSupported = client.productDetailsSupported = true;
            client.state = 2;
            target = listener;
        }
        if (target != null) target.onBillingSetupFinished(BillingResults.OK_RESULT);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.state = 0;
    }
}
