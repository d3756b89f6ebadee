/*
 * Implements a Room database over the single table "users_table". Room's init calls
 * createOpenHelper, which wraps a RoomOpenHelper and SchemaDelegate in a SQLite open helper built
 * by the configured factory. The table name given to clearAllTables and to the invalidation
 * tracker must match the table the schema delegate creates. No auto-migrations are declared, so
 * version changes go through the builder's settings; AppDataBase.getInstance enables destructive
 * fallback. userDao() creates one UserDao per database instance on first use and caches it in a
 * volatile field.
 */
package save.status.download.status.videosaver.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.status.dao.UserDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.schema.SchemaDelegate;

public final class AppDataBase_Impl extends AppDataBase {
    public volatile UserDao userDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // The false flag tells Room there are no foreign keys, so clearing needs no foreign-key
        // handling before the rows are deleted.
        performClear(false, "users_table");
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The empty maps mean there are no shadow tables and no views, so only writes to
        // "users_table" notify observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "users_table");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // On open, RoomOpenHelper compares the two hash strings with the identity hash stored in
        // the file, so they must match the schema the delegate builds.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaDelegate(this, 1, 1), "8a393ecb478536372886fea303b7afeb", "9d93ca1da786d0b75233e5430bfdc069");
        Context context = databaseConfiguration.context;
        // Room needs the context to build the SQLite configuration, so a missing context fails
        // here before any file is touched.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so Room runs no generated migrations for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room uses this map to check that every converter a DAO declares was supplied; an empty
        // list means UserDao needs none.
        HashMap typeConverters = new HashMap();
        typeConverters.put(UserDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // save.status.download.status.videosaver.database.AppDataBase
    public final UserDao userDao() {
        // Fast path without a lock; the volatile field makes a DAO built by another thread visible
        // here.
        if (this.userDao != null) {
            return this.userDao;
        }
        // Checked again under the lock, so two threads racing on the first call still share one
        // UserDao.
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao(this);
            }
            return this.userDao;
        }
    }
}
