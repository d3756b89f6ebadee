/*
 * Glide request listener tied to one user: when that user's icon fails to load it logs a debug
 * message with the user's name and the exception, and on success it does nothing. Both callbacks
 * return false, so Glide still carries on with its default handling of the target.
 */
package app.messages;

import android.graphics.drawable.Drawable;

import save.status.download.status.videosaver.data.UserEntity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class IconLoadListener implements RequestListener<Drawable> {
    public final UserEntity user;

    public IconLoadListener(UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        save.status.download.status.videosaver.utils.AppUtils.logDebugTestMessage("Failed to load Icon for " + this.user.name + " -> " + exception);
        return false;
    }
}
