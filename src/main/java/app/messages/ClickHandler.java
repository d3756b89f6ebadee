/*
 * Click listener with two modes chosen by kind. Mode 0 opens notification settings for a
 * UsersFragment, first asking for the notification permission on Android 13 and later when it is
 * not yet granted. Any other kind wraps another listener and drops clicks that come too soon after
 * the last accepted one, measured against a shared timestamp in AppUtils.
 */
package app.messages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import app.permissions.Permissions;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UsersFragment fragment = (UsersFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Below Android 13 (API 33) there is no runtime notification permission to
                // request, so settings open directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Context context = fragment.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        fragment.openNotificationSettings();
                    } else {
                        Context context2 = fragment.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // ActionCallback kind 0 answers this request, and its onGranted() opens the
                        // notification settings.
                        Permissions.check(context2, new String[]{"android.permission.POST_NOTIFICATIONS"}, null, new ActionCallback(0, fragment));
                    }
                } else {
                    fragment.openNotificationSettings();
                }
                return;
            default:
                // ignores clicks within 300 ms of the previous one
                View.OnClickListener onClickListener = (View.OnClickListener) owner;
                Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                // The timestamp is static, so the throttle spans every listener wrapped this way,
                // not each view. Example: the last accepted click was at 1000 ms and a new click
                // comes at 1200 ms. That gives 200, which is not above 300, so the click is
                // dropped and the timestamp stays at 1000.
                long elapsedRealtime = SystemClock.elapsedRealtime() - save.status.download.status.videosaver.utils.AppUtils.lastClickTime;
                if (elapsedRealtime > 300) {
                    save.status.download.status.videosaver.utils.AppUtils.lastClickTime = SystemClock.elapsedRealtime();
                } else {
                    // Forcing zero marks the click as rejected. An accepted click is always above
                    // 300, so the test below tells the two apart.
                    elapsedRealtime = 0;
                }
                if (elapsedRealtime > 0) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
        }
    }
}
