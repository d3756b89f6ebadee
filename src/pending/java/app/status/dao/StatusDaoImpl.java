package app.status.dao;

import androidx.lifecycle.q0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import m0.h0_2;

import save.status.download.status.videosaver.database.StatusSaverDatabase;

/**
 * Holds one reusable statement object per write operation, all created against the same database.
 */
public final class StatusDaoImpl implements StatusDao {
    public final q0_2 uriConverter = new q0_2();
    public final h0_2 database;
    public final i1.b_2 insertAdapter;
    public final StatusUpdateAdapter updateAdapter;
    public final StatusDeleteStatement deleteAllStatement;
    public final StatusDeleteStatement deleteByPackageStatement;
    public final StatusDeleteStatement clearSelectionStatement;

    public StatusDaoImpl(StatusSaverDatabase statusSaverDatabase) {
        this.database = statusSaverDatabase;
        // The insert adapter is built with kind 7 and gets this DAO passed in.
        this.insertAdapter = new i1.b_2(this, statusSaverDatabase, 7);
        new AtomicBoolean(false);
        this.updateAdapter = new StatusUpdateAdapter(this, statusSaverDatabase);
        this.deleteAllStatement = new StatusDeleteStatement(statusSaverDatabase, 0);
        this.deleteByPackageStatement = new StatusDeleteStatement(statusSaverDatabase, 1);
        new AtomicBoolean(false);
        // Kind 3 falls to the default branch of StatusDeleteStatement, which is the statement that
        // resets IsSelected.
        this.clearSelectionStatement = new StatusDeleteStatement(statusSaverDatabase, 3);
    }
}
