package app.status.dao;

import m0.h0_2;
import m0.p0_2;

public final class UserStatement extends p0_2 {
    /**
     * 0 sets the deleted flag, 1 deletes by tag, 2 deletes by message, any other value sets the
     * seen flag.
     */
    public final int kind;

    public UserStatement(h0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // Binds the new flag value first, then the when key.
                return "UPDATE users_table SET id_deleted=? WHERE `when` = ?";
            case 1:
                return "DELETE FROM users_table WHERE tag = ?";
            case 2:
                return "DELETE FROM users_table WHERE mMessage =?";
            default:
                // Binds the new isMessageSeen value first, then the when key.
                return "UPDATE users_table SET isMessageSeen=? WHERE `when` = ?";
        }
    }
}
