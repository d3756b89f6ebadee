package helpers

import android.preference.PreferenceManager
import save.status.download.status.videosaver.utils.AppUtils
import save.status.download.status.videosaver.utils.copyPathRecursively
import enums.WhatsAppType
import save.status.download.status.videosaver.services.AutoService
import java.io.File

/**
 * What the auto-save service does with a new status of the variant [kind] (0 WhatsApp, 1 Business,
 * 2 GB): copies it into the saved folder when "auto save" is on, or posts the new-status notification
 * when "notify" is on.
 */
class ObserverCallback(val service: AutoService, val kind: Int) : (File) -> Unit {
    override fun invoke(file: File) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(service)
        if (prefs.getBoolean("key_save", false)) {
            // kind must be 0 to 2, the WhatsAppType ordinals, or values() throws
            // ArrayIndexOutOfBoundsException.
            val type = WhatsAppType.values()[kind]
            val saved = AppUtils.getStatusFolderPath(service, type.packageName)
            service.copyPathRecursively(file.path, saved) {}
        } else if (prefs.getBoolean("key_notify", false)) {
            AutoService.showNotification(service, service)
        }
    }
}
