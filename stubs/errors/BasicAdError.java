// Stand-in for the Google Mobile Ads AdError: declares only the constructors the app's copy of ResponseInfoParcel calls.
package errors;

public class BasicAdError {
    public final int code;
    public final String message;
    public final String domain;
    public final BasicAdError cause;

    public BasicAdError(String message, String domain, int code) {
        this(code, message, domain, null);
    }

    public BasicAdError(int code, String message, String domain, BasicAdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
