/*
 * Supplies Room's reusable shared SQLite statements for statusTable, with the SQL picked by kind.
 * Kind 0 empties the table and kind 1 deletes rows for one bound PackageName. Any other value
 * clears IsSelected on every row.
 */
package app.status.dao;

import androidx.room.SharedSQLiteStatement;

import save.status.download.status.videosaver.database.StatusSaverDatabase;

public final class StatusStatement extends SharedSQLiteStatement {
    public final int kind;

    public StatusStatement(StatusSaverDatabase statusSaverDatabase, int kind) {
        super(statusSaverDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM statusTable";
            case 1:
                return "DELETE FROM statusTable WHERE PackageName = ?";
            default:
                return "UPDATE statusTable SET IsSelected = 0 ";
        }
    }
}
