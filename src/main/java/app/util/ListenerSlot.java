/*
 * Holds one ChangeCallback under this object's monitor. setListener waits out any pause and
 * ignores the listener that is already set. When ready, it calls the new non-null listener once,
 * after releasing the lock.
 */
package app.util;

public final class ListenerSlot {
    public boolean ready;
    public ChangeCallback listener;
    public boolean paused;

    public final void setListener(ChangeCallback changeCallback) {
        synchronized (this) {
            // Block while a pause is in progress
            while (this.paused) {
                try {
                    // wait() releases the monitor; the loop checks paused again after each
                    // wake-up, and an interrupt just goes round the loop.
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.listener == changeCallback) {
                return;
            }
            this.listener = changeCallback;
            // Clearing the listener with null notifies nobody.
            if (!this.ready || changeCallback == null) {
                return;
            }
        }
        // Runs after leaving the synchronized block, so the monitor is not held during the
        // callback.
        changeCallback.onChanged();
    }
}
