// Stand-in for a Play services measurement internal (the "clx" event listener of the analytics connector): declares only what the app's copies of AnalyticsEventBridge and AnalyticsListener use.
package com.google.android.gms.internal.measurement;

public class c_2 {
    public final Object u;
    public final Object sdk;

    public c_2(Object sdk, Object listener) {
        this.sdk = sdk;
        this.u = listener;
    }
}
