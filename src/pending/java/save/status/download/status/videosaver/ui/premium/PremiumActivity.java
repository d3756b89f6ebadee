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

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.o3_2;

import app.databinding.PremiumBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.language.ThrottledRunner;

import n1.a_2;
import n1.b_2;
import n1.c_2;
import n1.d_2;
import n1.f_2;
import n1.g_2;
import n1.h_2;
import n1.i_2;
import n1.j_2;
import n1.r_2;
import n1.v_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.premium.PremiumClickListener;
import app.premium.PriceTextRunnable;
import app.premium.PurchaseRunnable;

import r6.h0_2;
import r6.n0_2;

import save.status.download.status.videosaver.R;

public final class PremiumActivity extends BaseActivity implements BillingCallbacks {
    public PremiumBinding binding;
    public static final int defaultState = 0;
    public BillingFlow billingManager;
    public j_2 monthlyProduct, yearlyProduct, oneTimeProduct;
    public final ThrottledRunner stateHolder = new ThrottledRunner();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);

        String upgradeToText = getString(R.string.upgrade_to);
        String premiumText = getString(R.string.premium);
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

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 0), tvPrivacyPolicy);
        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 1), tvTermsOfConditions);
        ArrayList<String> subscriptionIdList = new ArrayList<>();
        subscriptionIdList.add("is_monthly");
        subscriptionIdList.add("is_yearly");

        ArrayList<String> productIdList = new ArrayList<>();
        productIdList.add(h0_2.h(this));
        billingManager = new BillingFlow(this, this,productIdList, subscriptionIdList);

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 2), clMonthlySub);

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 3), clYearlySub);

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 4), clOneTimePurchase);

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 5), btnClose);

        com.bumptech.glide.AppUtils.setClickListenerSafe(new PremiumClickListener(this, 6), btnPremium);
    }

    @Override
    public void onPurchasesResult(List<Purchase> purchaseList) {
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
        if (list != null) {
            Iterator<Purchase> iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = iterator.next();
                handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onInAppProductsResult(ArrayList<j_2> arrayList) {
        Iterator<j_2> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            j_2 skuDetails = iterator.next();
            String productId = skuDetails.c;

            // One-time (lifetime) product
            if (n0_2.a(productId, h0_2.h(this))) {
                oneTimeProduct = skuDetails;
                // One-time purchase offer details (nullable)
                g_2 pricingPhaseObject = skuDetails.a();

                if (pricingPhaseObject != null) {
                    String formattedPrice = pricingPhaseObject.a;
                    String displayFormat = formattedPrice + " / " + getString(R.string.life_time_plan);
                    runOnUiThread(new PriceTextRunnable(this, displayFormat, 0));
                }
            }
        }
    }

    @Override
    public void onSubscriptionProductsResult(ArrayList<j_2> arrayList) {
        Iterator<j_2> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            j_2 skuDetails = iterator.next();
            String productId = skuDetails.c;
            List<i_2> list = skuDetails.h;

            switch (productId.hashCode()) {
                case -270522561:
                    if (productId.equals("is_yearly")) {
                        yearlyProduct = skuDetails;
                        if (list != null) {
                            for (i_2 details : list) {
                                ArrayList<h_2> pricingPhaseList = details.b.a;
                                String price = pricingPhaseList.get(0).a + " / " + getString(R.string.year);
                                runOnUiThread(new PriceTextRunnable(this, price, 1));
                            }
                        }
                    }
                    break;
                case -1558021640:
                    if (productId.equals("is_monthly")) {
                        monthlyProduct = skuDetails;
                        if (list != null) {
                            for (i_2 details : list) {
                                ArrayList<h_2> pricingPhaseList = details.b.a;
                                String price = pricingPhaseList.get(0).a + " / " + getString(R.string.month);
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

    public void acknowledgePurchase(Purchase purchase) {

        int purchaseState = purchase.c.optInt("purchaseState", 1);
        final boolean purchased;
        if (purchaseState != 4) {
            purchased = true;
        } else {
            purchased = false;
        }
        JSONObject json = purchase.c;
        if (purchased && !json.optBoolean("acknowledged", true)) {
            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            a_2 acknowledgeParams = new a_2(null);
            acknowledgeParams.a = purchaseToken;

            BillingFlow flow = billingManager;
            if (flow != null) {
                b_2 client = flow.client;
                if (client != null) {
                    // Acknowledge the purchase through the billing client
                    ResultHandler listener = new ResultHandler(29, this);
                    if (!client.a()) {
                        listener.i(v_2.j);
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        v5.i_2.f("BillingClient", "Please provide a valid purchase token.");
                        listener.i(v_2.g);
                    } else if (!client.k) {
                        listener.i(v_2.b);
                    } else if (client.g(new r_2(client, acknowledgeParams, listener, 0), 30000L,
                            new androidx.activity.j_2(8, listener), client.d()) == null) {
                        listener.i(client.f());
                    }
                }
            }
        } else if (purchased) {
            markAsPremium();
        }
    }

    public void markAsPremium() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        n0_2.e(preferences, "getDefaultSharedPreferences(...)");

        String key = getString(R.string.is_premium);
        n0_2.e(key, "getString(...)");

        preferences.edit().putBoolean(key, true).apply();
        this.runOnUiThread(new PurchaseRunnable(this, 0));
    }

    public void handlePurchase(Purchase purchase) {
        List<String> productIds = new ArrayList<>();

        if (purchase.c.has("productIds")) {
            JSONArray ids = purchase.c.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    productIds.add(ids.optString(i));
                }
            }
        } else if (purchase.c.has("productId")) {
            productIds.add(purchase.c.optString("productId"));
        }

        for (String productId : productIds) {
            if (n0_2.a(productId, "is_yearly")) {
                acknowledgePurchase(purchase);
            } else if (n0_2.a(productId, "is_monthly")) {
                acknowledgePurchase(purchase);
            } else if (n0_2.a(productId, h0_2.h(this))) {
                acknowledgePurchase(purchase);
            }
        }
    }

    public void launchBillingFlow(j_2 details, boolean isOffer) {
        BillingFlow manager = billingManager;
        if (manager != null) {
            b_2 client = manager.client;
            if (client.a()) {
                t7.h_2 result = null;

                if (details != null) {
                    f_2 prodDetailParams = null;
                    Activity billingActivity = manager.activity;

                    if (isOffer) {
                        // 1. Copy the subscription offers
                        List<i_2> offersJava = details.h;
                        List<i_2> offers =
                                offersJava != null
                                        ? new ArrayList<>(offersJava)
                                        : null;


                        String offerToken = null;

                        if (offers != null) {
                            offerToken = "";
                            // 2. Pick the lowest-priced subscription offer
                            Iterator<i_2> iterator = offers.iterator();
                            long cheapest = Long.MAX_VALUE;
                            i_2 cheapestOffer = null;

                            while (iterator.hasNext()) {
                                i_2 offer = iterator.next();
                                // Get price from pricing phases

                                Iterator<h_2> iterator2 = offer.b.a.iterator();
                                while (iterator2.hasNext()) {
                                    h_2 phase = iterator2.next();
                                    long price = phase.b; // in micros

                                    if (price < cheapest) {
                                        cheapest = price;
                                        cheapestOffer = offer;
                                        String tmp = cheapestOffer.a;
                                        offerToken = tmp;
                                        n0_2.e(offerToken, "getOfferToken(...)");
                                    }
                                }
                            }
                        }

                        if (offerToken != null) {
                            // 3. Build the product details params
                            o3_2 paramsBuilder = new o3_2();
                            paramsBuilder.u = details;

                            // 4. One-time purchase offer details (nullable)
                            g_2 oneTimeOffer = details.a();
                            if (oneTimeOffer != null) {
                                paramsBuilder.v = oneTimeOffer.b;
                            }

                            paramsBuilder.v = offerToken;

                            // 5. Build BillingFlowParams
                            c_2 flowParamsBuilder = new c_2();

                            if (paramsBuilder.u == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            flowParamsBuilder.a = new ArrayList<>(
                                    h0_2.n(
                                            new d_2(paramsBuilder)
                                    )
                            );

                            prodDetailParams = flowParamsBuilder.a();
                        }

                        if (prodDetailParams != null) {
                            manager.launchBillingFlow2(billingActivity, prodDetailParams);
                        }

                    } else {
                        // Non-offer purchase
                        c_2 flowParamsBuilder =
                                new c_2();

                        o3_2 detailsBuilder = new o3_2();
                        detailsBuilder.u = details;
                        g_2 onefTimeObject = details.a();
                        if (onefTimeObject != null) {
                            detailsBuilder.v = onefTimeObject.b;
                        }
                        if (detailsBuilder.u == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        if (detailsBuilder.v == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                        }
                        flowParamsBuilder.a = new ArrayList<>(
                                h0_2.n(
                                        new d_2(detailsBuilder)
                                )
                        );

                        f_2 finalParams = flowParamsBuilder.a();

                        manager.launchBillingFlow2(billingActivity, finalParams);
                    }

                    result = t7.h_2.a;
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
        BillingFlow manager = billingManager;
        if (manager != null) {
            manager.release();
        }
    }
}
