/*
 * Gives each caller a new builder with the app name as title, marked ongoing so the user cannot
 * swipe it away.
 */
package helpers;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import save.status.download.status.videosaver.R;

/**
 * The auto-save service's ongoing notification, on its base channel.
 */
public final class NotificationBuilders {
    private NotificationBuilders() {
    }

    public static NotificationCompat.Builder createBuilder(Context context) {
        // On API 26 and up a channel with this id must be registered before posting.
        return new NotificationCompat.Builder(context, "AUTO_SERVICE_BASE_CHANNEL")
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true);
    }
}
