// Stand-in for the Play services measurement error-event interface: declares only what the app's copy of AppCallbackAdapter implements.
package measurement;

public interface ErrorEventSink {
    void onError(String name, android.os.Bundle params);
}
