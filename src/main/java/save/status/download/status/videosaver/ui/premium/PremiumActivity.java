/*
 * Runs the premium upgrade screen: it builds a two-colour title, wires click listeners, and opens
 * a BillingFlow for one in-app product and two subscriptions ("is_monthly", "is_yearly").
 * BillingFlow reports back through the BillingCallbacks methods. Product-detail callbacks store
 * the ProductDetails fields and post price labels to the UI thread. Purchase callbacks go through
 * handlePurchase to acknowledgePurchase, which either acknowledges through the billing client or
 * records premium status in SharedPreferences. launchBillingFlow reads the stored ProductDetails,
 * so it can only start a purchase after the detail callbacks have filled them; with a null
 * argument it posts a PurchaseRunnable instead.
 */
package save.status.download.status.videosaver.ui.premium;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import statussaver.ui.BaseActivity;

import app.billing.BillingCallbacks;
import app.billing.BillingFlow;

import callbacks.ResultHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingHelper;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ServiceCallable;

import app.databinding.PremiumBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.language.ThrottledRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import app.premium.PremiumClickListener;
import app.premium.PriceTextRunnable;
import app.premium.PurchaseRunnable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.ProductUtils;

import save.status.download.status.videosaver.R;

public final class PremiumActivity extends BaseActivity implements BillingCallbacks {
    /**
     * Holds the data-bound views of R.layout.activity_premium; it is set in onCreate before any
     * listener or callback can use it.
     */
    public PremiumBinding binding;
    /**
     * Created in onCreate and closed in onDestroy; acknowledgePurchase and launchBillingFlow do
     * nothing while it is null.
     */
    public BillingFlow billingManager;
    /**
     * Stay null until onHistoryResponse (subscriptions) or onHistoryResult (one-time product) sees
     * a matching product id.
     */
    public ProductDetails monthlyProduct, yearlyProduct, oneTimeProduct;
    public final ThrottledRunner purchaseThrottle = new ThrottledRunner();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are attached, since each reads its
        // view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);

        String upgradeToText = getString(R.string.upgrade_to);
        String premiumText = getString(R.string.premium);
        // Upgrade text is dark grey and premium text is orange; the space between the two font
        // tags keeps the words apart once rendered.
        String htmlText = "<font color=\"#353131\">" + upgradeToText + "</font>" + " <font color=\"#FFA300\">" + premiumText + "</font>";

        Spanned styledText = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        binding.title.setText(styledText);

        TextView tvPrivacyPolicy = binding.tvPrivacyPolicy;
        ConstraintLayout btnPremium = binding.btnPremium;
        TextView tvTermsOfConditions = binding.tvTermsOfConditions;
        ConstraintLayout clMonthlySub = binding.clMonthlySub;
        ConstraintLayout clYearlySub = binding.clYearlySub;
        ConstraintLayout clOneTimePurchase = binding.clOneTimePurchase;
        ImageView btnClose = binding.btnClose;

