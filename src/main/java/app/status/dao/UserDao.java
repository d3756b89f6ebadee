/*
 * Runs reads and writes on users_table. insertUser writes a whole UserEntity through the insertion
 * adapter. markDeleted sets the deleted flag on the row matching a notification time through a
 * pooled statement, and getDeletedMessages selects the flagged rows. Each write asserts it is not
 * inside a suspending transaction and wraps its work in a transaction that commits only when
 * setTransactionSuccessful is reached.
 */
package app.status.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import save.status.download.status.videosaver.data.UserEntity;

/**
 * Data access for users_table, built by AppDataBase_Impl. The statements and adapters are public
 * fields because the chat screens run them directly.
 */
public final class UserDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserEntity> insertionAdapter;
    public final UserEntityAdapter deletionAdapter;
    public final UserStatement deletedFlagStatement;
    public final UserStatement deleteByTagStatement;
    public final UserStatement deleteByMessageStatement;
    public final UserStatement markSeenStatement;

    public UserDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row whose key already exists is overwritten rather than
                // failing the insert.
                return "INSERT OR REPLACE INTO `users_table` (`when`,`name`,`mMessage`,`createdDate`,`tag`,`mFilePath`,`mIconPath`,`isMediaAvailable`,`isMessageSeen`,`isPackageName`,`UnseenMessages`,`id_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
                // Slots 1 to 12 in the order of the update adapter's SET list.
                Object[] values = {userEntity.when, userEntity.name, userEntity.mMessage, userEntity.createdDate,
                        userEntity.tag, userEntity.mFilePath, userEntity.mIconPath, userEntity.isMediaAvailable ? 1L : 0L,
                        userEntity.isMessageSeen ? 1L : 0L, userEntity.isPackageName, (long) userEntity.UnseenMessages,
                        userEntity.isDeleted ? 1L : 0L};
                // Each value's slot is its index plus one. Booleans go in as 1 or 0 longs, the
                // unseen count is widened to long, and text is bound as a string, so a null string
                // becomes SQL NULL. Example: isDeleted true binds 1 at slot 12.
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (values[i] instanceof Long) {
                        statement.bindLong(i + 1, (Long) values[i]);
                    } else {
                        statement.bindString(i + 1, (String) values[i]);
                    }
                }
            }
        };
        this.deletionAdapter = new UserEntityAdapter(database, 0);
        this.deletedFlagStatement = new UserStatement(database, 0);
        this.deleteByTagStatement = new UserStatement(database, 1);
        this.deleteByMessageStatement = new UserStatement(database, 2);
        this.markSeenStatement = new UserStatement(database, 3);
    }

    public void insertUser(UserEntity userEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(userEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Flags the row whose notification time is {@code when} as deleted; the row itself stays. */
    public void markDeleted(long when) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deletedFlagStatement.acquire();
        statement.bindLong(1, 1L);
        statement.bindLong(2, when);
        database.beginTransaction();
        try {
            // The count of changed rows is dropped, so a time that matches no row is not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is acquired before the transaction and released in finally, so it goes
            // back to the pool even when the update throws.
            deletedFlagStatement.release(statement);
        }
    }

    /** The rows flagged deleted, in table order. */
    public List<UserEntity> getDeletedMessages() {
        // The flag is bound as a parameter rather than written into the SQL; 1 is how the
        // insertion adapter stores a true isDeleted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users_table WHERE id_deleted = ?", 1);
        query.bindLong(1, 1L);
        database.assertNotSuspendingTransaction();
        // UserListQuery runs the query and maps its rows; this method opens no transaction around
        // the read.
        return new UserListQuery(this, query, 1).readUsers();
    }
}
