// Stand-in for play-services-tasks' OnCompleteListener (not served by a reachable registry).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
