/*
 * Runs a prepared RoomSQLiteQuery on the database held by a UserDao and turns each users_table row
 * into a UserEntity. Each entity is built with the no-argument constructor and then filled field
 * by field. call() does the read and returns a new ArrayList in cursor order, or an empty list
 * when no rows match. The query belongs to this object and is released only in finalize, not after
 * call(), so it can be run again while the object is alive.
 */
package app.status.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import save.status.download.status.videosaver.data.UserEntity;

// Reads the rows of a users_table query into UserEntity objects.
public final class UserListQuery implements Callable {
    /**
     * Selects a branch in readUsers, call and finalize. Every branch reads the same columns into
     * the same fields, so no kind value changes the result.
     */
    public final int kind;
    /**
     * Arrives with its arguments already bound; this object keeps it until finalize releases it.
     */
    public final RoomSQLiteQuery roomQuery;
    /**
     * Only its database field is used here, to run the query.
     */
    public final UserDao dao;

    public UserListQuery(UserDao userDao, RoomSQLiteQuery roomQuery, int kind) {
        this.kind = kind;
        this.dao = userDao;
        this.roomQuery = roomQuery;
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting a later result.
     */
    public final ArrayList readUsers() {
        switch (this.kind) {
            case 0: {
                // RoomDatabase.query runs on the calling thread, and by Room's default it refuses
                // Android's main thread, so call() belongs on a background thread.
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    // Columns are located by name once per read, so the query may list them in any
                    // order or add others. A column missing from the result throws
                    // IllegalArgumentException before any entity is built.
                    int whenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "when");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mMessage");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mFilePath");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mIconPath");
                    int mediaAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaAvailable");
                    int messageSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageSeen");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPackageName");
                    int unseenMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UnseenMessages");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_deleted");
                    int unseenMessagesIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "UnseenMessages");
                    // Sized to the cursor's row count so adding rows never grows the backing
                    // array.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row gets its own entity, so entries in the list never share state.
                        UserEntity entity = new UserEntity();
                        // `when` is a nullable Long, so a NULL column stays null instead of being
                        // read as a number. It is the key that UserEntityAdapter and UserStatement
                        // match on, and a null key matches none of their WHERE clauses.
                        if (cursor.isNull(whenIndex)) {
                            entity.when = null;
                        } else {
                            entity.when = Long.valueOf(cursor.getLong(whenIndex));
                        }
                        // Each text column is checked with isNull first, so a NULL reaches the
                        // entity as null.
                        entity.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        entity.mMessage = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        entity.createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                        entity.tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                        entity.mFilePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                        entity.mIconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        // Flag columns hold the 1 or 0 written by UserEntityAdapter; any nonzero
                        // value reads as true.
                        entity.isMediaAvailable = cursor.getInt(mediaAvailableIndex) != 0;
                        entity.isMessageSeen = cursor.getInt(messageSeenIndex) != 0;
                        // isPackageName holds text and is read like the other string columns, with
                        // NULL kept as null.
                        entity.isPackageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        // UnseenMessages is read with getInt and has no null branch, so the field
                        // always gets a number.
                        entity.UnseenMessages = cursor.getInt(unseenMessagesIndex);
                        // The column is id_deleted but the field is isDeleted. The same column
                        // name appears in UserEntityAdapter's update and in UserStatement kind 0,
                        // so renaming it means changing all three.
                        entity.isDeleted = cursor.getInt(deletedIndex) != 0;
                        entity.UnseenMessages = cursor.getInt(unseenMessagesIndex2);
                        list.add(entity);
                    }
                    // Rows keep the order the query's SQL returns; nothing is sorted here.
                    return list;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a row read
                    // throws.
                    cursor.close();
                }
            }
            // This branch and the default branch repeat the column lookups and row mapping of kind
            // 0.
            case 1: {
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    int whenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "when");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mMessage");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mFilePath");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mIconPath");
                    int mediaAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaAvailable");
                    int messageSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageSeen");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPackageName");
                    int unseenMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UnseenMessages");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_deleted");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UserEntity entity = new UserEntity();
                        if (cursor.isNull(whenIndex)) {
                            entity.when = null;
                        } else {
                            entity.when = Long.valueOf(cursor.getLong(whenIndex));
                        }
                        entity.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        entity.mMessage = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        entity.createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                        entity.tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                        entity.mFilePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                        entity.mIconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        entity.isMediaAvailable = cursor.getInt(mediaAvailableIndex) != 0;
                        entity.isMessageSeen = cursor.getInt(messageSeenIndex) != 0;
                        entity.isPackageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        entity.UnseenMessages = cursor.getInt(unseenMessagesIndex);
                        entity.isDeleted = cursor.getInt(deletedIndex) != 0;
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    int whenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "when");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mMessage");
                    int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
                    int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mFilePath");
                    int iconPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mIconPath");
                    int mediaAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaAvailable");
                    int messageSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMessageSeen");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPackageName");
                    int unseenMessagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UnseenMessages");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_deleted");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UserEntity entity = new UserEntity();
                        if (cursor.isNull(whenIndex)) {
                            entity.when = null;
                        } else {
                            entity.when = Long.valueOf(cursor.getLong(whenIndex));
                        }
                        entity.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        entity.mMessage = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        entity.createdDate = cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex);
                        entity.tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                        entity.mFilePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                        entity.mIconPath = cursor.isNull(iconPathIndex) ? null : cursor.getString(iconPathIndex);
                        entity.isMediaAvailable = cursor.getInt(mediaAvailableIndex) != 0;
                        entity.isMessageSeen = cursor.getInt(messageSeenIndex) != 0;
                        entity.isPackageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        entity.UnseenMessages = cursor.getInt(unseenMessagesIndex);
                        entity.isDeleted = cursor.getInt(deletedIndex) != 0;
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readUsers();
            case 1:
                return readUsers();
            default:
                return readUsers();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.roomQuery.release();
                return;
            case 1:
                this.roomQuery.release();
                return;
            default:
                this.roomQuery.release();
                return;
        }
    }
}
