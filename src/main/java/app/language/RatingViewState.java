package app.language;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Ref;

import save.status.download.status.videosaver.R;

/**
 * Holds the rating state, the enabled flag, the label and the context together.
 */
public final class RatingViewState implements ScaleRatingBar.OnRatingChangeListener {

    public final Ref.BooleanRef state;

    public final boolean enabled;

    public final TextView textView;

    public final Context context;

    public RatingViewState(Ref.BooleanRef state, boolean enabled, TextView textView, Context context) {
        this.state = state;
        this.enabled = enabled;
        this.textView = textView;
        this.context = context;
    }

    /**
     * While the demo animation runs the bar's changes are its own and are ignored. A chosen rating
     * enables the action label; back at zero it is enabled only when the dialog can exit.
     */
    @Override
    public final void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        if (this.state.element) {
            return;
        }
        if (rating > 0.0f || this.enabled) {
            this.textView.setEnabled(true);
            this.textView.setTextColor(-1);
        } else {
            this.textView.setEnabled(false);
            this.textView.setTextColor(ContextCompat.getColor(this.context, R.color.color_gray));
        }
    }
}
