// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper as the app's copied framework helper (app/sqlite) uses it: declares only what that copy implements.
package database;

public interface SqlOpenHelper {
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();
}
