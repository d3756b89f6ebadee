package save.status.download.status.videosaver.database;

import android.content.Context;

import com.bumptech.glide.MediaUtilsKt;

import app.status.dao.UserDao;

import androidx.room.RoomDatabase;

/**
 * Single shared instance; getInstance creates it lazily with no locking, so two threads calling it
 * first at once may each build one.
 */
public abstract class AppDataBase extends RoomDatabase {
    public static AppDataBase instance;

    public abstract UserDao userDao();

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<AppDataBase> builder = MediaUtilsKt.databaseBuilder(context, AppDataBase.class, "user-database");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
