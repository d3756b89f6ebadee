/*
 * Reports whether the current user is unlocked, by asking the UserManager system service.
 */
package app.util;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockUtils {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
