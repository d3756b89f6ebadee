// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: declares only the collector context that the app's copy (ActionCallback) reads.
package app.flow2;

import app.coroutine.CoroutineContext;

public final class ScopeCollector2 {
    public final CoroutineContext collectContext;

    public ScopeCollector2(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
