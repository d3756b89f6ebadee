/*
 * Runs a foreground service that watches for new statuses from three WhatsApp variants, using one
 * StatusObserver per variant. onCreate builds the three observers and puts the service in the
 * foreground with an ongoing notification. onStartCommand starts an observer only when its
 * variant's folder exists, and onDestroy stops whichever observers were created. The companion
 * flag isRunning is true from onCreate until onDestroy. showNotification posts a separate,
 * dismissible "new status" alert that opens MainActivity.
 */
package save.status.download.status.videosaver.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import save.status.download.status.videosaver.utils.FolderPaths
import save.status.download.status.videosaver.utils.NotificationUtils
import enums.WhatsAppType
import helpers.NotificationBuilders
import helpers.ObserverCallback
import observers.StatusObserver
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.ui.main.MainActivity
import java.io.File

class AutoService : Service() {

    /**
     * Created in onCreate and null before then, which is why onDestroy checks each one before
     * stopping it.
     */
    private var whatsappObserver: StatusObserver? = null
    private var whatsappBusinessObserver: StatusObserver? = null
    private var gbWhatsappObserver: StatusObserver? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Set before the observers are built, so other code sees the service as running as soon as
        // onCreate begins.
        isRunning = true
        // Each observer gets its own ObserverCallback bound to this service, with a distinct
        // integer (0, 1 or 2).
        whatsappObserver = StatusObserver(
            this, WhatsAppType.WHATSAPP,
            ObserverCallback(
                this,
                0
            )
        )
        whatsappBusinessObserver = StatusObserver(
            this, WhatsAppType.WHATSAPP_BUSINESS,
            ObserverCallback(
                this,
                1
            ))
        gbWhatsappObserver = StatusObserver(
            this, WhatsAppType.GB_WHATSAPP,
            ObserverCallback(
                this,
                2
            ))

        // From API 26 a notification must belong to a channel, so the channel is created before
        // the foreground notification is built; IMPORTANCE_NONE keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createNotificationChannel(
                this,
                "AUTO_SERVICE_BASE_CHANNEL",
                getString(R.string.auto_service_base_name),
                NotificationManager.IMPORTANCE_NONE,
                false,
                false,
                false
            )

            val builder = NotificationBuilders.createBuilder(this)
            builder.setContentText(getString(R.string.watching)).setSmallIcon(R.drawable.ic_notification_2_01)
                .setContentIntent(getPendingIntent())
            // Both branches use id 1337, so the ongoing notification occupies the same slot
            // whatever the API level, separate from the id 128 alert.
            startForeground(1337, builder.build())
        } else {
            startForeground(1337, buildLegacyNotification())
        }
    }

    /**
     * Stops only the observers that onCreate created, then clears isRunning last.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (whatsappObserver != null) {
            whatsappObserver!!.stopWatching()
        }
        if (gbWhatsappObserver != null) {
            gbWhatsappObserver!!.stopWatching()
        }
        if (whatsappBusinessObserver != null) {
            whatsappBusinessObserver!!.stopWatching()
        }
        isRunning = false
    }

    /**
     * Used only below API 26, where no channel is needed, so the framework Notification.Builder
     * without a channel id is enough.
     */
    private fun buildLegacyNotification(): Notification {
        val builder = Notification.Builder(this)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.watching))
            .setContentIntent(getPendingIntent())
            .setSmallIcon(R.drawable.ic_notification_2_01)
            .setTicker(getString(R.string.watching)).build()
        return builder
    }

    /**
     * Request code 100 keeps this PendingIntent distinct from the code-5 one in showNotification.
     * From API 31 a mutability flag is required, so FLAG_MUTABLE is added there.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("FROM_NOTIFICATION", true)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return PendingIntent.getActivity(
            this,
            100,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

    }

    /**
     * Runs on every start request, so startWatching may be called again on observers already
     * watching. A variant whose folder is missing is simply not watched; it is rechecked on the
     * next start. The return value is the base Service default.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (File(FolderPaths.getFolderPath(WhatsAppType.WHATSAPP)).exists()) {
            whatsappObserver?.startWatching()
        }
        if (File(FolderPaths.getFolderPath(WhatsAppType.GB_WHATSAPP)).exists()) {
            gbWhatsappObserver?.startWatching()
        }
        if (File(FolderPaths.getFolderPath(WhatsAppType.WHATSAPP_BUSINESS)).exists()) {
            whatsappBusinessObserver?.startWatching()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        @JvmField
        var isRunning: Boolean = false
        /**
         * Takes both the service and a context: the notification manager and strings come from the
         * service, while the channel and builder use the context. The fixed id 128 means a new
         * call replaces the previous alert rather than stacking another one, and auto-cancel
         * removes it once tapped.
         */
        @JvmStatic
        fun showNotification(service: AutoService, context: Context) {
            val notificationManager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification: Notification
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("FROM_NOTIFICATION", true)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val pendingIntent = PendingIntent.getActivity(
                service,
                5,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationUtils.createChannel(
                    context,
                    "AUTO_SERVICE_NOTIFICATION_CHANNEL",
                    service.getString(R.string.auto_service_notification_name)
                )
                val builder = NotificationCompat.Builder(
                    context,
                    "AUTO_SERVICE_NOTIFICATION_CHANNEL"
                )
                builder.setAutoCancel(true)
                notification = builder.setSmallIcon(R.drawable.ic_notification_2_01)
                    .setContentTitle(service.getString(R.string.new_status_available))
                    .setContentText(service.getString(R.string.click_for_status))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent).build()
            } else {
                notification = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_notification_2_01)
                    .setContentTitle(service.getString(R.string.new_status_available))
                    .setContentText(service.getString(R.string.click_for_status))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true).build()
            }

            notificationManager.notify(128, notification)
        }
    }
}
