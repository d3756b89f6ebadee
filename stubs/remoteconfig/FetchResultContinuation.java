// Stand-in for Firebase Remote Config's fetchAndActivate tail (SDK lambda inlined into MyApplication):
// activates what was fetched and answers whether anything changed.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FetchResultContinuation implements Continuation<Object, Boolean> {
    public final FirebaseRemoteConfig instance;

    public FetchResultContinuation(FirebaseRemoteConfig instance) {
        this.instance = instance;
    }

    @Override
    public Boolean then(Task<Object> task) {
        return task.isSuccessful() && instance.activate().getResult();
    }
}
