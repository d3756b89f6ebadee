// Stand-in for the Play services measurement upload handler: declares only what the app's copy of AppCallbackAdapter calls.
package measurement;

public interface UploadHandler {
    void onUploadResult(String url, int status, Throwable error, byte[] body, java.util.Map headers);
}
