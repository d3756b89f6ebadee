// Stand-in for a Play services measurement internal (the "clx" event listener of the analytics connector): declares only what the app's copies of AnalyticsEventBridge and AnalyticsListener use.
package com.google.android.gms.internal.measurement;

public class ClxEventListener {
    public final Object listener;
    public final Object sdk;

    public ClxEventListener(Object sdk, Object listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
