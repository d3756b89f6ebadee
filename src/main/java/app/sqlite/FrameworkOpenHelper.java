/*
 * Opens the app's SQLite database lazily behind the SqlOpenHelper interface. openHelper builds the
 * OpenHelperCallback on first use under lock and gives it a fresh one-slot connections array. For
 * a named database with useNoBackupDirectory set, it also gives it an absolute path in the
 * no-backup files directory. getWritableDatabase and close both go through openHelper. The
 * write-ahead-logging flag is also kept in a field, so a value set before the helper exists is
 * applied when the helper is created.
 */
package app.sqlite;

import android.content.Context;

import java.io.File;

import database.SqlDatabase;
import database.SqlOpenHelper;

import storage.FrameworkCallback;

public final class FrameworkOpenHelper implements SqlOpenHelper {
    public final FrameworkCallback callback;
    public final Context context;
    /**
     * Null until the first openHelper call; after that the same instance is returned, and close
     * does not reset it.
     */
    public OpenHelperCallback helper;
    /**
     * Guards helper and writeAheadLogging together, so the helper is built once and cannot miss a
     * flag change made while it is being created.
     */
    public final Object lock;
    public final String name;
    public final boolean useNoBackupDirectory;
    public boolean writeAheadLogging;

    public FrameworkOpenHelper(Context context, String name, FrameworkCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.lock = new Object();
    }

    @Override // database.SqlOpenHelper
    public final void close() {
        // Calling close before any other method first builds the helper, then closes it.
        openHelper().close();
    }

    @Override // database.SqlOpenHelper
    public final String getDatabaseName() {
        return this.name;
    }

    public final OpenHelperCallback openHelper() {
        OpenHelperCallback openHelperCallback;
        synchronized (this.lock) {
            if (this.helper == null) {
                DatabaseAdapter[] connections = new DatabaseAdapter[1];
                // A null name means an in-memory database for SQLiteOpenHelper, so it never gets a
                // file path. For example, name "app.db" with useNoBackupDirectory true opens
                // <noBackupFilesDir>/app.db.
                if (this.name == null || !this.useNoBackupDirectory) {
                    this.helper = new OpenHelperCallback(this.context, this.name, connections, this.callback);
                } else {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.helper = new OpenHelperCallback(this.context, file.getAbsolutePath(), connections, this.callback);
                }
                OpenHelperCallback openHelperCallback2 = this.helper;
                openHelperCallback2.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            openHelperCallback = this.helper;
        }
        return openHelperCallback;
    }

    @Override // database.SqlOpenHelper
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            OpenHelperCallback openHelperCallback = this.helper;
            if (openHelperCallback != null) {
                openHelperCallback.setWriteAheadLoggingEnabled(enabled);
            }
            // Stored even when no helper exists yet, so openHelper applies it at creation.
            this.writeAheadLogging = enabled;
        }
    }

    @Override // database.SqlOpenHelper
    public final SqlDatabase getWritableDatabase() {
        return openHelper().writableConnection();
    }
}
