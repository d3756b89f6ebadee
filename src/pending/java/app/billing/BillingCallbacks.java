package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives billing outcomes; list arguments may be null where a result failed or came back empty.
 */
public interface BillingCallbacks {
    void onAlreadyOwned();
    void onCanceled();
    void onServiceUnavailable();
    void onPurchasesUpdated(List purchases);
    void onQueryResult(List purchases);
    void onHistoryResult(ArrayList historyList);
    void onPurchasesResult(List purchases);
    void onHistoryResponse(ArrayList historyList);
}