        // Each PremiumClickListener gets its own index, 0 to 6, one per clickable view.
        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 0), tvPrivacyPolicy);
        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 1), tvTermsOfConditions);
        // These ids must match the literals that onHistoryResponse and handlePurchase compare
        // against, or prices never show and purchases are never acknowledged.
        ArrayList<String> subscriptionIdList = new ArrayList<>();
        subscriptionIdList.add("is_monthly");
        subscriptionIdList.add("is_yearly");

        ArrayList<String> productIdList = new ArrayList<>();
        productIdList.add(ProductUtils.inAppProductId(this));
        // This activity is passed both as the activity and as the BillingCallbacks receiver, so
        // the results come back to the override methods below.
        billingManager = new BillingFlow(this, this,productIdList, subscriptionIdList);

        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 2), clMonthlySub);

        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 3), clYearlySub);

        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 4), clOneTimePurchase);

        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 5), btnClose);

        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 6), btnPremium);
    }

    @Override
    public void onPurchasesResult(List<Purchase> purchaseList) {
        // A null list is ignored; otherwise each purchase is handed to handlePurchase in list
        // order.
        if (purchaseList != null) {
            Iterator<Purchase> iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> list) {
        // Same handling as onPurchasesResult: a null list is skipped and each purchase goes
        // through handlePurchase.
        if (list != null) {
            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onQueryResult(List<Purchase> list) {
        // Same handling as the other purchase callbacks.
        if (list != null) {
            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onHistoryResult(ArrayList<ProductDetails> arrayList) {
        // arrayList is not null-checked, so a null list would throw here.
        Iterator<ProductDetails> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ProductDetails skuDetails = iterator.next();
            String productId = skuDetails.productId;

            // One-time (lifetime) product
            if (Intrinsics.areEqual(productId, ProductUtils.inAppProductId(this))) {
                oneTimeProduct = skuDetails;
                // One-time purchase offer details (nullable)
                ProductDetails.OneTimePurchaseOfferDetails pricingPhaseObject = skuDetails.getOneTimePurchaseOfferDetails();

                // Without one-time offer details the product is still stored, but no price label
                // is posted.
                if (pricingPhaseObject != null) {
                    String formattedPrice = pricingPhaseObject.formattedPrice;
                    String displayFormat = formattedPrice + " / " + getString(R.string.life_time_plan);
                    // For example, a formatted price of "$9.99" shows as "$9.99 / " followed by
                    // the lifetime-plan string; index 0 selects the lifetime label.
                    runOnUiThread(new PriceTextRunnable(this, displayFormat, 0));
                }
            }
        }
    }

    @Override
    public void onHistoryResponse(ArrayList<ProductDetails> arrayList) {
        Iterator<ProductDetails> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ProductDetails skuDetails = iterator.next();
            String productId = skuDetails.productId;
            List<ProductDetails.SubscriptionOfferDetails> list = skuDetails.subscriptionOfferDetails;

            // The switch is on the id's hash code, but each case still checks equals, so another
            // id with the same hash is not picked up.
            switch (productId.hashCode()) {
                case -270522561:
                    if (productId.equals("is_yearly")) {
                        yearlyProduct = skuDetails;
                        if (list != null) {
                            // One PriceTextRunnable is posted per offer, using the first pricing
                            // phase of that offer; an offer with an empty phase list would throw
                            // on get(0).
                            for (ProductDetails.SubscriptionOfferDetails details : list) {
                                ArrayList<ProductDetails.PricingPhase> pricingPhaseList = details.pricingPhases.pricingPhaseList;
                                String price = pricingPhaseList.get(0).formattedPrice + " / " + getString(R.string.year);
                                // Index 1 is the yearly label.
                                runOnUiThread(new PriceTextRunnable(this, price, 1));
                            }
                        }
                    }
                    break;
                case -1558021640:
                    if (productId.equals("is_monthly")) {
                        monthlyProduct = skuDetails;
                        if (list != null) {
                            for (ProductDetails.SubscriptionOfferDetails details : list) {
                                ArrayList<ProductDetails.PricingPhase> pricingPhaseList = details.pricingPhases.pricingPhaseList;
                                String price = pricingPhaseList.get(0).formattedPrice + " / " + getString(R.string.month);
                                // Index 2 is the monthly label.
                                runOnUiThread(new PriceTextRunnable(this, price, 2));
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onAlreadyOwned() {

    }

    @Override
    public void onServiceUnavailable() {
    }

    /**
     * Treats every purchaseState except 4 as purchased, and a missing state as 1. An
     * unacknowledged purchase is acknowledged through the client; one already acknowledged, or
     * with no "acknowledged" field (which defaults to true), goes straight to markAsPremium.
     */
    public void acknowledgePurchase(Purchase purchase) {

        int purchaseState = purchase.parsedJson.optInt("purchaseState", 1);
        final boolean purchased;
        if (purchaseState != 4) {
            purchased = true;
        } else {
            purchased = false;
        }
        JSONObject json = purchase.parsedJson;
        if (purchased && !json.optBoolean("acknowledged", true)) {
            // Uses "token" first and falls back to "purchaseToken". If both are absent, optString
            // yields an empty string, which the isEmpty check below reports as an invalid token.
            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
            acknowledgeParams.purchaseToken = purchaseToken;

            // If the manager or its client is null, the method returns without acknowledging and
            // without marking premium.
            BillingFlow flow = billingManager;
            if (flow != null) {
                BillingClientImpl client = flow.client;
                if (client != null) {
                    // Acknowledge the purchase through the billing client
                    ResultHandler listener = new ResultHandler(29, this);
                    // The checks run in order: disconnected client, empty token, acknowledge not
                    // supported. Only after all three pass is the async call made. Each failure is
                    // reported to the same listener instead of throwing.
                    if (!client.isReady()) {
                        listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_DISCONNECTED_RESULT);
                    } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                        BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                        listener.onAcknowledgePurchaseResponse(BillingResults.INVALID_PURCHASE_TOKEN);
                    } else if (!client.apiLevel9Supported) {
                        listener.onAcknowledgePurchaseResponse(BillingResults.ACKNOWLEDGE_NOT_SUPPORTED);
                    } else if (client.executeAsync(new ServiceCallable(client, acknowledgeParams.build(), listener, 0), 30000L,
                            () -> listener.onAcknowledgePurchaseResponse(BillingResults.TIMEOUT), client.getUiThreadHandler()) == null) {
                        listener.onAcknowledgePurchaseResponse(client.getBillingResultForNullFutureResult());
                    }
                }
            }
        } else if (purchased) {
            markAsPremium();
        }
    }

    /**
     * Sets the is_premium flag to true in the default SharedPreferences, then posts
     * PurchaseRunnable code 0 to the UI thread.
     */
    public void markAsPremium() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");

        String key = getString(R.string.is_premium);
        Intrinsics.checkNotNullExpressionValue(key, "getString(...)");

        // apply() writes to disk in the background, so a reader in the same process sees the new
        // value at once even before the write finishes.
        preferences.edit().putBoolean(key, true).apply();
        this.runOnUiThread(new PurchaseRunnable(this, 0));
    }

    /**
     * Collects ids from the "productIds" array when present, otherwise from the single "productId"
     * field. It calls acknowledgePurchase once for each id that matches a known product.
     */
    public void handlePurchase(Purchase purchase) {
        List<String> productIds = new ArrayList<>();

        if (purchase.parsedJson.has("productIds")) {
            JSONArray ids = purchase.parsedJson.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    productIds.add(ids.optString(i));
                }
            }
        } else if (purchase.parsedJson.has("productId")) {
            productIds.add(purchase.parsedJson.optString("productId"));
        }

        // Unknown ids are skipped. A purchase listing two known ids is passed to
        // acknowledgePurchase twice.
        for (String productId : productIds) {
            if (Intrinsics.areEqual(productId, "is_yearly")) {
                acknowledgePurchase(purchase);
            } else if (Intrinsics.areEqual(productId, "is_monthly")) {
                acknowledgePurchase(purchase);
            } else if (Intrinsics.areEqual(productId, ProductUtils.inAppProductId(this))) {
                acknowledgePurchase(purchase);
            }
        }
    }

    /**
     * Does nothing when the manager is missing or its client is not ready. With non-null details
     * it builds BillingFlowParams and launches the flow. A null details argument leaves result
     * null and posts PurchaseRunnable code 2.
     */
    public void launchBillingFlow(ProductDetails details, boolean isOffer) {
        BillingFlow manager = billingManager;
        if (manager != null) {
            BillingClientImpl client = manager.client;
            if (client.isReady()) {
                Unit result = null;

                if (details != null) {
                    BillingFlowParams prodDetailParams = null;
                    Activity billingActivity = manager.activity;

                    if (isOffer) {
                        // 1. Copy the subscription offers
                        List<ProductDetails.SubscriptionOfferDetails> offersJava = details.subscriptionOfferDetails;
                        // The offers are copied into a new ArrayList before iterating; a null
                        // offer list leaves offerToken null, so no flow is launched.
                        List<ProductDetails.SubscriptionOfferDetails> offers =
                                offersJava != null
                                        ? new ArrayList<>(offersJava)
                                        : null;


                        String offerToken = null;

                        if (offers != null) {
                            // An empty offer list keeps this empty-string token, and the flow is
                            // still launched with it.
                            offerToken = "";
                            // 2. Pick the lowest-priced subscription offer
                            Iterator<ProductDetails.SubscriptionOfferDetails> iterator = offers.iterator();
                            // Scans every pricing phase of every offer for the lowest
                            // priceAmountMicros. For example, offer A with phases [0, 4990000]
                            // beats offer B with [2990000], because A's free phase is lowest. Ties
                            // keep the earlier offer, since the test is strictly less-than.
                            long cheapest = Long.MAX_VALUE;
                            ProductDetails.SubscriptionOfferDetails cheapestOffer = null;

                            while (iterator.hasNext()) {
                                ProductDetails.SubscriptionOfferDetails offer = iterator.next();
                                // Get price from pricing phases

                                Iterator<ProductDetails.PricingPhase> iterator2 = offer.pricingPhases.pricingPhaseList.iterator();
                                while (iterator2.hasNext()) {
                                    ProductDetails.PricingPhase phase = iterator2.next();
                                    long price = phase.priceAmountMicros; // in micros

                                    if (price < cheapest) {
                                        cheapest = price;
                                        cheapestOffer = offer;
                                        String tmp = cheapestOffer.offerToken;
                                        offerToken = tmp;
                                        Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                                    }
                                }
                            }
                        }

                        if (offerToken != null) {
                            // 3. Build the product details params
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            paramsBuilder.productDetails = details;

                            // 4. One-time purchase offer details (nullable)
                            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = details.getOneTimePurchaseOfferDetails();
                            // The one-time offer token set here is always overwritten by the
                            // subscription offerToken on the next statement.
                            if (oneTimeOffer != null) {
                                paramsBuilder.offerToken = oneTimeOffer.offerToken;
                            }

                            paramsBuilder.offerToken = offerToken;

                            // 5. Build BillingFlowParams
                            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();

                            if (paramsBuilder.productDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            flowParamsBuilder.productDetailsParamsList = new ArrayList<>(
                                    CollectionsKt.listOf(
                                            new BillingFlowParams.ProductDetailsParams(paramsBuilder)
                                    )
                            );

                            prodDetailParams = flowParamsBuilder.build();
                        }

                        // prodDetailParams stays null only when the product had no subscription
                        // offer list, and then no flow starts.
                        if (prodDetailParams != null) {
                            manager.launchBillingFlow(billingActivity, prodDetailParams);
                        }

                    } else {
                        // Non-offer purchase
                        BillingFlowParams.Builder flowParamsBuilder =
                                BillingFlowParams.newBuilder();

                        BillingFlowParams.ProductDetailsParams.Builder detailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        detailsBuilder.productDetails = details;
                        // In this path a product with no one-time offer details fails the
                        // offerToken check below with a NullPointerException.
                        ProductDetails.OneTimePurchaseOfferDetails onefTimeObject = details.getOneTimePurchaseOfferDetails();
                        if (onefTimeObject != null) {
                            detailsBuilder.offerToken = onefTimeObject.offerToken;
                        }
                        if (detailsBuilder.productDetails == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        if (detailsBuilder.offerToken == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                        }
                        flowParamsBuilder.productDetailsParamsList = new ArrayList<>(
                                CollectionsKt.listOf(
                                        new BillingFlowParams.ProductDetailsParams(detailsBuilder)
                                )
                        );

                        BillingFlowParams finalParams = flowParamsBuilder.build();

                        manager.launchBillingFlow(billingActivity, finalParams);
                    }

                    // Set whenever details was non-null, even if no flow was launched, so code 2
                    // is posted only for null details.
                    result = Unit.INSTANCE;
                }

                if (result == null) {
                    this.runOnUiThread(new PurchaseRunnable(this, 2));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the billing connection opened in onCreate so it does not outlive the screen.
        BillingFlow manager = billingManager;
        if (manager != null) {
            manager.endConnection();
        }
    }
}
