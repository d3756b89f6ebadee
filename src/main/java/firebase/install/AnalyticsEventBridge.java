package firebase.install;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementTaskQueue;

import com.google.firebase.analytics.connector.internal.EventChecks;
import com.google.firebase.analytics.connector.internal.FiamEventListener;

import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards events to the analytics core and keeps at most one listener per origin in cache.
 */
public final class AnalyticsEventBridge implements AnalyticsEventSink {
    public static volatile AnalyticsEventBridge instance;
    public final measurement.AppMeasurementSdk analytics;
    public final ConcurrentHashMap cache;

    public AnalyticsEventBridge(measurement.AppMeasurementSdk analyticsCore) {
        Preconditions.checkNotNull(analyticsCore);
        this.analytics = analyticsCore;
        this.cache = new ConcurrentHashMap();
    }
    /**
     * Logs an event with the given origin unless the origin is blocked or the event or its
     * parameters are rejected.
     *
     * @param origin The origin of the event.
     * @param name The name of the event.
     * @param params A {@link Bundle} of parameters to associate with the event.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        if (EventChecks.BLOCKED_ORIGINS.contains(origin)) {
            return;
        }

        if (!EventChecks.areParamsAccepted(params, name)) {
            return;
        }

        if (!EventChecks.isOriginAllowed(origin, name, params)) {
            return;
        }

        // Only "_ae" events from the "clx" origin get the "_r" flag. This mutates the caller's
        // bundle.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            params.putLong("_r", 1L);
        }

        MeasurementTaskQueue eventDispatcher = (MeasurementTaskQueue) this.analytics.eventQueue;

        eventDispatcher.enqueue(new LogEventTask(eventDispatcher, origin, name, params, true));

    }
    /**
     * Registers a listener for analytics events of the given origin.
     *
     * @param eventListener the listener to register
     * @param origin the origin: <code>fiam</code> or <code>clx</code>
     *
     * @return a handle for the registration, or <code>null</code> if the origin is blocked, empty,
     *     already registered or not supported.
     */
    public final InstallationLockHelper getListener(InstallationLockHelper eventListener, String origin) {
        if (EventChecks.BLOCKED_ORIGINS.contains(origin)) {
            return null;
        } else if (origin.isEmpty()) {
            return null;
        } else if (this.cache.containsKey(origin) && this.cache.get(origin) != null) {
            return null;
        }

        boolean isFiam = "fiam".equals(origin);
        measurement.AppMeasurementSdk analyticsCore = this.analytics;
        Object listener = null;

        if (isFiam) {
            listener =  new FiamEventListener(analyticsCore, eventListener);

        } else if ("clx".equals(origin)) {
            listener = new com.google.android.gms.internal.measurement.ClxEventListener(analyticsCore, eventListener);
        }

        if (listener != null) {
            this.cache.put(origin, listener);
            // The handle is a type-0 helper with this bridge in secondary and the origin string in
            // primary.
            return new InstallationLockHelper(this, 0, origin);
        }

        return null;
    }

}
