package callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import save.status.download.status.videosaver.ui.premium.PremiumActivity;

/**
 * Billing result callback, by kind: 29 is the premium screen's acknowledgement, which marks the user
 * premium once the store has acknowledged the purchase.
 */
public final class ResultHandler implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK. Any other code, or any other kind, leaves the
        // premium state unchanged.
        if (kind == 29 && billingResult.getResponseCode() == 0) {
            ((PremiumActivity) target).markAsPremium();
        }
    }
}
