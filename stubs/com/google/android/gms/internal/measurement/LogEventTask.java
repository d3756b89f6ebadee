// Stand-in for a Play services measurement internal (the queued "log event" task): declares only what the app's copy of AnalyticsEventBridge builds. No measurement service exists here, so running it does nothing.
package com.google.android.gms.internal.measurement;

public class LogEventTask implements Runnable {
    public LogEventTask(MeasurementTaskQueue queue, String origin, String name, android.os.Bundle params, boolean flag) {
    }

    @Override
    public void run() {
    }
}
