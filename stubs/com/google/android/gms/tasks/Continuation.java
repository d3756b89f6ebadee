// Stand-in for play-services-tasks' Continuation (not served by a reachable registry).
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
