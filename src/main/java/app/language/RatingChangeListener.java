package app.language;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Ref;

import save.status.download.status.videosaver.R;

/**
 * Enables the rating dialog's action label as the user changes the rating.
 */
public final class RatingChangeListener implements ScaleRatingBar.OnRatingChangeListener {

    /**
     * This is a shared holder, so the animation code can flip it after this listener is built and
     * the change is seen here.
     */
    public final Ref.BooleanRef animating;

    public final boolean canExit;

    public final TextView textView;

    public final Context context;

    public RatingChangeListener(Ref.BooleanRef animating, boolean canExit, TextView textView, Context context) {
        this.animating = animating;
        this.canExit = canExit;
        this.textView = textView;
        this.context = context;
    }

    /**
     * While the demo animation runs the bar's changes are its own and are ignored. A chosen rating
     * enables the action label; back at zero it is enabled only when the dialog can exit.
     */
    @Override
    public final void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        if (this.animating.element) {
            return;
        }
        // fromUser is not checked, so a rating set in code after the animation also enables or
        // disables the label.
        if (rating > 0.0f || this.canExit) {
            this.textView.setEnabled(true);
            this.textView.setTextColor(Color.WHITE);
        } else {
            this.textView.setEnabled(false);
            this.textView.setTextColor(ContextCompat.getColor(this.context, R.color.color_gray));
        }
    }
}
