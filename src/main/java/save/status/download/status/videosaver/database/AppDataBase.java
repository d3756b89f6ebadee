package save.status.download.status.videosaver.database;

import android.content.Context;

import app.status.dao.UserDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Single shared instance; getInstance creates it lazily with no locking, so two threads calling it
 * first at once may each build one.
 */
public abstract class AppDataBase extends RoomDatabase {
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

    public static AppDataBase instance;

    public abstract UserDao userDao();

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(context, AppDataBase.class, "user-database");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
