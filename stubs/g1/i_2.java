// Stand-in for a Firebase analytics-connector internal (the "fiam" event listener): declares only the constructor the app's copy of AnalyticsEventBridge calls.
package g1;

public class i_2 {
    public i_2(Object sdk, Object listener) {
    }
}
