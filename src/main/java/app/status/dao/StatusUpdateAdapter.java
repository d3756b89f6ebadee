/*
 * Binds a StatusModel into a full-row UPDATE of statusTable matched by id, for Room's update
 * handling. It reaches into the owning StatusDaoImpl only for its uriConverter, and writes the Uri
 * as text that StatusListQuery parses back.
 */
package app.status.dao;

import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.database.StatusSaverDatabase;

public final class StatusUpdateAdapter extends EntityDeletionOrUpdateAdapter<StatusModel> {
    public final StatusDaoImpl dao;

    public StatusUpdateAdapter(StatusDaoImpl dao, StatusSaverDatabase statusSaverDatabase) {
        super(statusSaverDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, StatusModel statusModel) {
        // Slots 1 to 9 follow the SET list, and slot 10 repeats the id for the WHERE clause, so
        // the row keeps its id while every other column is overwritten.
        statement.bindLong(1, statusModel.getId());
        if (statusModel.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, statusModel.getName());
        }
        if (statusModel.getPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, statusModel.getPath());
        }
        UriConverter converter = this.dao.uriConverter;
        Uri uri = statusModel.getUri();
        converter.getClass();
        // String.valueOf writes the Uri's toString text; a null Uri would be written as the text
        // "null", not as SQL NULL.
        statement.bindString(4, String.valueOf(uri));
        if (statusModel.getPackageName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, statusModel.getPackageName());
        }
        statement.bindLong(6, statusModel.getDateCreated());
        statement.bindLong(7, statusModel.isSelected() ? 1L : 0L);
        statement.bindLong(8, statusModel.isDownloaded() ? 1L : 0L);
        statement.bindLong(9, statusModel.isImage() ? 1L : 0L);
        statement.bindLong(10, statusModel.getId());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, if the update breaks a uniqueness constraint, SQLite deletes the
        // conflicting rows and carries on with the update instead of failing.
        return "UPDATE OR REPLACE `statusTable` SET `id` = ?,`Name` = ?,`Path` = ?,`Uri` = ?,`PackageName` = ?,`DateCreated` = ?,`IsSelected` = ?,`IsDownloaded` = ?,`IsImage` = ? WHERE `id` = ?";
    }
}
