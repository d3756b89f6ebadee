package save.status.download.status.videosaver.database;

import app.status.dao.StatusDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Holds statusTable; unlike AppDataBase it exposes no singleton accessor, so callers must build
 * and share it themselves.
 */
public abstract class StatusSaverDatabase extends RoomDatabase {
    /** The builder's callbacks, run by SchemaDelegate when the file is created, dropped or opened. */
    public List callbacks;

    @Override // androidx.room.RoomDatabase
    public void init(DatabaseConfiguration databaseConfiguration) {
        super.init(databaseConfiguration);
        this.callbacks = databaseConfiguration.callbacks;
    }

    /** Called by SchemaDelegate.onOpen: hands the opened file to Room and its invalidation tracker. */
    public final void prepareDatabase(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public abstract StatusDao statusDao();
}
