// Stand-in for a Firebase analytics-connector internal (the "fiam" event listener): declares only the constructor the app's copy of AnalyticsEventBridge calls.
package com.google.firebase.analytics.connector.internal;

public class FiamEventListener {
    public FiamEventListener(Object sdk, Object listener) {
    }
}
