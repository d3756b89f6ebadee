/*
 * Handles SQLite corruption reports by deleting database files. onCorruption makes sure the shared
 * one-slot connections array wraps the reported database, then logs its path. If the database is
 * already closed, it deletes that file. If it is open, it closes it and deletes every attached
 * database file, falling back to the main path when the attached list could not be read.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import storage.FrameworkCallback;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final FrameworkCallback callback;
    /**
     * One-slot array shared with OpenHelperCallback; slot 0 holds the adapter for the current
     * connection, or null.
     */
    public final DatabaseAdapter[] connections;

    public CorruptionHandler(FrameworkCallback frameworkCallback, DatabaseAdapter[] connections) {
        this.callback = frameworkCallback;
        this.connections = connections;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase dbObj) {
        DatabaseAdapter[] adapterArr = this.connections;
        DatabaseAdapter adapter = adapterArr[0];
        // Replaces the cached adapter when it is missing or wraps a different SQLiteDatabase, so
        // the path logged and deleted belongs to the reported database.
        if (adapter == null || adapter.database != dbObj) {
            adapterArr[0] = new DatabaseAdapter(dbObj);
        }
        DatabaseAdapter adapter2 = adapterArr[0];
        // Throws NullPointerException here if callback is null.
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + adapter2.path());
        if (!adapter2.isOpen()) {
            FrameworkCallback.deleteDatabase(adapter2.path());
            return;
        }
        List list = null;
        try {
            try {
                // A SQLiteException while listing attached databases leaves list null, which sends
                // the finally block to the main-path branch.
                list = adapter2.attachedDatabases();
            } catch (SQLiteException unused) {
            }
            // Closing runs before any deletion, because the finally block only starts after it.
            adapter2.close();
        } finally {
            // Delete every attached database file, or the main file when none could be listed.
            if (list != null) {
                for (Pair pair : (List<Pair>) list) {
                    FrameworkCallback.deleteDatabase((String) pair.second);
                }
            } else {
                FrameworkCallback.deleteDatabase(adapter2.path());
            }
        }
    }
}
