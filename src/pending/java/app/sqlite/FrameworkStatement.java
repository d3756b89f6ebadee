package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import database.SqlStatement;

import storage.BindableProgram;

/**
 * SqlStatement over a compiled SQLiteStatement. Binding comes from BindableProgram; execution goes
 * to the statement.
 */
public final class FrameworkStatement extends BindableProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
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
