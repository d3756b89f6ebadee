package app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time of a recovered file as its list row shows it, e.g. "05 Mar 2024, 09:41 PM".
 */
public final class DateFormatter {

    public static String format(long millis) {
        // Locale.ENGLISH keeps the month and AM/PM text in English on every device.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }
}
