// Stand-in for two Play services measurement internal name tables (R8 moved them here): declares only what the app's copy of AnalyticsListener reads. The tables' content is the SDK's and is not reproduced.
package payload;

public final class CoroutineBuildersKt {
    public static final String[] sourceEventNames = new String[0];
    public static final String[] targetEventNames = new String[0];
}
