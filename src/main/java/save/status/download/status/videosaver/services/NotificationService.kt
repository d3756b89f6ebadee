/*
 * Listens to every posted notification and records messages from three WhatsApp package names in
 * the app database, so that deleted messages can be shown later. For each such notification it
 * reads the title, text and tag from the extras. It saves the sender's large icon and any image
 * attached to the latest message under filesDir/"Deleted Messages", then inserts a UserEntity row.
 * When the text contains the localized "message deleted" string, it flags matching rows, reads the
 * last deleted row and posts an alert. The fields tag, nameTitle, text, packageName and
 * lastMessage hold state shared between these steps and are overwritten by each notification.
 * onCreate also starts five MediaCopyObservers that run until onDestroy.
 */
package save.status.download.status.videosaver.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import save.status.download.status.videosaver.utils.AppUtils
import save.status.download.status.videosaver.utils.NotificationUtils
import enums.MediaType
import helpers.MediaCallback
import observers.MediaCopyObserver
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.data.UserEntity
import save.status.download.status.videosaver.database.AppDataBase
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationService : NotificationListenerService() {
    /**
     * Assigned in onCreate; database and both save methods read it, so none of them may run before
     * onCreate.
     */
    private lateinit var context: Context
    private var imagesObserver: MediaCopyObserver? = null
    private var videosObserver: MediaCopyObserver? = null
    private var audioObserver: MediaCopyObserver? = null
    private var docsObserver: MediaCopyObserver? = null
    private var stickersObserver: MediaCopyObserver? = null
    /**
     * lastMessage is written by loadDeletedMessage and read by showDeletedNotification on the same
     * call path.
     */
    private var lastMessage = ""
    /**
     * These fields are overwritten on every notification, including ones from packages that are
     * not recorded, so they always describe the latest notification seen.
     */
    private var tag = ""
    private var nameTitle = ""
    private var text = ""
    private var packageName = ""
    /**
     * Fixed id, so each deleted-message alert replaces the previous one.
     */
    private val notificationId = 3
    /**
     * Opened on first use, which comes after onCreate has set context.
     */
    private val database = lazy { AppDataBase.getInstance(context) }

    /**
     * START_STICKY asks the system to recreate the service if it is killed after being started.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)

    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (sbn != null) {
            AppUtils.logTestMessage(sbn.toString())
            var filePath = ""
            var iconPath: String
            var messageText: String
            var createdDate: String

            try {
                packageName = sbn.packageName
                // Skips system notifications and this app's own, so its own deleted-message alerts
                // are never recorded as messages.
                if (packageName == "android") {
                    return
                }

                if (context.packageName == packageName) {
                    return
                }

                val notification = sbn.notification
                // Posting time in epoch milliseconds; it is both the stored timestamp and the key
                // passed to markDeleted.
                val `when` = notification.`when`

                val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // A missing extra makes toString() return the literal string "null", not an empty
                // string.
                text = notification.extras.getCharSequence("android.text").toString()
                nameTitle = notification.extras.getCharSequence("android.title").toString()
                // sbn.tag can be null; it is then stored as an empty tag, which the icon and alert
                // steps below treat as absent.
                tag = sbn.tag ?: ""

                // Only these three packages are recorded; any other notification ends here after
                // updating the shared fields.
                if (packageName == "com.whatsapp.w4b" || packageName == "com.gbwhatsapp" || packageName == "com.whatsapp") {
                    AppUtils.logTestMessage("Notification Posted at $packageName")

                    // The icon is saved only when the notification has a non-blank tag, because
                    // saveIcon names the file after the tag.
                    iconPath = if (tag.isNotBlank() && tag.isNotEmpty()) {
                        val largeIcon = notification.getLargeIcon()
                        // A group summary or a contact without a photo has no large icon.
                        val drawable = largeIcon?.loadDrawable(context)
                        if (drawable != null) {
                            val bitmap = AppUtils.drawableToBitmap(drawable)
                            saveIcon(tag, bitmap)
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }

                    // Image attached to the latest message, if any
                    val messages = notification.extras.getParcelableArray("android.messages")
                    var uri: Uri? = null
                    if (messages != null && messages.size != 0) {
                        // Only the newest entry is examined. A non-Bundle element throws
                        // ClassCastException, which the outer catch swallows, so the notification
                        // is dropped.
                        val message = messages[messages.size - 1] as Bundle
                        uri = message.getParcelable("uri")
                    }

                    // If decoding or saving the image fails, savedImagePath becomes empty, but the
                    // row is still stored as an image row.
                    val savedImagePath = uri?.let {
                        try {
                            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                            saveImage(bitmap)
                        } catch (e: IOException) {
                            AppUtils.logDebugTestMessage("Exception in saving Image $e")
                            ""
                        }
                    }.orEmpty()

                    // Non-null whenever a uri was found, even if saving the image failed, so the
                    // row is still stored as an image row.
                    val hasImage = uri?.let {
                        filePath = savedImagePath
                        true
                    }

                    if (hasImage == null) {
                        text = notification.extras.getCharSequence("android.text").toString()
                    }

                    // SimpleDateFormat accepts the Long as a Number; for example, 0 in a UTC zone
                    // formats as "1970-01-01 00:00:00".
                    createdDate = timeFormat.format(`when`)
                    messageText = text

                    // Returns before insertUser, so the "deleted" placeholder text is never stored
                    // as a message of its own.
                    if (messageText.contains(getString(R.string.message_deleted))) {
                        database.value.userDao().markDeleted(`when`)
                        loadDeletedMessage()
                        showDeletedNotification(context)
                        return
                    }

                    val dataBase: AppDataBase = database.value
                    // The two UserEntity calls take their arguments in different orders; check
                    // each against UserEntity's constructors before changing any argument.
                    val userEntity = if (hasImage != null) {
                        UserEntity(
                            nameTitle,
                            iconPath,
                            createdDate,
                            tag,
                            filePath,
                            packageName,
                            `when`,
                            true,
                            false,
                            false
                        )
                    } else {
                        UserEntity(
                            nameTitle,
                            messageText,
                            iconPath,
                            createdDate,
                            tag,
                            packageName,
                            `when`,
                            false,
                            false
                        )
                    }
                    dataBase.userDao().insertUser(userEntity)
                }
            } catch (e: Exception) {
                // Any failure, including an empty deleted list in loadDeletedMessage, is logged
                // and the notification is skipped without inserting a row.
                AppUtils.logDebugTestMessage("Exception in fetching notification $e")

            }
        }

    }

    /**
     * Builds its alert entirely from the shared fields set by the latest onNotificationPosted
     * call, and does nothing when that notification had a blank tag.
     */
    fun showDeletedNotification(context: Context) {
        val notification: Notification
        if (tag.isBlank()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(context, MessagesPreviewActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("package", packageName)
            intent.putExtra("nameTitle", nameTitle)
            // The action and extras go to MessagesPreviewActivity. With request code 0 and
            // FLAG_UPDATE_CURRENT, each new alert replaces the extras of the existing
            // PendingIntent.
            intent.action = "Notification"
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Creates the channel before the builder that names it is built; the channel id string
            // must match in both places.
            NotificationUtils.createChannel(
                this,
                "NOTIFICATION_CHANNEL",
                getString(R.string.deleted_notification)
            )
            val builder = NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL")
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_notification_2_01)
                .setContentTitle(getString(R.string.has_deleted_a_message, nameTitle))
                .setContentText(lastMessage)
                .setNumber(3)
                .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            notification = builder.build()
        } else {
            // The branch below API 26 passes no package extra and shows the sender title with the
            // current text, rather than lastMessage.
            val intent = Intent(context, MessagesPreviewActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("nameTitle", nameTitle)
            intent.action = "Notification"
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            notification = NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification_2_01)
                .setContentTitle(nameTitle)
                .setContentText(text).setContentIntent(pendingIntent)
                .setAutoCancel(true).build()
        }

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }

    /**
     * If the DAO returns an empty list, the index is -1 and the call throws. The exception reaches
     * the catch in onNotificationPosted, so no alert is shown.
     */
    private fun loadDeletedMessage() {
        // Rows flagged as deleted; the last one is the message that was just removed
        val deletedMessages = database.value.userDao().deletedMessages

        val userEntity = deletedMessages[deletedMessages.size - 1]
        // An image row has no message text.
        lastMessage = userEntity.mMessage ?: ""
        AppUtils.logDebugTestMessage("Deleted :: ${userEntity.name} ${userEntity.mMessage}")

    }

    /**
     * One file per tag: slashes are removed, so tag "a/b" becomes "Image-ab.jpg". An existing file
     * is deleted first, so a newer icon replaces the old one. Returns an empty path if writing
     * fails.
     */
    private fun saveIcon(tag: String, bitmap: Bitmap): String {
        val directory = File(context.filesDir, "Deleted Messages")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        var imagePath = ""
        val fileName = "Image-" + tag.replace("/", "") + ".jpg"

        // Create the full path to the image file
        val imageFile = File(directory, fileName)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(imageFile).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
            imagePath = imageFile.path
        } catch (e: Exception) {
            AppUtils.logDebugTestMessage("Error in saving icon $e")
        }
        return imagePath
    }

    /**
     * Names files by the current time to the second (pattern yyyyMMdd_HHmmss). Two images saved
     * within the same second share a name, and the later one replaces the earlier. Returns an
     * empty path if writing fails.
     */
    private fun saveImage(bitmap: Bitmap): String {
        val directory = File(context.filesDir, "Deleted Messages")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        var imagePath = ""
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val fileName = "Image-" + timeFormat.format(Date()) + ".jpg"

        // Create the full path to the image file
        val imageFile = File(directory, fileName)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(imageFile).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
            imagePath = imageFile.path
        } catch (e: Exception) {
            AppUtils.logDebugTestMessage("Error in saving image $e")
        }
        return imagePath
    }

    /**
     * context must be assigned before anything else, because the lazy database and the save
     * methods depend on it. Unlike AutoService, all five observers start watching at once, with no
     * check that their folders exist.
     */
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        imagesObserver = MediaCopyObserver(this, MediaType.IMAGES, MediaCallback(this, 0))
        videosObserver = MediaCopyObserver(this, MediaType.VIDEOS, MediaCallback(this, 1))
        audioObserver = MediaCopyObserver(this, MediaType.AUDIO, MediaCallback(this, 2))
        docsObserver = MediaCopyObserver(this, MediaType.DOCS, MediaCallback(this, 3))
        stickersObserver = MediaCopyObserver(this, MediaType.STICKERS, MediaCallback(this, 4))
        imagesObserver?.startWatching()
        videosObserver?.startWatching()
        audioObserver?.startWatching()
        docsObserver?.startWatching()
        stickersObserver?.startWatching()
    }

    /**
     * Stops all five observers; the safe calls cover the case where onCreate never reached them.
     */
    override fun onDestroy() {
        super.onDestroy()
        imagesObserver?.stopWatching()
        videosObserver?.stopWatching()
        audioObserver?.stopWatching()
        docsObserver?.stopWatching()
        stickersObserver?.stopWatching()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // AppUtils.notificationListenerConnected follows whether the listener is bound, so other code can check
        // that notification access is active.
        AppUtils.notificationListenerConnected = true
    }

    /**
     * Clears the flag set in onListenerConnected, so it reads false while the listener is unbound.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        AppUtils.notificationListenerConnected = false
    }
}
