// Stand-in for the Firebase encoders EncodingException: declares only the constructor the app's copy of app/protobuf calls.
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
