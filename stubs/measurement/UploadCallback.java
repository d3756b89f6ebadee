// Stand-in for the Play services measurement network callback interface: declares only what the app's copy of AppCallbackAdapter implements.
package measurement;

public interface UploadCallback {
    void onRequestFailed(String url, int status, Throwable error, byte[] body, java.util.Map headers);
}
