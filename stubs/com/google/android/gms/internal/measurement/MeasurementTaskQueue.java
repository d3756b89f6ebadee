// Stand-in for a Play services measurement internal (the measurement SDK's task queue): declares only what the app's copy of AnalyticsEventBridge calls.
package com.google.android.gms.internal.measurement;

public class MeasurementTaskQueue {
    public void enqueue(LogEventTask task) {
        task.run();
    }
}
