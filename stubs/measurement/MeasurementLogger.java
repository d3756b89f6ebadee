// Stand-in for the Play services measurement logger: declares only the per-level loggers the app's copy of AppCallbackAdapter reads.
package measurement;

public class MeasurementLogger {
    public final LevelLogger debug = new LevelLogger(android.util.Log.DEBUG);
    public final LevelLogger verbose = new LevelLogger(android.util.Log.VERBOSE);
    public final LevelLogger info = new LevelLogger(android.util.Log.INFO);
    public final LevelLogger warning = new LevelLogger(android.util.Log.WARN);
    public final LevelLogger serviceWarning = new LevelLogger(android.util.Log.WARN);
    public final LevelLogger clientWarning = new LevelLogger(android.util.Log.WARN);
    public final LevelLogger error = new LevelLogger(android.util.Log.ERROR);
    public final LevelLogger serviceError = new LevelLogger(android.util.Log.ERROR);
    public final LevelLogger clientError = new LevelLogger(android.util.Log.ERROR);
}
