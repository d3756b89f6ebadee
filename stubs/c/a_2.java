// Stand-in for the Play services AppMeasurementSdk: declares only the field the app's copy of AnalyticsEventBridge reads (the SDK's event queue).
package c;

public class a_2 {
    public Object u;
}
