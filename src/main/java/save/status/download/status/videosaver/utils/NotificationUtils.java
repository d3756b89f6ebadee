/*
 * createChannel is the high-importance preset of createNotificationChannel, with badge, vibration
 * and lights all on.
 */
package save.status.download.status.videosaver.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification channels of the app's services (API 26 and up).
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static void createNotificationChannel(Context context, String id, String name, int importance,
                                                 boolean showBadge, boolean vibrate, boolean lights) {
        // Callers on older devices must not reach this constructor.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(showBadge);
        channel.enableVibration(vibrate);
        channel.enableLights(lights);
        // Registering an id that already exists keeps that channel's current importance and
        // behaviour settings; only its name can change.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    /** A channel for alerts the user should see at once. */
    public static void createChannel(Context context, String id, String name) {
        createNotificationChannel(context, id, name, NotificationManager.IMPORTANCE_HIGH, true, true, true);
    }
}
