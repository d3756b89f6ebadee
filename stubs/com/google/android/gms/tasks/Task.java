// Stand-in for play-services-tasks' Task (not served by a reachable registry): a task that is already
// complete when it is made; continuations run at once, listeners on the executor given.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    final T result;
    final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        try {
            return Tasks.forResult(continuation.then(this));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        if (exception != null) return Tasks.forException(exception);
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<T> addOnCompleteListener(Executor executor, final OnCompleteListener<T> listener) {
        final Task<T> task = this;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
        return this;
    }

    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
