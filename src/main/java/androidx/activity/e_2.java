package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Callback that reports the activity as fully drawn.
 */
public final class e_2 implements Function0 {
    public final ComponentActivity t;
    public e_2(FragmentActivity activity) {
        this.t = activity;
    }
    @Override
    public final Object invoke() {
        this.t.reportFullyDrawn();
        return null;
    }
}
