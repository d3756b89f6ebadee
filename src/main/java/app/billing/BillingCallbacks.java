/*
 * Receives billing outcomes: BillingFlow reports setup failures and updated purchases here, and
 * PurchaseResponseHandler delivers product details and owned purchases, passing null purchase
 * lists when a query fails or finds nothing.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public interface BillingCallbacks {
    void onAlreadyOwned();
    void onCanceled();
    void onServiceUnavailable();
    void onPurchasesUpdated(List<Purchase> purchases);
    void onQueryResult(List<Purchase> purchases);
    void onHistoryResult(ArrayList<ProductDetails> historyList);
    void onPurchasesResult(List<Purchase> purchases);
    void onHistoryResponse(ArrayList<ProductDetails> historyList);
}
