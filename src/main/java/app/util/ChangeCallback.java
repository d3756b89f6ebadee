/*
 * Single-method callback that ListenerSlot calls on a newly installed listener.
 */
package app.util;

public interface ChangeCallback {
    void onChanged();
}
