// Stand-in for kotlin.coroutines.CombinedContext of the app's copied coroutine context: a left context plus one element.
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

public final class CombinedContext implements CoroutineContext {
    public final CoroutineElement element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, callbacks.Combiner operation) {
        return operation.combine(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public CoroutineElement get(Key key) {
        CoroutineElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Each added element replaces the entry with the same key (MergedCallbacks.PLUS_ELEMENT also
        // moves the interceptor first; the order does not change lookups).
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, (callbacks.Combiner) (acc, el) -> {
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(((CoroutineElement) el).getKey());
            return rest == EmptyContext.INSTANCE ? el : new CombinedContext((CoroutineElement) el, rest);
        });
    }
}
