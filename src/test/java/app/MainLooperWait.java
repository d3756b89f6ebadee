package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import java.util.function.BooleanSupplier;

/** Runs the main looper in 10 ms steps, at most the given number, until the condition holds: Room and list differs work off it. */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    public static void idleUntil(int steps, BooleanSupplier done) {
        // The condition is checked before each step, so a condition that already holds runs
        // nothing. After the last step the caller has to check again itself.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A real sleep gives background threads time to post their results back to the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The list's holder at the position, once a frame has laid it out (a changed list lays out its rows on a later frame). */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        idleUntil(300, () -> {
            // Advances the looper clock by one 16 ms frame so that queued layout callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Still null if 300 steps pass without the row being laid out.
        return list.findViewHolderForAdapterPosition(position);
    }
}
