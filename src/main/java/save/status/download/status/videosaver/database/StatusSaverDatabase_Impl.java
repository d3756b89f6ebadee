/*
 * Implements a Room database over the single table "statusTable" and hands out its StatusDao.
 * Room's init calls createOpenHelper, which builds a RoomOpenHelper around SchemaDelegate(this, 1,
 * 2) and passes it as the callback to a SQLite open helper from the configured factory.
 * clearAllTables and the invalidation tracker both name "statusTable", which must be the table the
 * delegate creates. No auto-migrations or type converters are declared. statusDao() lazily builds
 * one StatusDaoImpl per database instance using double-checked locking on a volatile field.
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

import app.status.dao.StatusDao;
import app.status.dao.StatusDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.room.schema.SchemaDelegate;

public final class StatusSaverDatabase_Impl extends StatusSaverDatabase {
    public volatile StatusDaoImpl statusDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // The false flag says there are no foreign keys, so Room deletes the rows with no
        // foreign-key handling around them.
        performClear(false, "statusTable");
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // With no shadow tables or views, observers are notified only for writes to "statusTable".
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "statusTable");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks the identity hash stored in the file against these two strings on
        // open, so they must match the schema the delegate creates.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SchemaDelegate(this, 1, 2), "decbb65067abb9c7bbf4ab41cd42f9d8", "3c8107b91cebe0dbdd9cd3d5dabf485e");
        Context context = databaseConfiguration.context;
        // The SQLite configuration builder needs a context, so this fails early instead of while
        // opening the file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No generated migrations; a version change must be handled by the builder's own
        // migrations or fallback settings.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // Room checks this map against the converters supplied to the builder; StatusDao requires
        // none.
        typeConverters.put(StatusDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // save.status.download.status.videosaver.database.StatusSaverDatabase
    public final StatusDao statusDao() {
        // Lock-free read of the cached DAO; the field is volatile, so a DAO published by another
        // thread is seen fully built.
        if (this.statusDao != null) {
            return this.statusDao;
        }
        // Rechecked under the lock so racing first calls build only one StatusDaoImpl.
        synchronized (this) {
            if (this.statusDao == null) {
                this.statusDao = new StatusDaoImpl(this);
            }
            return this.statusDao;
        }
    }
}
