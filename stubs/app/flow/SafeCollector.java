// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: declares only the collector context that the app's copy (ActionCallback) reads.
package app.flow;

import app.coroutine.CoroutineContext;

public final class SafeCollector {
    public final CoroutineContext collectContext;

    public SafeCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
