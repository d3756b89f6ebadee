package app.util;

import android.os.Bundle;
import android.os.IBinder;

import payload.n0_2;

public abstract class BundleUtils {
    /**
     * Only bundle and key go through n0_2.f; value is passed to the Bundle unchecked.
     */
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        n0_2.f(bundle, "bundle");
        n0_2.f(key, "key");
        bundle.putBinder(key, value);
    }
}
