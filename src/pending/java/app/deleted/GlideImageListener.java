package app.deleted;

import com.bumptech.glide.AppUtils;
import android.graphics.drawable.Drawable;


import kotlin.jvm.internal.Intrinsics;

import t1.c0_2;

/**
 * Glide request listener; handleResourceReady always returns false, so Glide still delivers the
 * resource to the target itself.
 */
public final class GlideImageListener implements h2.e_2 {

    public final int type;

    @Override
    public void a(Object resource, Object model, i2.e_2 target, r1.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        handleResourceReady(model, target, dataSource);
    }

    @Override
    public void b(c0_2 e, Object model, i2.e_2 target) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // Only listeners built with type 0 log load failures; other types stay silent.
        if (type == 0) {
            AppUtils.logDebugTestMessage("Exception in loading image " + e);
        }
    }

    public boolean handleResourceReady(Object model, i2.e_2 target, r1.a_2 dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }

    public GlideImageListener(int type) {
        this.type = type;
    }
}
