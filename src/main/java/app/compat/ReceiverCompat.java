/*
 * Wraps receiver registration and foreground-service start. When a caller asks for a non-exported
 * receiver without naming a permission, registration is guarded instead by a permission specific
 * to this app, which must already be granted. Otherwise the call passes straight through with its
 * flags reduced.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context ctx, BroadcastReceiver receiver,
                                       IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // For example, flags equal to RECEIVER_NOT_EXPORTED with a null permission builds
        // "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" and throws unless the app holds
        // that permission.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            String perm = ctx.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int permStatus = ContextCompat.checkSelfPermission(ctx, perm);
            if (permStatus != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + perm
                        + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            return ctx.registerReceiver(receiver, filter, perm, scheduler);
        } else {
            // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags is passed on; every other
            // bit, RECEIVER_EXPORTED included, is dropped.
            return ctx.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
    }

    public static ComponentName startForegroundService(Context ctx, Intent service) {
        // Calls Context.startForegroundService directly, which exists from API level 26.
        return ctx.startForegroundService(service);
    }
}
