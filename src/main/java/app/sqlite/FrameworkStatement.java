package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import database.SqlStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * SqlStatement over a compiled SQLiteStatement. Binding comes from FrameworkSQLiteProgram; execution goes
 * to the statement.
 */
public final class FrameworkStatement extends FrameworkSQLiteProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // database.SqlStatement
    public final int executeUpdateDelete() {
        // Returns the number of rows affected. executeInsert returns the new row ID, or -1 on
        // failure.
        return this.statement.executeUpdateDelete();
    }

    @Override // database.SqlStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
