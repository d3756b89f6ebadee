package tabs;

import android.content.Context;

/**
 * The tabs of the Status screen: one per messenger app, in pager order, then the saved statuses.
 */
public enum StatusTab {
    /**
     * Declaration order is the pager order, so reordering the constants reorders the tabs.
     */
    WHATSAPP, GB_WHATSAPP, WHATSAPP_BUSINESS, SAVED;

    /**
     * The package of the messenger app the tab shows; the saved tab answers this app's own package.
     */
    public final String resolvePackageName(Context context) {
        switch (this) {
            case WHATSAPP:
                return "com.whatsapp";
            case GB_WHATSAPP:
                return "com.gbwhatsapp";
            case WHATSAPP_BUSINESS:
                return "com.whatsapp.w4b";
            // SAVED, and any constant added later, falls here and answers this app's own package.
            default:
                return context.getPackageName();
        }
    }
}
