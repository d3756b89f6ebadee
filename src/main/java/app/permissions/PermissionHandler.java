package app.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/** Told by Permissions.check whether the asked runtime permissions were granted. */
public abstract class PermissionHandler {
    /**
     * Called at once from check when nothing is missing, else after the system dialog answers with
     * nothing denied.
     */
    public abstract void onGranted();

    /** By default tells the user that the permission was denied. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
    }
}
