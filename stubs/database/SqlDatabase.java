// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase as the app's copied framework helper (app/sqlite) uses it: declares only what that copy implements.
package database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlDatabase {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SqlStatement compileStatement(String sql);

    void close();

    void endTransaction();

    void execSQL(String sql, Object[] bindArgs);

    void execSQL(String sql);

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    void setVersion(int version);

    void setTransactionSuccessful();

    Cursor query(SupportSQLiteQuery query);
}
