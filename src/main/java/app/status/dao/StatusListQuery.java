/*
 * Runs a prepared RoomSQLiteQuery against the DAO's database and turns each result row into a
 * StatusModel. The models come back as an ArrayList in cursor order, and an empty result gives an
 * empty list. The object is a Callable whose call() does the read. The query belongs to this
 * instance and is released only in finalize, not after call(), so it can be run again while the
 * object is alive.
 */
package app.status.dao;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.StatusModel;

// Reads the rows of a status query into StatusModel objects.
public final class StatusListQuery implements Callable {
    /**
     * Selects a branch in readStatuses, call and finalize. Each method's branches take the same
     * steps, so no kind value changes what is read or returned.
     */
    public final int kind;
    /**
     * Arrives with its arguments already bound; this object keeps it until finalize releases it.
     */
    public final RoomSQLiteQuery roomQuery;
    public final StatusDaoImpl dao;

    public StatusListQuery(StatusDaoImpl dao, RoomSQLiteQuery roomQuery, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    /**
     * Builds a new list on every call, so a caller may change it without affecting a later result.
     */
    public final ArrayList readStatuses() {
        switch (this.kind) {
            case 0: {
                // RoomDatabase.query runs on the calling thread, and by Room's default it refuses
                // Android's main thread, so call() belongs on a background thread.
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    // Columns are located by name once per read, so the query may list them in any
                    // order or add others. A column missing from the result throws
                    // IllegalArgumentException before any row is mapped.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Uri");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DateCreated");
                    int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsSelected");
                    int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsDownloaded");
                    int isImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsImage");
                    // Sized to the cursor's row count so the list never has to grow while it is
                    // filled.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read with getInt, so stored keys are expected to be within int
                        // range.
                        int statusId = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        String uriString = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        this.dao.uriConverter.getClass();
                        // A NULL Uri column fails this Kotlin not-null check and throws, which
                        // ends the whole read. The finally block still closes the cursor.
                        Intrinsics.checkNotNullParameter(uriString, "string");
                        Uri uri = Uri.parse(uriString);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        // The flag columns become booleans by comparison with 0, which matches the
                        // 1 or 0 written by the insert and update adapters. DateCreated is read as
                        // a long, the same width it is bound with.
                        list.add(new StatusModel(statusId, name, path, uri, cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getLong(dateCreatedIndex), cursor.getInt(isSelectedIndex) != 0, cursor.getInt(isDownloadedIndex) != 0, cursor.getInt(isImageIndex) != 0));
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor whether the loop finishes or a column
                    // read throws.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Uri");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DateCreated");
                    int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsSelected");
                    int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsDownloaded");
                    int isImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsImage");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int statusId = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        String uriString = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        this.dao.uriConverter.getClass();
                        Intrinsics.checkNotNullParameter(uriString, "string");
                        Uri uri = Uri.parse(uriString);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        list.add(new StatusModel(statusId, name, path, uri, cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getLong(dateCreatedIndex), cursor.getInt(isSelectedIndex) != 0, cursor.getInt(isDownloadedIndex) != 0, cursor.getInt(isImageIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // This branch and the kind 1 branch repeat the kind 0 read step for step.
            default: {
                Cursor cursor = this.dao.database.query(this.roomQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Uri");
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DateCreated");
                    int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsSelected");
                    int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsDownloaded");
                    int isImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsImage");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int statusId = cursor.getInt(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        String uriString = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        this.dao.uriConverter.getClass();
                        Intrinsics.checkNotNullParameter(uriString, "string");
                        Uri uri = Uri.parse(uriString);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        list.add(new StatusModel(statusId, name, path, uri, cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getLong(dateCreatedIndex), cursor.getInt(isSelectedIndex) != 0, cursor.getInt(isDownloadedIndex) != 0, cursor.getInt(isImageIndex) != 0));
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
                return readStatuses();
            case 1:
                return readStatuses();
            default:
                return readStatuses();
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
