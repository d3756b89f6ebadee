/*
 * Cursor factory that binds a SupportSQLiteQuery's arguments to the framework SQLiteQuery just
 * before the cursor is built; DatabaseAdapter.query passes it to rawQueryWithFactory.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Every variant takes the same path: bind, then wrap in a SQLiteCursor.
     */
    public final int variant;
    public final SupportSQLiteQuery query;

    public QueryCursorFactory(SupportSQLiteQuery sqlQuery, int i) {
        this.variant = i;
        this.query = sqlQuery;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        int i = this.variant;
        SupportSQLiteQuery sqlQuery = this.query;
        switch (i) {
            case 0:
                // bindTo runs before the SQLiteCursor is created, since the cursor executes the
                // query with whatever values are bound when it first fills its window.
                sqlQuery.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                sqlQuery.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(masterQuery, editTable, query);
        }
    }
}
