/*
 * A Glide request listener that logs failed image loads when built with type 0 and otherwise does
 * nothing. Both callbacks return false, so Glide carries on with its own handling and puts the
 * image or error drawable on the target.
 */
package app.deleted;

import save.status.download.status.videosaver.utils.AppUtils;
import android.graphics.drawable.Drawable;


import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageListener implements RequestListener<Drawable> {

    /**
     * Only 0 turns on the failure log. Any other value leaves both callbacks with nothing but
     * their null checks.
     */
    public final int type;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return handleResourceReady(model, target, dataSource);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // These Kotlin null checks throw if Glide passes a null model or target.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        if (type == 0) {
            AppUtils.logDebugTestMessage("Exception in loading image " + e);
        }
        return false;
    }

    /**
     * Only checks its arguments for null. Returning false lets the resource be set on the target
     * as usual.
     */
    public boolean handleResourceReady(Object model, Target<Drawable> target, DataSource dataSource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }

    public GlideImageListener(int type) {
        this.type = type;
    }
}
