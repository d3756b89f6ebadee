// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The client: connects to StandInStore (through StoreContext) and answers queries from it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BillingClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public final String version = "7.0.0";
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    public final BillingBroadcastManager broadcastManager;
    public final Context applicationContext;
    public StandInStore service;
    public BillingServiceConnection connection;
    public boolean subscriptionsSupported, subscriptionUpdateSupported, extraParamsSupported, apiLevel9Supported,
            offerTokensSupported, packageNameSupported, multiItemSupported, productDetailsSupported;
    public final boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;
    public ExecutorService executorService;
    final PurchasesUpdatedListener purchasesUpdatedListener;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.applicationContext = new StoreContext(context.getApplicationContext());
        this.purchasesUpdatedListener = listener;
        this.broadcastManager = new BillingBroadcastManager(applicationContext, listener);
    }

    public boolean isReady() {
        return state == 2 && service != null && connection != null;
    }

    public Handler getUiThreadHandler() {
        return uiThreadHandler;
    }

    /** Hands a failed flow's result to the purchases listener, as the service's broadcast would. */
    public void reportPurchasesUpdated(final BillingResult result) {
        uiThreadHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    public BillingResult getBillingResultForNullFutureResult() {
        return state == 0 || state == 3 ? BillingResults.SERVICE_DISCONNECTED_RESULT : BillingResults.BILLING_UNAVAILABLE_RESULT;
    }

    /** Runs the call at once (the stand-in service answers without delay) and returns its future. */
    public <T> Future<T> executeAsync(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingResults.SERVICE_DISCONNECTED_RESULT, new java.util.ArrayList<>());
            return;
        }
        List<ProductDetails> details = service.productDetails(params.productList);
        listener.onProductDetailsResponse(BillingResults.OK_RESULT, details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(BillingResults.SERVICE_DISCONNECTED_RESULT, new java.util.ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(BillingResults.OK_RESULT, service.purchases(params.productType));
    }
}
