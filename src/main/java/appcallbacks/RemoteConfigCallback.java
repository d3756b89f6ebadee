package appcallbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Reports the start-up remote-config fetch: whether new values were activated, or why it failed.
 */
public final class RemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final Object target;

    public RemoteConfigCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Runs once the task ends, whether it succeeded or failed.
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            // A failure is only logged here and nothing is retried.
            Log.w("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
