/*
 * Gives status screens one place to read and change saved statuses and a few stored settings.
 * Writes go directly to the Room DAO's database on the calling thread, each in its own
 * transaction. assertNotMainThread rejects calls from the main thread unless the database allows
 * them. Reads return Flows built by CoroutinesRoom, which run the query again whenever statusTable
 * changes. String settings come from the repository's tinyDb and read as empty when unset.
 */
package statussaver.ui;

import androidx.lifecycle.ViewModel;

import androidx.room.CoroutinesRoom;

import prefs.PreferenceStore;

import app.status.dao.StatusDaoImpl;
import app.status.dao.StatusListQuery;
import app.status.dao.StatusRepository;
import app.status.dao.StatusUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import app.main.StatusViewModel;

import save.status.download.status.videosaver.data.StatusModel;

/**
 * Base ViewModel for status screens. Shared [StatusRepository] and downloaded status flow.
 */
public abstract class BaseStatusViewModel extends ViewModel {
    /**
     * Supplies the DAO and the tinyDb preference store that every method here uses.
     */
    public final StatusRepository repository;

    public BaseStatusViewModel(StatusRepository statusRepository) {
        Intrinsics.checkNotNullParameter(statusRepository, "repo");
        this.repository = statusRepository;

    }
    /**
     * The write runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is
     * reached only if executeUpdateDelete() returns normally, and endTransaction() runs even on
     * failure. The statement goes back to its holder in finally so it can be reused.
     */
    public final void deleteAll() {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        // The DAO's shared statement is reused across calls, which is why it is handed back
        // through release in finally.
        SharedSQLiteStatement deleteStatement = dao.deleteAllStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /**
     * Static, and writes to the given view model's repository, not to this one's; it only ever
     * sets the flag to true.
     */
    public static void markOutside(StatusViewModel viewModel) {
        viewModel.repository.tinyDb.putBoolean("isOutside", true);
    }

    /**
     * A missing preference reads as an empty string, never null; the other base-URI getters follow
     * the same rule.
     */
    public final String getBusinessBaseUri() {
        String value = PreferenceStore.getString(this.repository.tinyDb, "b_base_uri");
        return value != null ? value : "";
    }

    public final String getGbBaseUri() {
        String value = PreferenceStore.getString(this.repository.tinyDb, "gb_base_uri");
        return value != null ? value : "";
    }

    public final String getWaBaseUri() {
        String value = PreferenceStore.getString(this.repository.tinyDb, "wa_base_uri");
        return value != null ? value : "";
    }

    /**
     * Binds the package name to the statement's single placeholder, index 1, before the
     * transaction starts; rows for other packages are kept.
     */
    public final void deleteByPackageName(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = dao.deleteByPackageStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, packageName);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    public final kotlinx.coroutines.flow.Flow getStatusesByPackage(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        // Newest first by DateCreated. The 1 passed to acquire is the number of bind arguments the
        // SQL holds.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM statusTable WHERE PackageName = ? ORDER BY DateCreated DESC", 1);
        query.bindString(1, packageName);
        String[] tables = {"statusTable"};
        // The last int picks the StatusListQuery variant; each of the three queries in this class
        // passes a different one.
        StatusListQuery callable = new StatusListQuery(dao, query, 2);
        // false means the query is not wrapped in a transaction. The flow emits again whenever
        // statusTable changes.
        return CoroutinesRoom.createFlow(dao.database, false, tables, callable);
    }

    /**
     * Remembers the messenger package whose folder the legacy (pre-R) scan reads.
     */
    public final void setPackage(String packageName) {
        this.repository.tinyDb.putString("package_name", packageName);
    }

    public final String getBaseUri() {
        String value = PreferenceStore.getString(this.repository.tinyDb, "base_uri");
        return value != null ? value : "";
    }

    /**
     * Inserts through the DAO's insert adapter inside a transaction. If the insert throws,
     * setTransactionSuccessful is skipped and endTransaction ends the transaction unsuccessfully.
     */
    public final void insertStatus(StatusModel status) {
        Intrinsics.checkNotNullParameter(status, "status");
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(status);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Builds one placeholder per id, binds the flag as 1 or 0 at index 1, and binds the ids from
     * index 2 on. For ids {4, 7} the SQL ends in IN (?,?), with 4 and 7 bound at indices 2 and 3.
     * The statement is compiled again on each call and is not shared.
     */
    public final void updateDownloadState(int[] statusIds, boolean isDownloaded) {
        RoomDatabase database = ((StatusDaoImpl) this.repository.dao).database;
        database.assertNotMainThread();
        StringBuilder builder = new StringBuilder("UPDATE statusTable SET IsDownloaded = ? WHERE id IN (");
        int length = statusIds.length;
        for (int i = 0; i < length; i++) {
            builder.append("?");
            if (i < length - 1) {
                builder.append(",");
            }
        }
        SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        statement.bindLong(1, (long) (isDownloaded ? 1 : 0));
        int index = 2;
        for (int id : statusIds) {
            statement.bindLong(index, id);
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The inner finally returns the statement even if binding or execution throws. The transaction
     * is then left without setTransactionSuccessful(), so endTransaction() ends it unsuccessfully.
     */
    public final void saveStatus(StatusModel status) {
        Intrinsics.checkNotNullParameter(status, "status");
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            StatusUpdateAdapter adapter = dao.updateAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, status);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final kotlinx.coroutines.flow.Flow getDownloadedStatuses() {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        // Zero bind arguments, because the IsDownloaded = 1 filter is written into the SQL itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM statusTable WHERE IsDownloaded = 1 ORDER BY DateCreated DESC", 0);
        String[] tables = {"statusTable"};
        StatusListQuery callable = new StatusListQuery(dao, query, 0);
        return CoroutinesRoom.createFlow(dao.database, false, tables, callable);
    }

    /**
     * Narrows getDownloadedStatuses to a single package, bound at placeholder 1.
     */
    public final kotlinx.coroutines.flow.Flow getDownloadedStatusesByPackage(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM statusTable WHERE IsDownloaded = 1 AND PackageName = ? ORDER BY DateCreated DESC", 1);
        query.bindString(1, packageName);
        String[] tables = {"statusTable"};
        StatusListQuery callable = new StatusListQuery(dao, query, 1);
        return CoroutinesRoom.createFlow(dao.database, false, tables, callable);
    }
}
