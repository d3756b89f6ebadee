/*
 * Supplies Room's reusable shared statements for users_table, with the SQL picked by kind. Kind 0
 * sets id_deleted, kinds 1 and 2 delete by tag or by mMessage, and any other value sets
 * isMessageSeen. Both updates bind the new value first and the `when` key second.
 */
package app.status.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserStatement extends SharedSQLiteStatement {
    public final int kind;

    public UserStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE users_table SET id_deleted=? WHERE `when` = ?";
            case 1:
                return "DELETE FROM users_table WHERE tag = ?";
            case 2:
                return "DELETE FROM users_table WHERE mMessage =?";
            default:
                return "UPDATE users_table SET isMessageSeen=? WHERE `when` = ?";
        }
    }
}
