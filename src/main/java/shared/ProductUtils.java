package shared;

import android.content.Context;

import save.status.download.status.videosaver.R;

/**
 * Product ids the billing screens ask for.
 */
public final class ProductUtils {
    private ProductUtils() {
    }

    /** The one-time ("lifetime") in-app product. */
    public static String inAppProductId(Context context) {
        // Changing the product id needs only an edit to the string resource.
        return context.getString(R.string.lifetime_product_id);
    }
}
