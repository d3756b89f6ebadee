/*
 * Static helpers that put an android.util.Size or SizeF into a Bundle under a key; each one is a
 * thin wrapper over the matching Bundle put method.
 */
package app.util;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleSizeUtils {
    /**
     * Same pattern as BundleUtils: bundle and key go through Intrinsics.checkNotNullParameter, value does not.
     */
    public static final void putSize(Bundle bundle, String key, Size value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSize(key, value);
    }

    /**
     * SizeF counterpart of putSize, with the same checks.
     */
    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, value);
    }
}
