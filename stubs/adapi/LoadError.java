// Stand-in for the Google Mobile Ads LoadAdError: declares only the constructor the app's copy of ResponseInfoParcel calls.
package adapi;

public class LoadError extends errors.BasicAdError {
    public final ResponseDetails responseInfo;

    public LoadError(int code, String message, String domain, errors.BasicAdError cause, ResponseDetails responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
