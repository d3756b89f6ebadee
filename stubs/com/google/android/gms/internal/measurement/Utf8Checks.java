// Stand-in for a Play services measurement internal (its copy of protobuf's UTF-8 checks): declares only the tail check that the app's copy of MergedHelpers.isValidUtf8 calls.
package com.google.android.gms.internal.measurement;

public final class Utf8Checks {
    // State of a multi-byte sequence whose lead byte is bytes[index - 1] and which is cut off at
    // limit: -1 when the bytes present are already malformed, otherwise a non-zero incomplete state.
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        if (lead > -12) {
            return -1;
        }
        int state = lead;
        for (int i = index; i < limit; i++) {
            if (bytes[i] > -65) {
                return -1;
            }
            state ^= bytes[i] << (8 * (i - index + 1));
        }
        return state;
    }
}
