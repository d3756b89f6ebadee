/*
 * Returns the app's external media directories straight from Context.getExternalMediaDirs.
 */
package app.compat;

import android.content.Context;

import java.io.File;

public abstract class ExternalDirs {
    public static File[] getMediaDirs(Context ctx) {
        return ctx.getExternalMediaDirs();
    }
}
