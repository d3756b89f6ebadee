/*
 * Context contract: entries are found by Key, folded with a Combiner, removed by key and merged
 * with plus.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Key;

import callbacks.Combiner;

public interface CoroutineContext {
    Object fold(Object initial, Combiner operation);

    CoroutineContext minusKey(Key key);

    CoroutineElement get(Key key);

    CoroutineContext plus(CoroutineContext context);
}
