// Stand-in for a measurement-library log channel (library internal): writes to the Android log.
package storage;

import android.util.Log;

public final class LogChannel {

    public final String level;

    public LogChannel(String level) {
        this.level = level;
    }

    public void log(String message) {
        write(message);
    }

    public void logWithArgs(String message, Object first, Object second) {
        write(message + ", " + first + ", " + second);
    }

    public void record(Object first, Object message) {
        write(message + ", " + first);
    }

    private void write(String text) {
        if ("E".equals(level)) {
            Log.e("Measurement", text);
        } else {
            Log.w("Measurement", text);
        }
    }
}
