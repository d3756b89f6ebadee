/*
 * Forwards measurement events to an install-side listener, and `kind` picks one of two ways to do
 * it. With kind 0, only names in the holder's name set pass; the name is translated and sent with
 * dispatch code 2 under "events". With any other kind, events with an origin and a non-reserved
 * name are sent with code 3, carrying name, timestamp and params.
 */
package app.analytics;

import android.os.Bundle;

import registration.FilteredListener;

import firebase.install.InstallationLockHelper;

import java.util.HashSet;
import java.util.Set;

import app.player.NameTranslator;

import payload.CoroutineBuildersKt;

import measurement.EventCallback;

public final class AnalyticsListener implements EventCallback {
    /**
     * 0 selects the name-filter path. Any other value selects the origin-checked path, and
     * `target` is cast to match.
     */
    public final int kind;
    public final Object target;

    public AnalyticsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        int kind = this.kind;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                FilteredListener holder = (FilteredListener)targetValue;
                // Names outside the holder's set are dropped without any dispatch.
                if (((Set)holder.eventNames).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    HashSet reserved = ReservedEvents.names;
                    String mapped = NameTranslator.translate(name, CoroutineBuildersKt.sourceEventNames, CoroutineBuildersKt.targetEventNames);
                    // Falls back to the raw name when translate returns null.
                    eventBundle.putString("events", mapped != null ? mapped : name);
                    ((InstallationLockHelper)holder.listener).dispatchAnalyticsEvent(2, eventBundle);
                }
                return;
            default:
                // Events with a null origin or a reserved name are not forwarded.
                if (origin == null || ReservedEvents.names.contains(name)) {
                    return;
                }

                Bundle eventBundle = new Bundle();
                eventBundle.putString("name", name);
                eventBundle.putLong("timestampInMillis", timestamp);
                eventBundle.putBundle("params", params);
                ((InstallationLockHelper)((com.google.android.gms.internal.measurement.ClxEventListener)targetValue).listener).dispatchAnalyticsEvent(3, eventBundle);
        }
    }
}
