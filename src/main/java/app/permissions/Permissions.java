/*
 * Checks runtime permissions and asks only for the missing ones. When none are missing, check
 * reports granted at once. Otherwise it stores the handler in a static field and starts this
 * activity, whose result callback reads the handler back, clears it and reports either granted or
 * the list of denied permissions.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for runtime permissions and reports to a PermissionHandler: at once when all are granted,
 * else after the system dialog, which Permissions (a transparent activity) shows.
 */
public final class Permissions extends Activity {
    static PermissionHandler pendingHandler;

    public static void check(Context context, String[] permissions, String rationale, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // Only one request can be pending: a second check before the result arrives replaces the
        // stored handler.
        pendingHandler = handler;
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        context.startActivity(new Intent(context, Permissions.class)
                .putExtra("permissions", missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result, as when the request is interrupted and
            // the arrays come back empty, counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionHandler handler = pendingHandler;
        pendingHandler = null;
        finish();
        if (handler == null) {
            return;
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(this, denied);
        }
    }
}
