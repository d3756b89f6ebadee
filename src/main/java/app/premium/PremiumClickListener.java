/*
 * Handles clicks on the premium screen, with one instance per button and an action code that
 * chooses what the click does. The plan actions set the three option checkboxes on the activity's
 * binding so that one is checked and the other two are cleared. PurchaseRunnable later reads those
 * checkboxes to choose a product. The purchase action does not call billing itself. It wraps
 * PurchaseRunnable and hands it to the activity's purchaseThrottle. Every action that touches the
 * binding needs the activity to have set it first.
 */
package app.premium;

import android.view.View;

import app.databinding.PremiumBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.premium.PremiumActivity;

public final class PremiumClickListener implements android.view.View.OnClickListener {
    // Selects which click handler runs
    public final int action;
    /**
     * Screen whose binding, products and throttle the handlers read and change; it must be
     * non-null or every action fails its null check.
     */
    public final PremiumActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PremiumActivity premiumActivity = this.activity;
        // Actions 0 and 1 open the privacy policy and the terms, 2 to 4 pick a plan, 5 closes the
        // screen, and any other value starts a purchase.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                save.status.download.status.videosaver.utils.AppUtils.openPrivacyPolicy(premiumActivity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                save.status.download.status.videosaver.utils.AppUtils.openTermsAndConditions(premiumActivity);
                return;
            // Checks monthly and clears yearly and one-time, so afterwards PurchaseRunnable, which
            // tests monthly first, launches the monthly product.
            case 2:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                PremiumBinding premiumBinding = premiumActivity.binding;
                // binding is read again before each setChecked; if it is still null the click
                // throws the uninitialized property error instead of doing nothing.
                if (premiumBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding.monthlyOption.setChecked(true);
                PremiumBinding premiumBinding2 = premiumActivity.binding;
                if (premiumBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding2.yearlyOption.setChecked(false);
                PremiumBinding premiumBinding3 = premiumActivity.binding;
                if (premiumBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding3.oneTimeOption.setChecked(false);
                return;
            // Checks yearly and clears the other two options.
            case 3:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                PremiumBinding premiumBinding4 = premiumActivity.binding;
                if (premiumBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding4.monthlyOption.setChecked(false);
                PremiumBinding premiumBinding5 = premiumActivity.binding;
                if (premiumBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding5.yearlyOption.setChecked(true);
                PremiumBinding premiumBinding6 = premiumActivity.binding;
                if (premiumBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding6.oneTimeOption.setChecked(false);
                return;
            // Checks one-time and clears monthly and yearly, so a purchase then launches the
            // one-time product.
            case 4:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                PremiumBinding premiumBinding7 = premiumActivity.binding;
                if (premiumBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding7.monthlyOption.setChecked(false);
                PremiumBinding premiumBinding8 = premiumActivity.binding;
                if (premiumBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding8.yearlyOption.setChecked(false);
                PremiumBinding premiumBinding9 = premiumActivity.binding;
                if (premiumBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                premiumBinding9.oneTimeOption.setChecked(true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // Action 1 tells PurchaseRunnable to read whichever option is checked and start
                // billing for the matching product.
                PurchaseRunnable purchaseRunnable = new PurchaseRunnable(premiumActivity, 1);
                // The task runs through purchaseThrottle rather than directly, so it waits on
                // whatever that helper does before running.
                premiumActivity.purchaseThrottle.runOnceThrottled(purchaseRunnable);
                return;
        }
    }

    /**
     * The caller picks the behavior by its action code; for example, passing 5 makes a click
     * finish the activity, and passing 7 falls to the default branch and starts a purchase.
     */
    public PremiumClickListener(PremiumActivity premiumActivity, int action) {
        this.action = action;
        this.activity = premiumActivity;
    }
}
