package statussaver.ui;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;

import app.prefs.PreferenceStore;

import app.status.dao.StatusDaoImpl;
import app.status.dao.StatusListQuery;
import app.status.dao.StatusRepository;
import app.status.dao.StatusUpdateAdapter;

import m0.h0_2;
import m0.l0_2;
import m0.p0_2;

import q0.g_2;

import kotlin.jvm.internal.Intrinsics;

import app.main.StatusViewModel;

import save.status.download.status.videosaver.data.StatusModel;

/**
 * Base ViewModel for status screens. Shared [StatusRepository] and downloaded status flow.
 */
public abstract class StatusAdapter extends ViewModel {
    public final StatusRepository repository;

    public StatusAdapter(StatusRepository statusRepository) {
        Intrinsics.checkNotNullParameter(statusRepository, "repo");
        this.repository = statusRepository;

    }
    /**
     * The write runs between c() and j(). m() is reached only if o() returns normally, and j()
     * runs even on failure. The statement goes back to its holder in finally so it can be reused.
     */
    public final void deleteAll() {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        h0_2 database = dao.database;
        database.b();
        p0_2 deleteStatement = dao.deleteAllStatement;
        g_2 statement = deleteStatement.a();
        database.c();
        try {
            statement.o();
            database.m();
        } finally {
            database.j();
            deleteStatement.c(statement);
        }
    }

    /**
     * Records "isOutside" in the view model's saved state.
     */
    public static void markOutside(StatusViewModel viewModel) {
        viewModel.savedState.b.b("isOutside", true);
    }

    /**
     * This getter and the other base URI getters return "" when the key is unset, never null. The
     * keys are "b_base_uri", "gb_base_uri", "wa_base_uri" and "base_uri".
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

    public final void deleteByPackageName(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        h0_2 database = dao.database;
        database.b();
        p0_2 deleteStatement = dao.deleteByPackageStatement;
        g_2 statement = deleteStatement.a();
        // Binding positions start at 1.
        statement.j(1, packageName);
        database.c();
        try {
            statement.o();
            database.m();
        } finally {
            database.j();
            deleteStatement.c(statement);
        }
    }

    /**
     * Rows for one package, newest first by DateCreated.
     */
    public final o8.f_2 getStatusesByPackage(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        l0_2 query = l0_2.a(1, "SELECT * FROM statusTable WHERE PackageName = ? ORDER BY DateCreated DESC");
        query.j(1, packageName);
        String[] tables = {"statusTable"};
        StatusListQuery callable = new StatusListQuery(dao, query, 2);
        return c_2.k(dao.database, tables, callable);
    }

    public final String getBaseUri() {
        String value = PreferenceStore.getString(this.repository.tinyDb, "base_uri");
        return value != null ? value : "";
    }

    public final void insertStatus(StatusModel status) {
        Intrinsics.checkNotNullParameter(status, "status");
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        h0_2 database = dao.database;
        database.b();
        database.c();
        try {
            dao.insertionAdapter.e(status);
            database.m();
        } finally {
            database.j();
        }
    }

    /**
     * One placeholder per id. For ids {4, 7, 9} the SQL ends "IN (?,?,?)", with the flag at index
     * 1 and the ids at 2 to 4.
     */
    public final void updateDownloadState(int[] statusIds, boolean isDownloaded) {
        h0_2 database = ((StatusDaoImpl) this.repository.dao).database;
        database.b();
        StringBuilder builder = new StringBuilder("UPDATE statusTable SET IsDownloaded = ? WHERE id IN (");
        int length = statusIds.length;
        for (int i = 0; i < length; i++) {
            builder.append("?");
            if (i < length - 1) {
                builder.append(",");
            }
        }
        // The SQL text depends on the id count, so this statement is compiled per call and not
        // taken from a shared holder.
        g_2 statement = database.d(builder.append(")").toString());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.k(1, (long) (isDownloaded ? 1 : 0));
        int index = 2;
        for (int id : statusIds) {
            statement.k(index, id);
            index++;
        }
        database.c();
        try {
            statement.o();
            database.m();
        } finally {
            database.j();
        }
    }

    /**
     * The inner finally returns the statement even if binding or execution throws. The transaction
     * is then left without m(), so j() ends it unsuccessfully.
     */
    public final void saveStatus(StatusModel status) {
        Intrinsics.checkNotNullParameter(status, "status");
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        h0_2 database = dao.database;
        database.b();
        database.c();
        try {
            StatusUpdateAdapter adapter = dao.updateAdapter;
            g_2 statement = adapter.a();
            try {
                adapter.d(statement, status);
                statement.o();
            } finally {
                adapter.c(statement);
            }
            database.m();
        } finally {
            database.j();
        }
    }

    /**
     * Only rows with IsDownloaded = 1, newest first.
     */
    public final o8.f_2 getDownloadedStatuses() {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        l0_2 query = l0_2.a(0, "SELECT * FROM statusTable WHERE IsDownloaded = 1 ORDER BY DateCreated DESC");
        String[] tables = {"statusTable"};
        StatusListQuery callable = new StatusListQuery(dao, query, 0);
        return c_2.k(dao.database, tables, callable);
    }

    public final o8.f_2 getDownloadedStatusesByPackage(String packageName) {
        StatusDaoImpl dao = (StatusDaoImpl) this.repository.dao;
        l0_2 query = l0_2.a(1,
                "SELECT * FROM statusTable WHERE IsDownloaded = 1 AND PackageName = ? ORDER BY DateCreated DESC");
        query.j(1, packageName);
        String[] tables = {"statusTable"};
        StatusListQuery callable = new StatusListQuery(dao, query, 1);
        return c_2.k(dao.database, tables, callable);
    }
}
