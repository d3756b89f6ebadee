/*
 * Writes one price string into one of the three price labels on the premium screen's binding. It
 * is a Runnable so the caller can build the text in one place and apply it when the task is run.
 * The target code chosen at construction decides which label gets the text. The activity's binding
 * must already be set by the time run is called.
 */
package app.premium;

import app.databinding.PremiumBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.premium.PremiumActivity;

public final class PriceTextRunnable implements java.lang.Runnable {
    // Selects which price label receives the text
    public final int target;
    public final PremiumActivity activity;
    /**
     * Written into the label exactly as given; no formatting happens here.
     */
    public final java.lang.String priceText;

    /**
     * target comes last in the argument list, after the activity and the text.
     */
    public PriceTextRunnable(PremiumActivity activity, java.lang.String priceText, int target) {
        this.target = target;
        this.activity = activity;
        this.priceText = priceText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int target = this.target;
        java.lang.String priceText = this.priceText;
        PremiumActivity premiumActivity = this.activity;
        // Target 0 fills the one-time label and 1 fills the yearly label; every other value, for
        // example 2, fills the monthly label.
        switch (target) {
            case 0:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceText, "$priceLine");
                PremiumBinding premiumBinding = premiumActivity.binding;
                // A null binding makes run throw the uninitialized property error rather than skip
                // the update.
                if (premiumBinding != null) {
                    premiumBinding.oneTimePrice.setText(priceText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceText, "$priceLine");
                PremiumBinding premiumBinding2 = premiumActivity.binding;
                if (premiumBinding2 != null) {
                    premiumBinding2.yearlyPrice.setText(priceText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullParameter(priceText, "$priceLine");
                PremiumBinding premiumBinding3 = premiumActivity.binding;
                if (premiumBinding3 != null) {
                    premiumBinding3.monthlyPrice.setText(priceText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
