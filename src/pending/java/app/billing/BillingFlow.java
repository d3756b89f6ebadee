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

import androidx.activity.h_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.o3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import n1.d_2;
import n1.e_2;
import n1.f_2;
import n1.j_2;
import n1.m_2;
import n1.n_2;
import n1.p_2;
import n1.q_2;
import n1.s_2;
import n1.u_2;
import n1.v_2;
import n1.x_2;

import r6.h0_2;
import r6.n0_2;

import v5.i_2;
import v5.r_2;

/**
 * Connects to the billing service, queries products and purchases, and starts purchase flows,
 * reporting through callbacks.
 */
public final class BillingFlow implements m_2 {
    public n1.b_2 client;
    public final BillingCallbacks callbacks;
    public final ArrayList skus;
    public final ArrayList subscriptionSkus;
    public final Activity activity;
    public final boolean disabled;

    public BillingFlow(Activity activity, BillingCallbacks billingCallbacks, final ArrayList skus, final ArrayList subscriptionSkus) {
        n0_2.f(billingCallbacks, "billingCallbacks");
        this.activity = activity;
        this.callbacks = billingCallbacks;
        this.skus = skus;
        this.subscriptionSkus = subscriptionSkus;
        this.disabled = false;
        // Without an activity no client is built, so client stays null and later calls that assert
        // it non-null will fail.
        if (activity != null) {
            this.client = new n1.b_2(true, activity, this);
            this.startConnection();
        }
    }

    /**
     * Tears down the connection; the state is set to 3 in finally, so a failed teardown still
     * marks the client closed and it cannot reconnect.
     */
    public final void endConnection() {
        final n1.b_2 client = this.client;
        if (client != null) {
            try {
                client.d.E();
                if (client.g != null) {
                    u_2 connection = client.g;
                    // Clearing the listener under the connection's lock stops a late service
                    // callback from reaching this flow after ending.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbind only when a service was both bound and connected; then the binding is
                // dropped so a second call does not unbind twice.
                if (client.g != null && client.f != null) {
                    i_2.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.g);
                    client.g = null;
                }
                client.f = null;
                ExecutorService executor = client.r;
                if (executor != null) {
                    executor.shutdownNow();
                    client.r = null;
                }
            }
            catch (Exception ex) {
                i_2.g("BillingClient", "There was an exception while ending connection!", ex);
            }
            finally {
                client.a = 3;
            }
        }
    }

