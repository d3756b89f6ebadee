package clicks;

import android.view.View;

/** The click listener AppUtils.setClickListenerSafe installs: hands each click to the wrapped one. */
public final class ClickWrapper implements View.OnClickListener {

    public final int kind;
    public final View.OnClickListener listener;

    public ClickWrapper(int kind, View.OnClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every click is forwarded unchanged, whatever kind holds. listener must be non-null.
        listener.onClick(view);
    }
}
