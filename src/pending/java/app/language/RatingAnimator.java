package app.language;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import d8.l_2;
import d8.m_2;
import d8.o_2;

import p7.b_2;

import r6.n0_2;

import save.status.download.status.videosaver.R;

/**
 * Steps the rating bar from its current value to 5, one star per run, then resets it.
 */
public final class RatingAnimator implements Runnable {

    public final m_2 ratingState;

    public final ScaleRatingBar ratingBar;

    public final o_2 delayState;

    public final TextView label;

    public final Handler handler;

    public final boolean stillActive;

    public final Context context;

    public final l_2 animState;

    public RatingAnimator(m_2 ratingState, ScaleRatingBar ratingBar, o_2 delayState, TextView label, Handler handler, boolean stillActive, Context context, l_2 animState) {
        this.ratingState = ratingState;
        this.ratingBar = ratingBar;
        this.delayState = delayState;
        this.label = label;
        this.handler = handler;
        this.stillActive = stillActive;
        this.context = context;
        this.animState = animState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        m_2 ratingState = this.ratingState;
        float rating = ratingState.t;
        b_2 ratingBar = this.ratingBar;
        TextView label = this.label;
        // Values up to 5 are shown, so rating 5 is displayed before the reset.
        if (rating <= 5.0F) {
            ratingBar.setRating(rating);
            float current = ratingState.t;
            o_2 delayState = this.delayState;
            // the last star stays shown five times longer
            if (current == 5.0F) {
                // Makes the pause after 5 stars five times longer; for example, 200 ms becomes
                // 1000 ms.
                delayState.t *= 5L;
            }
            ratingState.t = current + 1.0F;
            label.setEnabled(false);
            Looper looper = Looper.myLooper();
            // Needs a looper on the current thread, so this must run on a looper thread.
            n0_2.c(looper);
            new Handler(looper).postDelayed(this, delayState.t);
        } else {
            // Posts were made through a new Handler, so this removes only messages this handler
            // posted with this runnable as the token.
            this.handler.removeCallbacksAndMessages(this);
            ratingBar.setRating(0.0F);
            if (!this.stillActive) {
                Object ignored = p.d_2.a;
                label.setTextColor(q.d_2.a(this.context, R.color.color_gray));
                label.setEnabled(false);
            } else {
                label.setEnabled(true);
                label.setTextColor(-1);
            }
            // Marks the animation as done so the submit click is accepted again.
            this.animState.t = false;
        }
    }
}
