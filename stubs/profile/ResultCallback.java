// Stand-in for the ProfileInstaller diagnostics callback as R8 merged it into the app's copy of AppCallbackAdapter: declares only the methods that class implements.
package profile;

public interface ResultCallback {
    void setResult(int code, Object data);

    void logCompressedDiagnostic();
}
