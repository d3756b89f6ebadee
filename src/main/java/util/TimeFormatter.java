package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a message's notification time for the chat bubbles. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis) {
        // Uses a 12-hour clock with AM/PM in the default locale and time zone, so 14:05 formats as
        // 02:05 PM.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }
}
