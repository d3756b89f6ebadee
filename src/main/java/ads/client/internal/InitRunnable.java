/*
 * Runnable that calls initializeWithContext on an AdsInitState with a stored context while holding
 * that state's initLock. Two runnables sharing one state therefore never initialize at the same
 * time.
 */
package ads.client.internal;

import android.content.Context;

public final class InitRunnable implements Runnable {
    /**
     * Only 0 has its own case; any other value falls to default.
     */
    public final int mode;
    public final AdsInitState state;
    public final Context context;

    public InitRunnable(AdsInitState adsInitState, Context context, appinit.AppInitListener listener, int mode) {
        this.mode = mode;
        this.state = adsInitState;
        this.context = context;
    }

    @Override
    public final void run() {
        // Both modes run the same initialization under the state's init lock.
        switch (mode) {
            case 0:
                {
                    AdsInitState state = this.state;
                    Context context = this.context;
                    // The lock is released on return from either branch, including when
                    // initializeWithContext throws.
                    synchronized (state.initLock) {
                        state.initializeWithContext(context);
                        return;
                    }
                }
            default:
                {
                    AdsInitState state = this.state;
                    Context context = this.context;
                    synchronized (state.initLock) {
                        state.initializeWithContext(context);
                        return;
                    }
                }
        }
    }
}
