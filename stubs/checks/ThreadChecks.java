// Stand-in for the Play services ads thread checks: declares only what the app's copy of AppEventListenerStub calls.
package checks;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
