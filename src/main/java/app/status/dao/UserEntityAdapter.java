/*
 * Supplies Room with a delete or an update statement for UserEntity rows in users_table, with
 * every row matched on its `when` column. Room calls createQuery when it prepares the statement,
 * then bind once for each entity handed to its handle methods. bind passes each of those calls to
 * bindEntity, so the placeholder order lives in one place per statement.
 */
package app.status.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import save.status.download.status.videosaver.data.UserEntity;

public final class UserEntityAdapter extends EntityDeletionOrUpdateAdapter<UserEntity> {
    /**
     * 0 builds the delete-by-when statement and any other value the full-row update; createQuery and
     * bindEntity must agree on this.
     */
    public final int kind;

    public UserEntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Binds the fields for the statement that createQuery returns for the same kind; slot numbers must
     * follow that SQL's placeholder order.
     */
    public final void bindEntity(SupportSQLiteStatement statement, UserEntity userEntity) {
        switch (this.kind) {
            case 0: {
                // The delete binds only the key. A null when binds NULL, and because `when` = NULL
                // is never true in SQL, no row is deleted.
                Long when = userEntity.when;
                if (when == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, when.longValue());
                    return;
                }
            }
            // Slots 1 to 12 follow the SET list, and slot 13 binds when again for the WHERE
            // clause. The row keeps its key while every other column is overwritten, null fields
            // included.
            default: {
                Long when = userEntity.when;
                if (when == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, when.longValue());
                }
                String name = userEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String message = userEntity.mMessage;
                if (message == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, message);
                }
                String createdDate = userEntity.createdDate;
                if (createdDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, createdDate);
                }
                String tag = userEntity.tag;
                if (tag == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tag);
                }
                String filePath = userEntity.mFilePath;
                if (filePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, filePath);
                }
                String iconPath = userEntity.mIconPath;
                if (iconPath == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, iconPath);
                }
                // Flags go in as 1 or 0, the form UserListQuery turns back into booleans with !=
                // 0.
                statement.bindLong(8, userEntity.isMediaAvailable ? 1L : 0L);
                statement.bindLong(9, userEntity.isMessageSeen ? 1L : 0L);
                String packageName = userEntity.isPackageName;
                if (packageName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, packageName);
                }
                statement.bindLong(11, userEntity.UnseenMessages);
                statement.bindLong(12, userEntity.isDeleted ? 1L : 0L);
                // This is the same key as slot 1. A null when here matches no row, so the update
                // changes nothing.
                Long whereWhen = userEntity.when;
                if (whereWhen == null) {
                    statement.bindNull(13);
                    return;
                } else {
                    statement.bindLong(13, whereWhen.longValue());
                    return;
                }
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `users_table` WHERE `when` = ?";
            default:
                // With OR ABORT, a constraint violation fails this statement and undoes its
                // changes, and the exception reaches the caller of Room's handle method.
                return "UPDATE OR ABORT `users_table` SET `when` = ?,`name` = ?,`mMessage` = ?,`createdDate` = ?,`tag` = ?,`mFilePath` = ?,`mIconPath` = ?,`isMediaAvailable` = ?,`isMessageSeen` = ?,`isPackageName` = ?,`UnseenMessages` = ?,`id_deleted` = ? WHERE `when` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, userEntity);
                return;
            default:
                bindEntity(statement, userEntity);
                return;
        }
    }
}
