// Stand-in for the ExoPlayer ExtractorInput peek calls as the app's copy of AppCallbackAdapter makes them.
package extract;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface InputSource {
    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeek(int length) throws EOFException, InterruptedIOException;

    void resetPeek();
}
