/*
 * Keeps the schema of three Room databases behind one RoomOpenHelper.Delegate, picking the
 * database's branch by databaseKind in every callback. RoomOpenHelper drives the instance:
 * createAllTables then onCreate when the file is new, onPreMigrate, onValidateSchema and
 * onPostMigrate around migrations, dropAllTables when it falls back to a destructive migration,
 * and onOpen once the connection is ready. The DDL in createAllTables and the expected TableInfo
 * objects in onValidateSchema describe the same tables and must agree column by column, or
 * validation fails after a migration. The drop, create and open callbacks reach into the concrete
 * database object held in the database field, forwarding to its registered RoomDatabase.Callback
 * list and, on open, to its prepareDatabase.
 */
package app.room.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.LegacyWorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import save.status.download.status.videosaver.database.AppDataBase_Impl;
import save.status.download.status.videosaver.database.StatusSaverDatabase_Impl;

/**
 * Serves three Room databases from one delegate. Each callback switches on databaseKind, so a table's
 * create, drop, open and validate steps must be kept in step within the same branch.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    // Selects the database: 0 = WorkManager, 1 = app data, anything else = status saver
    public final int databaseKind;
    /**
     * Shared by every callback: it supplies the callbacks list and prepareDatabase, and in the
     * WorkManager branch it receives the open connection; each branch casts it to its own concrete
     * class.
     */
    public final RoomDatabase database;

    /**
     * schemaVersion goes to the superclass and databaseKind picks the branch. roomDb must be the
     * implementation that matches databaseKind, or the casts in the drop, migrate and open callbacks
     * throw ClassCastException. Any value other than 0 or 1 takes the status saver branch and is
     * cast to StatusSaverDatabase_Impl.
     */
    public SchemaDelegate(RoomDatabase roomDb, int schemaVersion, int databaseKind) {
        // The version passed here is the one RoomOpenHelper compares with the file's stored
        // version to choose between creating and migrating.
        super(schemaVersion);
        this.databaseKind = databaseKind;
        this.database = roomDb;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this again on a file that already holds some
     * of the tables adds only what is missing instead of failing. Each branch ends by creating
     * room_master_table and writing one row keyed by a fixed id that holds the schema's identity
     * string, which the helper reads back on later opens.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                // Dependency refers to WorkSpec before WorkSpec is created; SQLite accepts this
                // because a foreign key target is resolved when rows are written, not when the
                // table is created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Both foreign key columns of Dependency get their own index so cascading updates
                // and deletes from WorkSpec can find child rows without a full scan; the names
                // must match those in dependencyIndices.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec has 25 columns, of which only input_merger_class_name,
                // required_network_type and content_uri_triggers may be null; onValidateSchema
                // expects exactly these 25 with the same types and nullability.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Index names are part of the comparison in onValidateSchema, so renaming an index
                // here without renaming it in workSpecIndices makes validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag's composite key (tag, work_spec_id) allows one tag on many specs and
                // many tags on one spec, but never the same pair twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo is keyed by work_spec_id alone, so each spec has at most one row,
                // and no extra index is created for that column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this branch with no foreign key to WorkSpec.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row,
                // however many times this method runs.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // The column named when is backtick-quoted because WHEN is an SQL keyword; it is
                // the primary key yet declared without NOT NULL, and the validation for this
                // branch expects it nullable at key position 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users_table` (`when` INTEGER, `name` TEXT, `mMessage` TEXT, `createdDate` TEXT, `tag` TEXT, `mFilePath` TEXT, `mIconPath` TEXT, `isMediaAvailable` INTEGER NOT NULL, `isMessageSeen` INTEGER NOT NULL, `isPackageName` TEXT, `UnseenMessages` INTEGER NOT NULL, `id_deleted` INTEGER NOT NULL, PRIMARY KEY(`when`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a393ecb478536372886fea303b7afeb')");
                break;
            default:
                // id is an AUTOINCREMENT integer key, so SQLite assigns increasing ids to rows
                // inserted without one; the other NOT NULL columns must be supplied on every
                // insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `statusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT NOT NULL, `Path` TEXT, `Uri` TEXT, `PackageName` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL, `IsSelected` INTEGER NOT NULL, `IsDownloaded` INTEGER NOT NULL, `IsImage` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'decbb65067abb9c7bbf4ab41cd42f9d8')");
                break;
        }
    }

    /**
     * Each branch drops its own tables and then calls onDestructiveMigration on every registered
     * callback, so callbacks see the schema after the drop. SQLite drops a table's indexes with
     * it, so no DROP INDEX is needed, and room_master_table is left in place for createAllTables
     * to overwrite.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                // Dependency is dropped before WorkSpec, the table its foreign keys point to.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // callbacks may be null when none were registered, so the loop is guarded; its
                // size is read once before iterating.
                List list = ((LegacyWorkDatabase_Impl)database).callbacks;
                int i = 0;

                if (list != null) {
                    int listSize = list.size();
                    // Callbacks run in list order, the first one registered first.
                    for (; i < listSize; i++) {
                        ((RoomDatabase.Callback)((LegacyWorkDatabase_Impl)database).callbacks.get(i)).onDestructiveMigration(db);
                    }
                }
                break;
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `users_table`");
                List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;

                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((RoomDatabase.Callback)((AppDataBase_Impl)database).callbacks.get(i2)).onDestructiveMigration(db);
                    }
                }
                break;
            default:
                db.execSQL("DROP TABLE IF EXISTS `statusTable`");
                List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;

                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((RoomDatabase.Callback)((StatusSaverDatabase_Impl)database).callbacks.get(i3)).onDestructiveMigration(db);
                    }
                }
                break;
        }
    }

    /**
     * Only forwards to the registered callbacks, since createAllTables has already made the
     * tables; a callback can therefore rely on them existing, for example to insert starting rows.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                List list = ((LegacyWorkDatabase_Impl)database).callbacks;
                int i = 0;

                if (list != null) {
                    int listSize = list.size();
                    for (; i < listSize; i++) {
                        ((RoomDatabase.Callback)((LegacyWorkDatabase_Impl)database).callbacks.get(i)).onCreate(db);
                    }
                }
                break;
            case 1:
                List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;

                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((RoomDatabase.Callback)((AppDataBase_Impl)database).callbacks.get(i2)).onCreate(db);
                    }
                }
                break;
            default:
                List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;
                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((RoomDatabase.Callback) ((StatusSaverDatabase_Impl) database).callbacks.get(i3)).onCreate(db);
                    }
                }
                break;
        }
    }

    /**
     * Runs on every open of the connection, after creation or migration has finished. The
     * WorkManager branch first stores the connection in the database object, then turns on foreign
     * keys, then calls prepareDatabase, and only after that notifies the registered callbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                ((LegacyWorkDatabase_Impl)database).sqlDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((LegacyWorkDatabase_Impl)database).prepareDatabase(db);
                final List list = ((LegacyWorkDatabase_Impl)database).callbacks;
                int i = 0;
                if (list != null) {
                    int listSize = list.size();
                    for (; i < listSize; i++) {
                        ((RoomDatabase.Callback)((LegacyWorkDatabase_Impl)database).callbacks.get(i)).onOpen(db);
                    }
                }
                break;
            case 1:
                ((AppDataBase_Impl)database).prepareDatabase(db);
                final List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;
                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((RoomDatabase.Callback)((AppDataBase_Impl)database).callbacks.get(i2)).onOpen(db);
                    }
                }
                break;
            default:
                ((StatusSaverDatabase_Impl)database).prepareDatabase(db);
                final List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;
                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((RoomDatabase.Callback)((StatusSaverDatabase_Impl)database).callbacks.get(i3)).onOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * Nothing runs after migrations in any branch.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}

    /**
     * DBUtil.dropFtsSyncTriggers removes the triggers Room creates to keep full-text tables in
     * sync, so a migration that reshapes a table is not blocked by them; all three branches make
     * the same call.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /**
     * For each table, the expected TableInfo is built from columns, foreign keys and indices,
     * TableInfo.read loads the actual shape from the file, and equals compares the two. The first
     * mismatch returns a failed result whose message names the table and its entity class and
     * prints both shapes; success is returned only after every table in the branch has matched.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                // The initial capacity only sizes the map. The Column arguments are name, SQL
                // type, not-null flag, primary key position (0 when the column is not in the key),
                // default value and source; positions 1 and 2 here follow the order in PRIMARY
                // KEY(work_spec_id, prerequisite_id).
                final HashMap dependencyColumns = new HashMap(2);
                dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet dependencyForeignKeys = new HashSet(2);
                // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns; both actions are CASCADE
                // here, as in the DDL.
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet dependencyIndices = new HashSet(2);
                // Index takes the name, whether it is unique, its columns and their sort orders;
                // false matches the plain CREATE INDEX in createAllTables.
                dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                final TableInfo dependency = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                final TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                // Returning here means tables later in the list are not checked until this one
                // matches.
                if (!dependency.equals(dependencyFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependency + "\n Found:\n" + dependencyFound);
                }
                // Must list the same 25 columns as the WorkSpec DDL; a column added to the CREATE
                // TABLE but not here, or the other way round, makes the comparison fail.
                final HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // input_merger_class_name is one of the three WorkSpec columns expected nullable,
                // matching the absence of NOT NULL in the DDL.
                workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // WorkSpec references no other table, so its expected foreign key set is empty and
                // a table found with any foreign key would not match.
                final HashSet workSpecForeignKeys = new HashSet(0);
                final HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                final TableInfo workSpec = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                final TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                if (!workSpec.equals(workSpecFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpec + "\n Found:\n" + workSpecFound);
                }
                final HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // WorkTag, SystemIdInfo, WorkName and WorkProgress each expect exactly one foreign
                // key, on work_spec_id, pointing at WorkSpec.id.
                final HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableInfo workTag = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                final TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                if (!workTag.equals(workTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTag + "\n Found:\n" + workTagFound);
                }
                final HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo expects no declared index, matching createAllTables, which creates
                // none for it.
                final HashSet systemIdInfoIndices = new HashSet(0);
                final TableInfo systemIdInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                final TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfo.equals(systemIdInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n Found:\n" + systemIdInfoFound);
                }
                final HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableInfo workName = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                final TableInfo workNameFound = TableInfo.read(db, "WorkName");
                if (!workName.equals(workNameFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workName + "\n Found:\n" + workNameFound);
                }
                final HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet workProgressIndices = new HashSet(0);
                final TableInfo workProgress = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                final TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                if (!workProgress.equals(workProgressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgress + "\n Found:\n" + workProgressFound);
                }
                // Preference expects key as a non-null primary key at position 1 and long_value as
                // a nullable INTEGER, with no foreign keys or indices.
                final HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet preferenceForeignKeys = new HashSet(0);
                final HashSet preferenceIndices = new HashSet(0);
                final TableInfo preference = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                final TableInfo preferenceFound = TableInfo.read(db, "Preference");
                if (!preference.equals(preferenceFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preference + "\n Found:\n" + preferenceFound);
                }
                // Reached only after all seven WorkManager tables have matched; the message is
                // null because there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            case 1:
                // users_table expects 12 columns with no foreign keys or indices, mirroring the
                // single CREATE TABLE of this branch.
                final HashMap columns = new HashMap(12);
                // when is expected nullable at primary key position 1, as the DDL declares it
                // without NOT NULL.
                columns.put("when", new TableInfo.Column("when", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("mMessage", new TableInfo.Column("mMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("mFilePath", new TableInfo.Column("mFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("mIconPath", new TableInfo.Column("mIconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isMediaAvailable, isMessageSeen, UnseenMessages and id_deleted are the only
                // non-null columns besides none in the key; the rest of this table may hold null.
                columns.put("isMediaAvailable", new TableInfo.Column("isMediaAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isMessageSeen", new TableInfo.Column("isMessageSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isPackageName", new TableInfo.Column("isPackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("UnseenMessages", new TableInfo.Column("UnseenMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("id_deleted", new TableInfo.Column("id_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet foreignKeys = new HashSet(0);
                final HashSet indices = new HashSet(0);
                final TableInfo expected = new TableInfo("users_table", columns, foreignKeys, indices);
                final TableInfo found = TableInfo.read(db, "users_table");

                if (!expected.equals(found)) {
                    // The failure message names the table and its entity class and prints both the
                    // expected and the found shape.
                    return new RoomOpenHelper.ValidationResult(false, "users_table(save.status.download.status.videosaver.data.UserEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                final HashMap columns2 = new HashMap(9);
                // id is expected non-null at key position 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL in the DDL.
                columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("Path", new TableInfo.Column("Path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("Uri", new TableInfo.Column("Uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Name and PackageName are the only TEXT columns of statusTable expected non-null;
                // Path and Uri may be null.
                columns2.put("PackageName", new TableInfo.Column("PackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("DateCreated", new TableInfo.Column("DateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("IsSelected", new TableInfo.Column("IsSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("IsDownloaded", new TableInfo.Column("IsDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("IsImage", new TableInfo.Column("IsImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet foreignKeys2 = new HashSet(0);
                final HashSet indices2 = new HashSet(0);
                final TableInfo expected2 = new TableInfo("statusTable", columns2, foreignKeys2, indices2);
                final TableInfo found2 = TableInfo.read(db, "statusTable");

                // statusTable is the only table in this branch, so one comparison decides the
                // result.
                if (!expected2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "statusTable(save.status.download.status.videosaver.data.StatusModel).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
