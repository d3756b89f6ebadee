package app.language;

import android.content.Context;
import android.widget.TextView;

import d8.l_2;

/**
 * Holds the rating state, the enabled flag, the label and the context together.
 */
public final class RatingViewState implements p7.a_2 {

    public final l_2 state;

    public final boolean enabled;

    public final TextView textView;

    public final Context context;

    public RatingViewState(l_2 state, boolean enabled, TextView textView, Context context) {
        this.state = state;
        this.enabled = enabled;
        this.textView = textView;
        this.context = context;
    }

}
