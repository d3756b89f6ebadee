/*
 * Bridges SQLiteOpenHelper's lifecycle hooks to a FrameworkCallback, passing each hook a
 * DatabaseAdapter instead of the raw SQLiteDatabase. The adapter is cached in a one-slot
 * connections array shared with CorruptionHandler, and connectionFor reuses it only while it wraps
 * the same database object. writableConnection opens the database; if onUpgrade or onDowngrade ran
 * during that open, it closes and opens again, and onOpen reaches the callback on that later open.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.SqlDatabase;

import storage.FrameworkCallback;

public final class OpenHelperCallback extends SQLiteOpenHelper {
    public final FrameworkCallback callback;
    public final DatabaseAdapter[] connections;
    /**
     * Set by onUpgrade and onDowngrade and cleared at the start of writableConnection; while it is
     * true, onOpen skips the callback.
     */
    public boolean migrating;

    public OpenHelperCallback(Context context, String name, DatabaseAdapter[] connections, FrameworkCallback frameworkCallback) {
        // The schema version comes from the callback, and corruption reports go to a
        // CorruptionHandler that shares this connections array.
        super(context, name, null, frameworkCallback.version, new CorruptionHandler(frameworkCallback, connections));
        this.callback = frameworkCallback;
        this.connections = connections;
    }

    /**
     * Example: a first call with database A creates and caches an adapter, a second call with A
     * returns that same adapter, and a call with database B replaces slot 0.
     */
    public final DatabaseAdapter connectionFor(SQLiteDatabase db) {
        DatabaseAdapter[] adapterArr = this.connections;
        DatabaseAdapter adapter = adapterArr[0];
        if (adapter != null && adapter.database == db) {
            return adapterArr[0];
        }
        DatabaseAdapter adapter2 = new DatabaseAdapter(db);
        adapterArr[0] = adapter2;
        return adapter2;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final synchronized void close() {
        super.close();
        // Clears the slot after closing, so the next open builds a new adapter.
        this.connections[0] = null;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase db) {
        // Caches the adapter before the hook runs; the callback's onConfigure takes no database
        // argument.
        connectionFor(db);
        this.callback.onConfigure();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(connectionFor(db));
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.migrating = true;
        this.callback.onDowngrade(connectionFor(db), oldVersion, newVersion);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase db) {
        if (!this.migrating) {
            this.callback.onOpen(connectionFor(db));
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.migrating = true;
        this.callback.onUpgrade(connectionFor(db), oldVersion, newVersion);
    }

    public final synchronized SqlDatabase writableConnection() {
        this.migrating = false;
        // SQLiteOpenHelper may call onConfigure, onCreate, onUpgrade or onDowngrade, and onOpen
        // during this call, which is how migrating gets set.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // A migration ran while opening: reopen so the callbacks see a fresh connection.
        if (this.migrating) {
            close();
            // SQLiteOpenHelper stores the new version after a successful migration, so the second
            // open runs no migration hook and the recursion stops there.
            return writableConnection();
        }
        return connectionFor(writableDatabase);
    }
}
