// Stand-in for Firebase Analytics' component registrar (no reachable registry serves it): the factory the
// Firebase components code calls; the connector it makes reaches no analytics service.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsConnectorRegistrar {
    /** The component factory (the SDK's lambda); the container is not needed by the stand-in. */
    public static AnalyticsConnector _lambda$getComponents$0(Object componentContainer) {
        return new AnalyticsConnector() {
        };
    }
}
