// Stand-in for androidx.sqlite.db.SupportSQLiteStatement as the app's copied framework helper (app/sqlite) uses it: declares only what that copy implements.
package database;

public interface SqlStatement {
    int executeUpdateDelete();

    long executeInsert();
}
