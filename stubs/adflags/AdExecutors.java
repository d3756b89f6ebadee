// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the SDK's background executors; the stand-in runs work on a plain single thread.
package adflags;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    public static final Executor SECONDARY = BACKGROUND;

    private AdExecutors() {
    }
}
