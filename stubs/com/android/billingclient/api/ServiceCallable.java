// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// One call to the store: kind 0 acknowledges a purchase, kind 1 asks for a buy intent (legacy API,
// ends cancelled like BuyIntentCallable).
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable<Object> {
    private final BillingClientImpl client;
    private final int kind;
    private String productId, productType;
    private AcknowledgePurchaseParams acknowledgeParams;
    private AcknowledgePurchaseResponseListener listener;

    public ServiceCallable(BillingClientImpl client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    public ServiceCallable(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.acknowledgeParams = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            final boolean found = client.service.acknowledge(acknowledgeParams.purchaseToken);
            client.uiThreadHandler.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder()
                    .setResponseCode(found ? BillingResults.OK : 8).build()));
            return null;
        }
        return new BuyIntentCallable(client, 3, productId, productType, null, null).call();
    }
}
