// Stand-in for Firebase Remote Config's "drop the result" step (SDK lambda, kinds 28 and 29, inlined
// into MyApplication): any success becomes a completed task with no value.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SwitchingContinuation implements SuccessContinuation {
    public final int kind;

    public SwitchingContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