    /**
     * Idempotent connect: an already valid connection is reported as success through d instead of
     * binding again.
     */
    public final void startConnection() {
        if (this.client != null) {
            if (this.client.a()) {
                i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                this.d(v_2.i);
            }
            else {
                // State 1 means connecting and 3 means closed; both return early, and a closed
                // client must be replaced, not restarted.
                if (this.client.a == 1) {
                    i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                    this.d(v_2.d);
                    return;
                }
                if (this.client.a == 3) {
                    i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    this.d(v_2.j);
                    return;
                }
                n1.b_2 client = this.client;
                // State is set to connecting before binding so a concurrent call hits the early
                // return above.
                client.a = 1;
                o3_2 receiverManager = client.d;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                Context context = (Context) receiverManager.u;
                x_2 receiverState = (x_2) receiverManager.v;
                // The receiver is registered only once; the flag keeps repeated connects from
                // registering it twice.
                if (!receiverState.b) {
                    context.registerReceiver((x_2) receiverState.c.v, intentFilter);
                    receiverState.b = true;
                }
                i_2.e("BillingClient", "Starting in-app billing setup.");
                client.g = new u_2(client, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                final List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    // Only the first matching service is used, and only if it belongs to the Play
                    // Store package.
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.b);
                            // A successful bind returns without reporting; the outcome arrives
                            // later through the service connection.
                            if (client.e.bindService(intent2, client.g, 1)) {
                                i_2.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            i_2.f("BillingClient", "Connection to Billing service is blocked.");
                        }
                        else {
                            i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every failed path falls through here, resetting the state to disconnected so a
                // later call can retry.
                client.a = 0;
                i_2.e("BillingClient", "Billing service unavailable on device.");
                this.d(v_2.c);
            }
        }
    }

    /**
     * Starts a purchase for the first product in params; every early failure is passed to client.e
     * and also recorded in result.
     */
    public final void launchBillingFlow(Activity activity, f_2 params) {
        n1.b_2 client = this.client;
        n0_2.c(client);
        n0_2.c(activity);
        e_2 result;
        Label_1525: {
            if (!client.a()) {
                result = v_2.j;
                client.e(result);
            }
            else {
                final ArrayList list = new ArrayList<>();
                list.addAll(params.f);
                final r_2 productParams = params.e;
                final Iterator iterator = list.iterator();
                h_2.t(iterator.hasNext() ? iterator.next() : null);
                final Iterator productIterator = productParams.iterator();
                // Assumes at least one product entry; an empty product list makes firstProduct
                // null and the next line throws.
                final d_2 firstProduct = (d_2) (productIterator.hasNext() ? productIterator.next() : null);
                final j_2 details = firstProduct.a;
                final String productId = details.c;
                final String productType = details.d;
                // Subscriptions need client.h; otherwise the flow stops with a not-supported
                // result.
                if (productType.equals("subs") && !client.h) {
                    i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    result = v_2.l;
                    client.e(result);
                }
                else {
                    // True only when no account, profile, replacement mode, or personalization
                    // flag is set; any of these needs client.j.
                    final boolean noExtraParams = params.b == null && params.c == null && params.d.b == 0 && !params.a && !params.g;
                    if (!noExtraParams && !client.j) {
                        i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = v_2.f;
                        client.e(result);
                    }
                    else if (list.size() > 1 && !client.n) {
                        i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = v_2.m;
                        client.e(result);
                    }
                    else if (!productParams.isEmpty() && !client.o) {
                        i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = v_2.o;
                        client.e(result);
                    }
                    else {
                        final boolean extraParamsSupported = client.j;
                        final Handler handler = client.c;
                        Future future;
                        if (extraParamsSupported) {
                            final boolean apiLevel9Supported = client.k;
                            final boolean pendingPurchasesEnabled = client.p;
                            final boolean alternativeBillingEnabled = client.q;
                            final int unused = i_2.a;
                            final Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", client.b);
                            final int prorationMode = params.d.b;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(params.b)) {
                                bundle.putString("accountId", params.b);
                            }
                            if (!TextUtils.isEmpty(params.c)) {
                                bundle.putString("obfuscatedProfileId", params.c);
                            }
                            if (params.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(params.d.c)) {
                                bundle.putString("oldSkuPurchaseToken", params.d.c);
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
                            if (apiLevel9Supported && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // The SKU list path throws on any element, so in practice only the
                            // product-details branch below fills the bundle.
                            if (!list.isEmpty()) {
                                final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                final Iterator skuIterator = list.iterator();
                                if (skuIterator.hasNext()) {
                                    h_2.t(skuIterator.next());
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (list.size() > 1) {
                                    final ArrayList<String> additionalSkus = new ArrayList<>(list.size() - 1);
                                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(list.size() - 1);
                                    if (1 < list.size()) {
                                        h_2.t(list.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            else {
                                final ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                final ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                final ArrayList<String> detailsTokens = new ArrayList<>();
                                final ArrayList<String> offerTokens = new ArrayList<>();
                                final ArrayList<String> serializedDocIds = new ArrayList<>();
                                // The first product's id goes in the main request; only products
                                // at index 1 and up become additionalSkus, keeping ids and types
                                // aligned.
                                for (int i = 0; i < productParams.size(); ++i) {
                                    final d_2 product = (d_2) productParams.get(i);
                                    final j_2 productDetails = product.a;
                                    if (!productDetails.f.isEmpty()) {
                                        detailsTokens.add(productDetails.f);
                                    }
                                    offerTokens.add(product.b);
                                    final String docId = productDetails.g;
                                    if (!TextUtils.isEmpty(docId)) {
                                        serializedDocIds.add(docId);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((d_2) productParams.get(i)).a.c);
                                        additionalSkuTypes.add(((d_2) productParams.get(i)).a.d);
                                    }
                                }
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
                            // Offer tokens are always added when products exist, so clients
                            // without l reject any product-details purchase.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.l) {
                                result = v_2.n;
                                client.e(result);
                                break Label_1525;
                            }
                            final j_2 firstDetails = firstProduct.a;
                            int packageNameSet;
                            if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstDetails.b.optString("packageName"));
                                packageNameSet = 1;
                            }
                            else {
                                packageNameSet = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            final Intent intent = activity.getIntent();
                            if (intent == null) {
                                i_2.f("BillingClient", "Activity's intent is null.");
                            }
                            else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                }
                                catch (PackageManager.NameNotFoundException ex) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Buy-intent API version chosen from what the client supports
                            int apiVersion;
                            // Choose the highest API version the client supports: 17 for product
                            // details, 15 when a package name was added, then 9, else 6.
                            if (client.o && !productParams.isEmpty()) {
                                apiVersion = 17;
                            }
                            else if (client.m && packageNameSet != 0) {
                                apiVersion = 15;
                            }
                            else if (client.k) {
                                apiVersion = 9;
                            }
                            else {
                                apiVersion = 6;
                            }
                            // The request runs off the calling thread; the same 5000 ms bound is
                            // used when waiting for the result below.
                            future = client.g(new s_2(client, apiVersion, productId, productType, params, bundle), 5000L, null, handler);
                        }
                        else {
                            future = client.g(new n1.r_2(client, productId, productType, 1), 5000L, null, handler);
                        }
                        try {
                            // A timeout or cancel is reported separately from other exceptions, so
                            // callers can tell a slow service from a failed one.
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            final int responseCode = i_2.a(response, "BillingClient");
                            final String debugMessage = i_2.d(response, "BillingClient");
                            if (responseCode != 0) {
                                i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                final e_2 builder = e_2.b();
                                builder.b = responseCode;
                                builder.c = debugMessage;
                                result = builder.a();
                                client.e(result);
                                break Label_1525;
                            }
                            // The buy intent is handed to a proxy activity, which launches it and
                            // returns the outcome.
                            final Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                            intent2.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent2);
                        }
                        catch (TimeoutException | CancellationException ex) {
                            i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                            result = v_2.k;
                            client.e(result);
                            break Label_1525;
                        }
                        catch (Exception ex) {
                            i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                            result = v_2.j;
                            client.e(result);
                            break Label_1525;
                        }
                        result = v_2.i;
                    }
                }
            }
        }
        n0_2.e(result, "launchBillingFlow(...)");
    }

    /**
     * Connection outcome: 1, 3 and 7 map to callbacks, other nonzero codes are ignored, and 0
     * starts all queries.
     */
    public final void d(e_2 billingResult) {
        n0_2.f(billingResult, "billingResult");
        int responseCode = billingResult.b;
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
        // Null SKU lists skip both the detail query and the purchase query for that type; an empty
        // list still runs them.
        final ArrayList skus = this.skus;
        if (skus != null) {
            final l6.c_2 queryBuilder = new l6.c_2((h_2) null);
            final ArrayList list = new ArrayList<>();
            for (String sku : (ArrayList<String>) skus) {
                final n_2 product = new n_2(0);
                product.a = sku;
                product.b = "inapp";
                list.add(product.a());
            }
            queryBuilder.F(list);
            final n1.b_2 client = this.client;
            n0_2.c(client);
            // Kinds 0 and 1 tag in-app and subscription detail queries; 2 and 3 tag the matching
            // purchase queries.
            client.b(new p_2(queryBuilder), new PurchaseResponseHandler(this, 0));
        }
        final ArrayList subscriptionSkus = this.subscriptionSkus;
        if (subscriptionSkus != null) {
            final l6.c_2 queryBuilder2 = new l6.c_2((h_2) null);
            final ArrayList list2 = new ArrayList<>();
            for (String sku : (ArrayList<String>) subscriptionSkus) {
                final n_2 product = new n_2(0);
                product.a = sku;
                product.b = "subs";
                list2.add(product.a());
            }
            queryBuilder2.F(list2);
            final n1.b_2 client2 = this.client;
            n0_2.c(client2);
            client2.b(new p_2(queryBuilder2), new PurchaseResponseHandler(this, 1));
        }
        if (skus != null) {
            final n1.b_2 client3 = this.client;
            n0_2.c(client3);
            final n1.a_2 purchasesParams = new n1.a_2(null);
            purchasesParams.a = "inapp";
            client3.c(new q_2(purchasesParams), new PurchaseResponseHandler(this, 2));
        }
        if (subscriptionSkus != null) {
            final n1.b_2 client4 = this.client;
            n0_2.c(client4);
            final n1.a_2 subscriptionParams = new n1.a_2(null);
            subscriptionParams.a = "subs";
            client4.c(new q_2(subscriptionParams), new PurchaseResponseHandler(this, 3));
        }
    }

    /**
     * Purchase update: 1 means canceled, 7 means already owned, other failures are dropped, and a
     * null list on success reports nothing.
     */
    public final void e(e_2 billingResult, final List list) {
        n0_2.f(billingResult, "billingResult");
        final int responseCode = billingResult.b;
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
            if (list instanceof e8.a_2 && !(list instanceof e8.b_2)) {
                h0_2.s(list, "kotlin.collections.MutableList");
                throw null;
            }
            callbacks.onPurchasesUpdated(list);
        }
    }

}
