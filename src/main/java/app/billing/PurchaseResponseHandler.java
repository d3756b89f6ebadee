/*
 * Handles both query answers for BillingFlow, with kind choosing the callback: product details go
 * to onHistoryResult for kind 0 and to onHistoryResponse for any other kind, and owned purchases
 * go to onQueryResult for kind 2 and to onPurchasesResult for any other kind. BillingFlow makes a
 * new instance for each query it sends, so each instance serves one answer.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseHandler implements ProductDetailsResponseListener, PurchasesResponseListener {

    // 0 and 1: product details for in-app and subscription items, 2 and 3: purchases of those kinds
    public final int kind;
    /**
     * The BillingFlow whose callbacks get the answers.
     */
    public final BillingFlow owner;

    public PurchaseResponseHandler(BillingFlow owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "result");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");

                int result = billingResult.getResponseCode();
                BillingCallbacks callbacks = owner.callbacks;

                if (result != 0) {
                    callbacks.onQueryResult(null);
                    return;
                }

                if (purchasesList.size() > 0) {
                    callbacks.onQueryResult(purchasesList);
                } else {
                    callbacks.onQueryResult(null);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "result");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");

                int resultCode = billingResult.getResponseCode();
                BillingCallbacks cb = owner.callbacks;

                if (resultCode != 0) {
                    cb.onPurchasesResult(null);
                    return;
                }

                if (purchasesList.size() > 0) {
                    cb.onPurchasesResult(purchasesList);
                } else {
                    cb.onPurchasesResult(null);
                }
                return;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        // The copy is made before the response code is checked, so a null productDetailsList
        // throws NullPointerException even on failure. Unlike the purchases path, a failed answer
        // here triggers no callback at all.
        ArrayList historyList = new ArrayList(productDetailsList);
        switch (kind) {
            case 0:
                BillingFlow flow = owner;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if (billingResult.getResponseCode() == 0) {
                    flow.callbacks.onHistoryResult(historyList);
                }
                return;
            default:
                BillingFlow self = owner;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if (billingResult.getResponseCode() == 0) {
                    self.callbacks.onHistoryResponse(historyList);
                }
                return;
        }
    }
}
