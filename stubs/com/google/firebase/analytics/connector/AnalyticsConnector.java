// Stand-in for Firebase Analytics' connector (no reachable registry serves it): the type its registrar makes.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
