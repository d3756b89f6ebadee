/*
 * Only the legacy path is tested for existence. The Android/media path is returned unchecked, so
 * callers may get a folder that is missing.
 */
package save.status.download.status.videosaver.utils;

import android.os.Environment;

import java.io.File;

import enums.WhatsAppType;

/**
 * Where each messenger variant keeps its statuses on shared storage: the old folder first, else the
 * one under Android/media (Android 11 and later).
 */
public final class FolderPaths {
    /**
     * Static helpers only; no instances.
     */
    private FolderPaths() {
    }

    public static String getFolderPath(WhatsAppType type) {
        String root = Environment.getExternalStorageDirectory().getPath();
        String legacy;
        String media;
        switch (type) {
            case GB_WHATSAPP:
                legacy = root + "/GBWhatsApp/Media/.Statuses";
                media = root + "/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses";
                break;
            case WHATSAPP_BUSINESS:
                legacy = root + "/WhatsApp Business/Media/.Statuses";
                media = root + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
                break;
            // Covers WHATSAPP and any other constant.
            default:
                legacy = root + "/WhatsApp/Media/.Statuses";
                media = root + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                break;
        }
        // Example: WHATSAPP_BUSINESS without a legacy folder yields root +
        // "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses".
        return new File(legacy).exists() ? legacy : media;
    }
}
