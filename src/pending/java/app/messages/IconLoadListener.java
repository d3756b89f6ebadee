package app.messages;

import android.graphics.drawable.Drawable;

import save.status.download.status.videosaver.data.UserEntity;

import t1.c0_2;

/**
 * Per-user icon load listener, used only to report failures.
 */
public final class IconLoadListener implements h2.e_2 {
    public final UserEntity user;

    public IconLoadListener(UserEntity userEntity) {
        this.user = userEntity;
    }

    @Override
    public final void a(Object resource, Object model, i2.e_2 target, r1.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void b(c0_2 exception, Object model, i2.e_2 target) {
        // Failures are only logged, naming the user.
        com.bumptech.glide.AppUtils.logDebugTestMessage("Failed to load Icon for " + this.user.name + " -> " + exception);
    }
}
