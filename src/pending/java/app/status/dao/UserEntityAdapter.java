package app.status.dao;

import m0.h0_2;
import m0.k;

import save.status.download.status.videosaver.data.UserEntity;

public final class UserEntityAdapter extends k {
    /**
     * 0 builds the delete-by-when statement and any other value the full-row update; b and
     * bindEntity must agree on this.
     */
    public final int kind;

    public UserEntityAdapter(h0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    /**
     * Binds the fields for the statement that b returns for the same kind; slot numbers must
     * follow that SQL's placeholder order.
     */
    public final void bindEntity(q0.g_2 statement, UserEntity userEntity) {
        switch (this.kind) {
            case 0: {
                Long when = userEntity.when;
                // Kind 0 binds only the key, with NULL when when is missing.
                if (when == null) {
                    statement.s(1);
                    return;
                } else {
                    statement.k(1, when.longValue());
                    return;
                }
            }
            default: {
                Long when = userEntity.when;
                // Slots 1 to 12 follow the SET list in column order; slot 13 repeats when for the
                // WHERE clause.
                if (when == null) {
                    statement.s(1);
                } else {
                    statement.k(1, when.longValue());
                }
                String name = userEntity.name;
                if (name == null) {
                    statement.s(2);
                } else {
                    statement.j(2, name);
                }
                String message = userEntity.mMessage;
                if (message == null) {
                    statement.s(3);
                } else {
                    statement.j(3, message);
                }
                String createdDate = userEntity.createdDate;
                if (createdDate == null) {
                    statement.s(4);
                } else {
                    statement.j(4, createdDate);
                }
                String tag = userEntity.tag;
                if (tag == null) {
                    statement.s(5);
                } else {
                    statement.j(5, tag);
                }
                String filePath = userEntity.mFilePath;
                if (filePath == null) {
                    statement.s(6);
                } else {
                    statement.j(6, filePath);
                }
                String iconPath = userEntity.mIconPath;
                if (iconPath == null) {
                    statement.s(7);
                } else {
                    statement.j(7, iconPath);
                }
                // Booleans are stored as 1 or 0.
                statement.k(8, userEntity.isMediaAvailable ? 1L : 0L);
                statement.k(9, userEntity.isMessageSeen ? 1L : 0L);
                String packageName = userEntity.isPackageName;
                if (packageName == null) {
                    statement.s(10);
                } else {
                    statement.j(10, packageName);
                }
                statement.k(11, userEntity.UnseenMessages);
                statement.k(12, userEntity.isDeleted ? 1L : 0L);
                // Read again from the entity for the WHERE slot; a null when binds NULL, and a
                // comparison with NULL matches no row.
                Long whereWhen = userEntity.when;
                if (whereWhen == null) {
                    statement.s(13);
                    return;
                } else {
                    statement.k(13, whereWhen.longValue());
                    return;
                }
            }
        }
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `users_table` WHERE `when` = ?";
            default:
                // OR ABORT stops this statement on a constraint conflict instead of replacing
                // rows.
                return "UPDATE OR ABORT `users_table` SET `when` = ?,`name` = ?,`mMessage` = ?,`createdDate` = ?,`tag` = ?,`mFilePath` = ?,`mIconPath` = ?,`isMediaAvailable` = ?,`isMessageSeen` = ?,`isPackageName` = ?,`UnseenMessages` = ?,`id_deleted` = ? WHERE `when` = ?";
        }
    }

    @Override // m0.k
    public final void d(q0.g_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (UserEntity) obj);
                return;
            default:
                bindEntity(statement, (UserEntity) obj);
                return;
        }
    }
}
