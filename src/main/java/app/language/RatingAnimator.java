/*
 * Drives a demo animation on a ScaleRatingBar by reposting itself on the handler: each run shows
 * the current value from the shared ratingState, bumps it by one and schedules the next run after
 * delayState milliseconds. Once the value passes 5 it resets the bar to 0, enables or greys out
 * the label depending on canExit, and clears animState, the flag the rating listeners check before
 * reacting. The Ref holders are shared, so changes to rating, delay and flag are seen by any other
 * code holding them.
 */
package app.language;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import save.status.download.status.videosaver.R;

public final class RatingAnimator implements Runnable {

    public final Ref.FloatRef ratingState;

    public final ScaleRatingBar ratingBar;

    public final Ref.LongRef delayState;

    public final TextView label;

    public final Handler handler;

    public final boolean canExit;

    public final Context context;

    public final Ref.BooleanRef animState;

    public RatingAnimator(Ref.FloatRef ratingState, ScaleRatingBar ratingBar, Ref.LongRef delayState, TextView label, Handler handler, boolean canExit, Context context, Ref.BooleanRef animState) {
        this.ratingState = ratingState;
        this.ratingBar = ratingBar;
        this.delayState = delayState;
        this.label = label;
        this.handler = handler;
        this.canExit = canExit;
        this.context = context;
        this.animState = animState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ref.FloatRef ratingState = this.ratingState;
        float rating = ratingState.element;
        ScaleRatingBar ratingBar = this.ratingBar;
        TextView label = this.label;
        if (rating <= 5.0F) {
            ratingBar.setRating(rating);
            float current = ratingState.element;
            Ref.LongRef delayState = this.delayState;
            // the last star stays shown five times longer
            if (current == 5.0F) {
                delayState.element *= 5L;
            }
            // Example starting from 1 with delay d: ratings 1, 2, 3 and 4 each hold for d, and 5
            // holds for 5d before the reset run; the multiplied delay stays in delayState
            // afterwards.
            ratingState.element = current + 1.0F;
            // Kept disabled on every step so the label cannot be used mid-animation.
            label.setEnabled(false);
            this.handler.postDelayed(this, delayState.element);
        } else {
            // Every step is posted through this handler, which the dialog's dismiss also clears.
            this.handler.removeCallbacksAndMessages(this);
            ratingBar.setRating(0.0F);
            if (!this.canExit) {
                label.setTextColor(ContextCompat.getColor(this.context, R.color.color_gray));
                label.setEnabled(false);
            } else {
                label.setEnabled(true);
                label.setTextColor(Color.WHITE);
            }
            this.animState.element = false;
        }
    }
}
