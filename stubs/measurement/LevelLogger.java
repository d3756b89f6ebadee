// Stand-in for the Play services measurement per-level logger: declares only what the app's copy of AppCallbackAdapter calls.
package measurement;

public class LevelLogger {
    public final int priority;

    public LevelLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        android.util.Log.println(priority, "FA", message);
    }

    public void logWithArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithTwoArgs(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
