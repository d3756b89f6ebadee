// Stand-in for play-services-tasks' Tasks (not served by a reachable registry): completed tasks only.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<T>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<T>(null, e);
    }

    /** Runs the callable at once on the calling thread (the stand-in has no worker threads). */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forException(e);
        }
    }
}
