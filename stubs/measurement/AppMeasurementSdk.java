// Stand-in for the Play services AppMeasurementSdk: declares only the field the app's copy of AnalyticsEventBridge reads (the SDK's event queue).
package measurement;

public class AppMeasurementSdk {
    public Object eventQueue;
}
