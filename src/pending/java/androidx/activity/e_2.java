package androidx.activity;

import androidx.fragment.app.a0_2;

/**
 * Callback that reports the activity as fully drawn.
 */
public final class e_2 implements c8.a_2 {
    public final n_2 t;
    public e_2(a0_2 activity) {
        this.t = activity;
    }
    @Override
    public final Object d() {
        this.t.reportFullyDrawn();
        return null;
    }
}
