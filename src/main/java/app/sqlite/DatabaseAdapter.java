/*
 * Adapts a framework SQLiteDatabase to the SqlDatabase interface. Most methods forward straight to
 * the wrapped database. compileStatement wraps its result in FrameworkStatement. Both query
 * overloads go through rawQueryWithFactory with a QueryCursorFactory, so the query binds its own
 * arguments when the cursor is made. CorruptionHandler and OpenHelperCallback cache one adapter
 * per connection and compare its database field by reference to decide whether to reuse it.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;

import database.SqlDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import database.SqlStatement;

public final class DatabaseAdapter implements SqlDatabase {
    /**
     * Shared empty argument array for rawQueryWithFactory; the real bind values come from the
     * query's bindTo in the cursor factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    /**
     * Compared by identity in the connection caches, so an adapter is tied to one SQLiteDatabase
     * object.
     */
    public final SQLiteDatabase database;

    public DatabaseAdapter(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Returns the framework's list of (name, path) pairs; CorruptionHandler deletes the file at
     * each pair's second element.
     */
    public final List attachedDatabases() {
        return this.database.getAttachedDbs();
    }

    @Override // database.SqlDatabase
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override // database.SqlDatabase
    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override // database.SqlDatabase
    public final SqlStatement compileStatement(String sql) {
        // Compiles on the wrapped database and wraps the result, so binding and execution go
        // through the SqlStatement interface.
        return new FrameworkStatement(this.database.compileStatement(sql));
    }

    @Override // database.SqlDatabase
    public final void close() {
        this.database.close();
    }

    public final String path() {
        return this.database.getPath();
    }

    @Override // database.SqlDatabase
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override // database.SqlDatabase
    public final void execSQL(String sql, Object[] bindArgs) {
        this.database.execSQL(sql, bindArgs);
    }

    @Override // database.SqlDatabase
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override // database.SqlDatabase
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override // database.SqlDatabase
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    public final Cursor query(String query) {
        // Wraps the raw SQL and delegates to query(SupportSQLiteQuery), so both overloads go through the
        // same cursor factory.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override // database.SqlDatabase
    public final void setVersion(int version) {
        this.database.setVersion(version);
    }

    @Override // database.SqlDatabase
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override // database.SqlDatabase
    public final void execSQL(String sql) {
        this.database.execSQL(sql);
    }

    @Override // database.SqlDatabase
    public final Cursor query(SupportSQLiteQuery query) {
        // Variant 0 binds this query's arguments onto the framework SQLiteQuery inside newCursor.
        QueryCursorFactory queryCursorFactory = new QueryCursorFactory(query, 0);
        String sql = query.getSql();
        String[] strArr = EMPTY_ARGS;
        // Passes no selection arguments and a null edit table, so the bound values come only from
        // the factory's bindTo.
        return this.database.rawQueryWithFactory(queryCursorFactory, sql, strArr, null);
    }
}
