// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as the app's copied framework helper (app/sqlite) calls it: only the members that copy uses.
package storage;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import database.SqlDatabase;

import java.io.File;

public abstract class FrameworkCallback {
    public final int version;

    public FrameworkCallback(int version) {
        this.version = version;
    }

    public void onConfigure() {
    }

    public abstract void onCreate(SqlDatabase db);

    public abstract void onUpgrade(SqlDatabase db, int oldVersion, int newVersion);

    public void onDowngrade(SqlDatabase db, int oldVersion, int newVersion) {
        // Throws IllegalStateException here; androidx throws SQLiteException.
        throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SqlDatabase db) {
    }

    /** Deletes a database file and its journal files; in-memory and blank paths are skipped. */
    public static void deleteDatabase(String path) {
        if (path == null || path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
