package enums;

/** The messenger media folders that NotificationService watches, with each one's folder name. */
public enum MediaType {
    /**
     * MediaCopyObserver joins folderName under the messenger's Media folder.
     */
    IMAGES("WhatsApp Images"),
    VIDEOS("WhatsApp Video"),
    AUDIO("WhatsApp Audio"),
    DOCS("WhatsApp Documents"),
    STICKERS("WhatsApp Stickers");

    public final String folderName;

    MediaType(String folderName) {
        this.folderName = folderName;
    }
}
