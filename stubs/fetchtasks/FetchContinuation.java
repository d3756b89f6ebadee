// Stand-in for Firebase Remote Config's fetch step (an SDK lambda inlined into MyApplication): asks the
// fetch handler, which has no server and brings nothing new.
package fetchtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchContinuation implements Continuation {
    public final int kind;
    public final long minimumFetchInterval;
    public final ConfigFetchHandler handler;

    public FetchContinuation(int kind, long minimumFetchInterval, ConfigFetchHandler handler) {
        this.kind = kind;
        this.minimumFetchInterval = minimumFetchInterval;
        this.handler = handler;
    }

    @Override
    public Object then(Task task) {
        return handler.fetchFromBackend(minimumFetchInterval);
    }
}
