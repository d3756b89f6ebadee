// Stand-in for the Firebase Crashlytics controller: declares only what the app's copy of InstallationLockHelper calls.
package crash;

public abstract class CrashlyticsController {
    public ReportingCoordinator reportingCoordinator;
    public ResultSource unsentReportsHandled;
    public BackgroundWorker backgroundWorker;

    public static void logAnalyticsAppExceptionEvents(CrashlyticsController controller) {
    }

    public interface ReportingCoordinator {
        void sendReports(Object a, java.util.concurrent.Executor executor);
    }

    public interface ResultSource {
        void trySetResult(Object a);
    }

    public interface BackgroundWorker {
        com.google.android.gms.tasks.Task submitTask(MergedCallable callable);
    }
}
