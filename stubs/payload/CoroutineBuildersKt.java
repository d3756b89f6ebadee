// Stand-in for statics that R8 moved here: two Play services measurement name tables (read by the app's copy of AnalyticsListener; the SDK's content is not reproduced) and the ProfileInstaller log callback (called by the app's copy of AppCallbackAdapter).
package payload;

public final class CoroutineBuildersKt {
    public static final String[] sourceEventNames = new String[0];
    public static final String[] targetEventNames = new String[0];
    public static final ResultLog resultCallback = new ResultLog();

    public static final class ResultLog {
        public void onResult(int code, Object data) {
            android.util.Log.d("ProfileInstaller", "result " + code + (data != null ? ": " + data : ""));
        }
    }
}
