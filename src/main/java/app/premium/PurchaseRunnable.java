/*
 * Runs one of three tasks for the premium screen, chosen by an action code. Action 0 closes the
 * screen, and action 1 starts billing for the plan whose checkbox is checked. Any other action
 * shows a billing-unavailable message. PremiumClickListener creates action 1 instances and hands
 * them to the activity's purchaseThrottle. The plan checkboxes they read are the ones set by its
 * plan actions.
 */
package app.premium;

import app.databinding.PremiumBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.premium.PremiumActivity;

public final class PurchaseRunnable implements Runnable {
    // Selects which task runs
    public final int action;
    public final PremiumActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        PremiumActivity premiumActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                PremiumBinding premiumBinding = premiumActivity.binding;
                if (premiumBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The options are tested in the order monthly, yearly, one-time, and the first
                // checked one wins; if monthly and yearly were both checked, only the monthly
                // product would launch.
                if (premiumBinding.monthlyOption.isChecked()) {
                    premiumActivity.launchBillingFlow(premiumActivity.monthlyProduct, true);
                    return;
                }
                PremiumBinding premiumBinding2 = premiumActivity.binding;
                if (premiumBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (premiumBinding2.yearlyOption.isChecked()) {
                    // Subscriptions (monthly and yearly) pass true as the second argument and the
                    // one-time product passes false.
                    premiumActivity.launchBillingFlow(premiumActivity.yearlyProduct, true);
                    return;
                }
                PremiumBinding premiumBinding3 = premiumActivity.binding;
                if (premiumBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (premiumBinding3.oneTimeOption.isChecked()) {
                    premiumActivity.launchBillingFlow(premiumActivity.oneTimeProduct, false);
                    return;
                }
                // When no option is checked, no billing flow starts and nothing is shown.
                return;
            // Any action other than 0 or 1 shows the billing-not-available text via AppUtils.showToast
            // with 100 as its first argument.
            default:
                Intrinsics.checkNotNullParameter(premiumActivity, "$this_run");
                save.status.download.status.videosaver.utils.AppUtils.showToast(100, premiumActivity, premiumActivity.getString(R.string.billing_not_available));
                return;
        }
    }

    public PurchaseRunnable(PremiumActivity premiumActivity, int action) {
        this.action = action;
        this.activity = premiumActivity;
    }
}
