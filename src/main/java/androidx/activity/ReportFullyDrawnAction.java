/*
 * Adapts an activity's reportFullyDrawn to a Kotlin Function0, so invoking the function reports
 * the activity fully drawn and returns null.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnAction implements Function0 {
    public final ComponentActivity activity;
    public ReportFullyDrawnAction(FragmentActivity activity) {
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
