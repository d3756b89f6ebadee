// Stand-in for play-services-tasks' SuccessContinuation (not served by a reachable registry).
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
