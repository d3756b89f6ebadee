package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.messages.UsersFragment;

/** Return from an activity started for a result; kind 28 is UsersFragment's notification-access settings. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind and the result code are not checked; owner must be a UsersFragment, or the cast throws.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Access may have been granted or taken away in the settings screen.
        ((UsersFragment) this.owner).updateVisibility();
    }
}
