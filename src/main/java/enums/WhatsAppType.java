package enums;

/**
 * The messenger variants whose status folders the app reads, with their package names.
 */
public enum WhatsAppType {
    /**
     * ObserverCallback indexes these by ordinal 0, 1 and 2, so the order must stay.
     */
    WHATSAPP("com.whatsapp"),
    WHATSAPP_BUSINESS("com.whatsapp.w4b"),
    GB_WHATSAPP("com.gbwhatsapp");

    public final String packageName;

    WhatsAppType(String packageName) {
        this.packageName = packageName;
    }
}
