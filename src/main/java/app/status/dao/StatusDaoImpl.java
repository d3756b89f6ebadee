/*
 * Builds the Room write helpers for statusTable around one StatusSaverDatabase: an
 * insert-or-replace adapter, a full-row update adapter and three shared statements. All of them
 * are created once in the constructor and kept in final fields. Other classes in this package read
 * this object's database and uriConverter fields to run queries and to bind Uri columns.
 */
package app.status.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.database.StatusSaverDatabase;

public final class StatusDaoImpl implements StatusDao {
    public final UriConverter uriConverter = new UriConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StatusModel> insertAdapter;
    public final StatusUpdateAdapter updateAdapter;
    public final StatusStatement deleteAllStatement;
    public final StatusStatement deleteByPackageStatement;
    public final StatusStatement clearSelectionStatement;

    public StatusDaoImpl(StatusSaverDatabase statusSaverDatabase) {
        this.database = statusSaverDatabase;
        this.insertAdapter = new EntityInsertionAdapter<StatusModel>(statusSaverDatabase) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row whose id already exists is replaced instead of
                // rejected. nullif(?, 0) stores NULL when the bound id is 0, so a new model with
                // id 0 does not overwrite a stored row and SQLite assigns its key.
                return "INSERT OR REPLACE INTO `statusTable` (`id`,`Name`,`Path`,`Uri`,`PackageName`,`DateCreated`,`IsSelected`,`IsDownloaded`,`IsImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StatusModel statusModel) {
                // Slots 1 to 9 follow the column list in createQuery; changing the order on one
                // side only writes values into the wrong columns.
                statement.bindLong(1, statusModel.getId());
                statement.bindString(2, statusModel.getName());
                if (statusModel.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, statusModel.getPath());
                }
                statement.bindString(4, String.valueOf(statusModel.getUri()));
                statement.bindString(5, statusModel.getPackageName());
                statement.bindLong(6, statusModel.getDateCreated());
                // Booleans are stored as 1 or 0, and StatusListQuery reads any nonzero value as
                // true.
                statement.bindLong(7, statusModel.isSelected() ? 1L : 0L);
                statement.bindLong(8, statusModel.isDownloaded() ? 1L : 0L);
                statement.bindLong(9, statusModel.isImage() ? 1L : 0L);
            }
        };
        this.updateAdapter = new StatusUpdateAdapter(this, statusSaverDatabase);
        this.deleteAllStatement = new StatusStatement(statusSaverDatabase, 0);
        this.deleteByPackageStatement = new StatusStatement(statusSaverDatabase, 1);
        // Kind 3 falls to the default branch of StatusStatement, which is the statement that
        // resets IsSelected.
        this.clearSelectionStatement = new StatusStatement(statusSaverDatabase, 3);
    }
}
