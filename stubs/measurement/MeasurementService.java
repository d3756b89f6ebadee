// Stand-in for the Play services measurement service holder: declares only what the app's copy of AppCallbackAdapter uses.
package measurement;

public class MeasurementService {
    public MeasurementLogger logger = new MeasurementLogger();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
