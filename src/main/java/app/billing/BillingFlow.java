/*
 * Wraps one BillingClientImpl: the constructor creates it and binds to the Play Store billing
 * service, and a successful setup in onBillingSetupFinished sends product-details and
 * owned-purchase queries for the in-app and subscription ID lists, whose answers
 * PurchaseResponseHandler forwards to BillingCallbacks. launchBillingFlow checks the client's
 * capability flags, builds a buy-intent bundle, waits up to 5 seconds for the service and starts
 * ProxyBillingActivity with the returned pending intent. Purchase results come back through
 * onPurchasesUpdated. The client's state field is shared across calls: 1 while connecting, 3 after
 * endConnection, after which startConnection refuses to reuse it, and 0 when binding failed.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingBroadcastManager;
import com.android.billingclient.api.BillingBroadcastReceiver;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingHelper;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.BuyIntentCallable;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.ServiceCallable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

public final class BillingFlow implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Stays null when the constructor got a null activity; endConnection and startConnection then
     * do nothing, while launchBillingFlow and onBillingSetupFinished assert it is non-null and
     * throw.
     */
    public BillingClientImpl client;
    public final BillingCallbacks callbacks;
    /**
     * Product IDs queried with type "inapp"; null skips both the details query and the
     * owned-purchases query for that type, while an empty list still sends both queries.
     */
    public final ArrayList skus;
    /**
     * Product IDs queried with type "subs", gated the same way as skus: null skips both
     * subscription queries.
     */
    public final ArrayList subscriptionSkus;
    public final Activity activity;
    public final boolean disabled;

    /**
     * Fields are assigned before startConnection because that call can reach
     * onBillingSetupFinished synchronously (for example when billing is unavailable), which reads
     * callbacks, skus and subscriptionSkus.
     */
    public BillingFlow(Activity activity, BillingCallbacks billingCallbacks, final ArrayList skus, final ArrayList subscriptionSkus) {
        Intrinsics.checkNotNullParameter(billingCallbacks, "billingCallbacks");
        this.activity = activity;
        this.callbacks = billingCallbacks;
        this.skus = skus;
        this.subscriptionSkus = subscriptionSkus;
        this.disabled = false;
        if (activity != null) {
            this.client = new BillingClientImpl(true, activity, this);
            this.startConnection();
        }
    }

    /**
     * Teardown runs in a fixed order: the broadcast receiver is destroyed, the connection is
     * marked disconnected, the service is unbound, and the executor is stopped; an exception at
     * any step is logged and skips the rest, but the finally block still marks the client closed.
     */
    public final void endConnection() {
        final BillingClientImpl client = this.client;
        if (client != null) {
            try {
                client.broadcastManager.destroy();
                if (client.connection != null) {
                    BillingServiceConnection connection = client.connection;
                    // Clearing the listener and setting disconnected while holding connection.lock
                    // makes both changes visible together to code that synchronizes on the same
                    // lock.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // unbindService runs only when a service object was obtained, and the connection
                // field is cleared only in this branch; service is cleared either way.
                if (client.connection != null && client.service != null) {
                    BillingHelper.logVerbose("BillingClient", "Unbinding from service.");
                    client.applicationContext.unbindService(client.connection);
                    client.connection = null;
                }
                client.service = null;
                ExecutorService executor = client.executorService;
                if (executor != null) {
                    // shutdownNow interrupts running tasks such as a pending buy-intent call, and
                    // the null field marks that no executor is left.
                    executor.shutdownNow();
                    client.executorService = null;
                }
            }
            catch (Exception ex) {
                BillingHelper.logWarn("BillingClient", "There was an exception while ending connection!", ex);
            }
            finally {
                // Set even after an exception, so any later startConnection takes the "already
                // closed" branch and reports SERVICE_DISCONNECTED_RESULT instead of binding again.
                client.state = 3;
            }
        }
    }

    public final void startConnection() {
        if (this.client != null) {
            // A ready client reports OK_RESULT at once, so calling startConnection again re-runs
            // all the queries in onBillingSetupFinished.
            if (this.client.isReady()) {
                BillingHelper.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
                this.onBillingSetupFinished(BillingResults.OK_RESULT);
            }
            else {
                if (this.client.state == 1) {
                    BillingHelper.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
                    this.onBillingSetupFinished(BillingResults.ALREADY_CONNECTING);
                    return;
                }
                if (this.client.state == 3) {
                    BillingHelper.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    this.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED_RESULT);
                    return;
                }
                BillingClientImpl client = this.client;
                // Marked connecting before binding, so a second call made while the bind is
                // pending takes the ALREADY_CONNECTING branch above.
                client.state = 1;
                BillingBroadcastManager receiverManager = client.broadcastManager;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                Context context = (Context) receiverManager.context;
                BillingBroadcastReceiver receiverState = (BillingBroadcastReceiver) receiverManager.receiver;
                // The registered flag ensures the receiver is registered once;
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it.
                if (!receiverState.registered) {
                    context.registerReceiver((BillingBroadcastReceiver) receiverState.manager.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    receiverState.registered = true;
                }
                BillingHelper.logVerbose("BillingClient", "Starting in-app billing setup.");
                // This object is passed in as the BillingClientStateListener the connection holds;
                // endConnection later clears that listener under the connection's lock.
                client.connection = new BillingServiceConnection(client, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service that resolves is used, and only if it belongs to
                // com.android.vending and has a class name; anything else falls through to the
                // unavailable result.
                final List<ResolveInfo> queryIntentServices = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.version);
                            // Flag 1 is Context.BIND_AUTO_CREATE; on success the method returns
                            // with state still 1 and reports no setup result here.
                            if (client.applicationContext.bindService(intent2, client.connection, 1)) {
                                BillingHelper.logVerbose("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            BillingHelper.logWarn("BillingClient", "Connection to Billing service is blocked.");
                        }
                        else {
                            BillingHelper.logWarn("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every failed path (no service resolved, wrong package, bind refused) ends here;
                // state 0 is neither connecting nor closed, so a later startConnection may try
                // binding again.
                client.state = 0;
                BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
                this.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE_RESULT);
            }
        }
    }

    /**
     * Nothing is returned: each failed check passes its BillingResult to
     * client.reportPurchasesUpdated and leaves the labeled block, and OK_RESULT is set only after
     * the purchase screen was started. Checks run in order: ready, subscription support,
     * extra-param support, multi-item support, ProductDetails support, then offer-token support
     * once the bundle is built. client and activity must be non-null, and productDetailsParamsList
     * needs at least one entry because firstProduct is dereferenced without a check.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingClientImpl client = this.client;
        Intrinsics.checkNotNull(client);
        Intrinsics.checkNotNull(activity);
        BillingResult result;
        Label_1525: {
            if (!client.isReady()) {
                result = BillingResults.SERVICE_DISCONNECTED_RESULT;
                client.reportPurchasesUpdated(result);
            }
            else {
                final ArrayList list = new ArrayList<>();
                // list holds a copy of the legacy skuDetailsList and decides both the multi-item
                // check and which bundle branch runs below.
                list.addAll(params.skuDetailsList);
                final List productParams = params.productDetailsParamsList;
                final Iterator iterator = list.iterator();
                final Object firstSku = iterator.hasNext() ? iterator.next() : null;
                final Iterator productIterator = productParams.iterator();
                final BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                final ProductDetails details = firstProduct.productDetails;
                final String productId = details.productId;
                final String productType = details.productType;
                // Only the first product's type is checked, so subscription support is required
                // when that product is "subs".
                if (productType.equals("subs") && !client.subscriptionsSupported) {
                    BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    client.reportPurchasesUpdated(result);
                }
                else {
                    final boolean noExtraParams = params.obfuscatedAccountId == null && params.obfuscatedProfileId == null && params.subscriptionUpdateParams.replacementMode == 0 && !params.hasAnyExtraParams && !params.isOfferPersonalized;
                    if (!noExtraParams && !client.extraParamsSupported) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        client.reportPurchasesUpdated(result);
                    }
                    else if (list.size() > 1 && !client.multiItemSupported) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                        client.reportPurchasesUpdated(result);
                    }
                    else if (!productParams.isEmpty() && !client.productDetailsSupported) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                        client.reportPurchasesUpdated(result);
                    }
                    else {
                        final boolean extraParamsSupported = client.extraParamsSupported;
                        final Handler handler = client.uiThreadHandler;
                        Future future;
                        // A client with extra-param support sends a BuyIntentCallable with the
                        // full bundle; otherwise a ServiceCallable receives only the first
                        // product's ID and type. Both run through executeAsync with a 5000 ms
                        // limit and the UI-thread handler.
                        if (extraParamsSupported) {
                            final boolean apiLevel9Supported = client.apiLevel9Supported;
                            final boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                            final boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
                            final int unused = BillingHelper.NUMBER_OF_CORES;
                            final Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", client.version);
                            final int prorationMode = params.subscriptionUpdateParams.replacementMode;
                            // replacementMode 0 counts as unset and adds no "prorationMode" key,
                            // which is also why 0 counts as no extra params above.
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(params.obfuscatedAccountId)) {
                                bundle.putString("accountId", params.obfuscatedAccountId);
                            }
                            if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                            }
                            if (params.isOfferPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(params.subscriptionUpdateParams.oldPurchaseToken)) {
                                bundle.putString("oldSkuPurchaseToken", params.subscriptionUpdateParams.oldPurchaseToken);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("originalExternalTransactionId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases are requested only when the client supports API
                            // level 9 and has them enabled.
                            if (apiLevel9Supported && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            if (!list.isEmpty()) {
                                final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                final Iterator skuIterator = list.iterator();
                                if (skuIterator.hasNext()) {
                                    skuIterator.next();
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (list.size() > 1) {
                                    final ArrayList<String> additionalSkus = new ArrayList<>(list.size() - 1);
                                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(list.size() - 1);
                                    if (1 < list.size()) {
                                        list.get(1);
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            else {
                                // Runs when skuDetailsList is empty. For product i the details
                                // token is added only if non-empty, the offer token always (even
                                // null), the serialized doc ID only if non-empty, and from i = 1
                                // on its ID and type go to the additional lists. Example with
                                // products A, B, C: three offer tokens, additionalSkus [B, C]. The
                                // capacity size() - 1 is at least 0 here because an empty
                                // productParams already threw at firstProduct.
                                final ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                final ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                final ArrayList<String> detailsTokens = new ArrayList<>();
                                final ArrayList<String> offerTokens = new ArrayList<>();
                                final ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int i = 0; i < productParams.size(); ++i) {
                                    final BillingFlowParams.ProductDetailsParams product = (BillingFlowParams.ProductDetailsParams) productParams.get(i);
                                    final ProductDetails productDetails = product.productDetails;
                                    if (!productDetails.detailsToken.isEmpty()) {
                                        detailsTokens.add(productDetails.detailsToken);
                                    }
                                    offerTokens.add(product.offerToken);
                                    final String docId = productDetails.serializedDocid;
                                    if (!TextUtils.isEmpty(docId)) {
                                        serializedDocIds.add(docId);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParams.get(i)).productDetails.productId);
                                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParams.get(i)).productDetails.productType);
                                    }
                                }
                                // This key is always written in this branch, so every
                                // ProductDetails purchase fails the offer-token check below when
                                // the client lacks offerTokensSupported.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                result = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                client.reportPurchasesUpdated(result);
                                break Label_1525;
                            }
                            final ProductDetails firstDetails = firstProduct.productDetails;
                            int packageNameSet;
                            // optString gives "" for a missing key, so a product without a
                            // packageName adds nothing and leaves packageNameSet 0, which rules
                            // out API version 15.
                            if (!TextUtils.isEmpty(firstDetails.parsedJson.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstDetails.parsedJson.optString("packageName"));
                                packageNameSet = 1;
                            }
                            else {
                                packageNameSet = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A launching activity started with a PROXY_PACKAGE extra passes that
                            // package and its versionName on; an uninstalled package gets the
                            // literal "package not found".
                            final Intent intent = activity.getIntent();
                            if (intent == null) {
                                BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
                            }
                            else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", client.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                }
                                catch (PackageManager.NameNotFoundException ex) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Buy-intent API version chosen from what the client supports
                            int apiVersion;
                            // The first matching rule wins: ProductDetails → 17, package name →
                            // 15, API level 9 → 9, else 6. Reaching this line already implies a
                            // non-empty productParams (firstProduct was dereferenced) and
                            // productDetailsSupported (the check above), so 17 is the version
                            // chosen here.
                            if (client.productDetailsSupported && !productParams.isEmpty()) {
                                apiVersion = 17;
                            }
                            else if (client.packageNameSupported && packageNameSet != 0) {
                                apiVersion = 15;
                            }
                            else if (client.apiLevel9Supported) {
                                apiVersion = 9;
                            }
                            else {
                                apiVersion = 6;
                            }
                            future = client.executeAsync(new BuyIntentCallable(client, apiVersion, productId, productType, params, bundle), 5000L, null, handler);
                        }
                        else {
                            future = client.executeAsync(new ServiceCallable(client, productId, productType, 1), 5000L, null, handler);
                        }
                        try {
                            // Blocks the calling thread for up to 5000 ms on the same limit given
                            // to executeAsync; a non-zero service code is turned into a
                            // BillingResult carrying the bundle's debug message and reported.
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            final int responseCode = BillingHelper.getResponseCodeFromBundle(response, "BillingClient");
                            final String debugMessage = BillingHelper.getDebugMessageFromBundle(response, "BillingClient");
                            if (responseCode != 0) {
                                BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                final BillingResult.Builder builder = BillingResult.newBuilder();
                                builder.setResponseCode(responseCode);
                                builder.setDebugMessage(debugMessage);
                                result = builder.build();
                                client.reportPurchasesUpdated(result);
                                break Label_1525;
                            }
                            // Success only means the Play purchase screen was started through
                            // ProxyBillingActivity with the service's BUY_INTENT; the purchase
                            // outcome is not known at this point.
                            final Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                            intent2.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent2);
                        }
                        catch (TimeoutException | CancellationException ex) {
                            BillingHelper.logWarn("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                            result = BillingResults.TIMEOUT;
                            client.reportPurchasesUpdated(result);
                            break Label_1525;
                        }
                        catch (Exception ex) {
                            BillingHelper.logWarn("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                            result = BillingResults.SERVICE_DISCONNECTED_RESULT;
                            client.reportPurchasesUpdated(result);
                            break Label_1525;
                        }
                        result = BillingResults.OK_RESULT;
                    }
                }
            }
        }
        // result is only checked for null here; the language forces every path to assign it, and
        // callers get nothing back.
        Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
    }

    /**
     * Non-zero codes go to one callback each: 1 to onCanceled, 3 to onServiceUnavailable, 7 to
     * onAlreadyOwned; any other failing code is dropped silently. Code 0 sends up to four async
     * queries. Example: skus ["a", "b"] and subscriptionSkus null give one details query with two
     * "inapp" products (handler kind 0) and one "inapp" purchases query (kind 2), and no
     * subscription queries.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 3) {
                    if (responseCode != 7) {
                        return;
                    }
                    this.callbacks.onAlreadyOwned();
                }
                else {
                    this.callbacks.onServiceUnavailable();
                }
            }
            else {
                this.callbacks.onCanceled();
            }
            return;
        }
        final ArrayList skus = this.skus;
        if (skus != null) {
            final QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
            final ArrayList list = new ArrayList<>();
            // Each element must be a String; any other element type makes the loop throw
            // ClassCastException.
            for (String sku : (ArrayList<String>) skus) {
                final QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                product.productId = sku;
                product.productType = "inapp";
                list.add(product.build());
            }
            queryBuilder.setProductList(list);
            final BillingClientImpl client = this.client;
            Intrinsics.checkNotNull(client);
            // Kind 0 makes PurchaseResponseHandler deliver these details through onHistoryResult.
            client.queryProductDetailsAsync(queryBuilder.build(), new PurchaseResponseHandler(this, 0));
        }
        final ArrayList subscriptionSkus = this.subscriptionSkus;
        if (subscriptionSkus != null) {
            final QueryProductDetailsParams.Builder queryBuilder2 = QueryProductDetailsParams.newBuilder();
            final ArrayList list2 = new ArrayList<>();
            for (String sku : (ArrayList<String>) subscriptionSkus) {
                final QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                product.productId = sku;
                product.productType = "subs";
                list2.add(product.build());
            }
            queryBuilder2.setProductList(list2);
            final BillingClientImpl client2 = this.client;
            Intrinsics.checkNotNull(client2);
            // Kind 1 makes the handler deliver subscription details through onHistoryResponse.
            client2.queryProductDetailsAsync(queryBuilder2.build(), new PurchaseResponseHandler(this, 1));
        }
        if (skus != null) {
            final BillingClientImpl client3 = this.client;
            Intrinsics.checkNotNull(client3);
            final QueryPurchasesParams.Builder purchasesParams = QueryPurchasesParams.newBuilder();
            purchasesParams.productType = "inapp";
            // Kind 2 routes owned in-app purchases to onQueryResult.
            client3.queryPurchasesAsync(purchasesParams.build(), new PurchaseResponseHandler(this, 2));
        }
        if (subscriptionSkus != null) {
            final BillingClientImpl client4 = this.client;
            Intrinsics.checkNotNull(client4);
            final QueryPurchasesParams.Builder subscriptionParams = QueryPurchasesParams.newBuilder();
            subscriptionParams.productType = "subs";
            // Kind 3 routes owned subscriptions to onPurchasesResult.
            client4.queryPurchasesAsync(subscriptionParams.build(), new PurchaseResponseHandler(this, 3));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, final List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        final int responseCode = billingResult.getResponseCode();
        final BillingCallbacks callbacks = this.callbacks;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode == 7) {
                    callbacks.onAlreadyOwned();
                }
                return;
            }
            callbacks.onCanceled();
            return;
        }
        else if (list != null) {
            // A read-only Kotlin list cannot be handed on as a mutable one
            if (list instanceof KMappedMarker && !(list instanceof KMutableList)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableList");
                throw null;
            }
            callbacks.onPurchasesUpdated(list);
        }
    }

}
