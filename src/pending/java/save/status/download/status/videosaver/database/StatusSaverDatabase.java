package save.status.download.status.videosaver.database;

import app.status.dao.StatusDao;

import androidx.room.RoomDatabase;

/**
 * Holds statusTable; unlike AppDataBase it exposes no singleton accessor, so callers must build
 * and share it themselves.
 */
public abstract class StatusSaverDatabase extends RoomDatabase {
    public abstract StatusDao statusDao();
}
