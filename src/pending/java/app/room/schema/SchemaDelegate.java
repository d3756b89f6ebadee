package app.room.schema;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.room.Database;
import app.room.OpenHelperDelegate;
import app.room.ValidationResult;
import app.room.tableinfo.ColumnDef;
import app.room.tableinfo.ForeignKeyDef;
import app.room.tableinfo.IndexDef;
import app.room.tableinfo.TableDef;
import app.sqlite.SqlDatabase;

import save.status.download.status.videosaver.database.AppDataBase_Impl;
import save.status.download.status.videosaver.database.StatusSaverDatabase_Impl;

/**
 * Serves three Room databases from one delegate. Each callback switches on version, so a table's
 * create, drop, open and validate steps must be kept in step within the same branch.
 */
public final class SchemaDelegate extends OpenHelperDelegate {
    // Selects the database: 0 = WorkManager, 1 = app data, anything else = status saver
    public final int version;
    public final Database database;

    /**
     * schemaVersion goes to the superclass and version picks the branch. roomDb must be the
     * implementation that matches version, or the casts in the drop, migrate and open callbacks
     * throw ClassCastException. Any value other than 0 or 1 takes the status saver branch and is
     * cast to StatusSaverDatabase_Impl.
     */
    public SchemaDelegate(Database roomDb, int schemaVersion, int version) {
        super(schemaVersion, 0);
        this.version = version;
        this.database = roomDb;
    }

    @Override
    public final void onCreate(SqlDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has some tables without failing.
        // Dependency is created before WorkSpec even though it references it. SQLite does not
        // check that a foreign key's parent table exists at CREATE time, only when rows change.
        switch (version) {
            case 0:
                // Deleting or re-keying a WorkSpec row removes or updates its Dependency rows
                // through these cascades. This only happens while foreign keys are enabled, and
                // onOpen turns them on for this branch alone.
                db.execSql("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The columns and nullability here must match the WorkSpec ColumnDefs in
                // validateSchema exactly. For example, input_merger_class_name,
                // required_network_type and content_uri_triggers are the only nullable columns on
                // both sides.
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSql("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSql("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row. A
                // repeat run overwrites that row instead of failing on the duplicate key. The hash
                // is tied to the tables above, so it has to change together with them.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // `when` is an SQL keyword, so it stays backquoted. It is a single INTEGER primary
                // key, which makes it an alias for the rowid. A null value is therefore given a
                // new rowid instead of being stored as null, and validation marks it as not NOT
                // NULL.
                db.execSql("CREATE TABLE IF NOT EXISTS `users_table` (`when` INTEGER, `name` TEXT, `mMessage` TEXT, `createdDate` TEXT, `tag` TEXT, `mFilePath` TEXT, `mIconPath` TEXT, `isMediaAvailable` INTEGER NOT NULL, `isMessageSeen` INTEGER NOT NULL, `isPackageName` TEXT, `UnseenMessages` INTEGER NOT NULL, `id_deleted` INTEGER NOT NULL, PRIMARY KEY(`when`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a393ecb478536372886fea303b7afeb')");
                break;
            default:
                // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. It also makes
                // SQLite keep a sqlite_sequence table, which validation never reads.
                db.execSql("CREATE TABLE IF NOT EXISTS `statusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT NOT NULL, `Path` TEXT, `Uri` TEXT, `PackageName` TEXT NOT NULL, `DateCreated` INTEGER NOT NULL, `IsSelected` INTEGER NOT NULL, `IsDownloaded` INTEGER NOT NULL, `IsImage` INTEGER NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'decbb65067abb9c7bbf4ab41cd42f9d8')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SqlDatabase db) {
        switch (version) {
            case 0:
                // Dependency goes before WorkSpec. When foreign keys are enabled, dropping
                // WorkSpec first deletes its rows, and the cascades empty WorkTag, SystemIdInfo,
                // WorkName and WorkProgress before they are dropped too.
                db.execSql("DROP TABLE IF EXISTS `Dependency`");
                db.execSql("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSql("DROP TABLE IF EXISTS `WorkTag`");
                db.execSql("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSql("DROP TABLE IF EXISTS `WorkName`");
                db.execSql("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSql("DROP TABLE IF EXISTS `Preference`");
                List list = ((WorkDatabase_Impl)database).callbacks;
                int i = 0;

                if (list != null) {
                    int listSize = list.size();
                    for (; i < listSize; i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(i)).getClass();
                    }
                }
                break;
            case 1:
                db.execSql("DROP TABLE IF EXISTS `users_table`");
                List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;

                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((DatabaseCallback)((AppDataBase_Impl)database).callbacks.get(i2)).getClass();
                    }
                }
                break;
            default:
                db.execSql("DROP TABLE IF EXISTS `statusTable`");
                List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;

                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((DatabaseCallback)((StatusSaverDatabase_Impl)database).callbacks.get(i3)).getClass();
                    }
                }
                break;
        }
    }

    @Override
    public final void onPostMigrate(SqlDatabase db) {
        switch (version) {
            case 0:
                List list = ((WorkDatabase_Impl)database).callbacks;
                int i = 0;

                if (list != null) {
                    int listSize = list.size();
                    for (; i < listSize; i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(i)).getClass();
                    }
                }
                break;
            case 1:
                List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;

                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((DatabaseCallback)((AppDataBase_Impl)database).callbacks.get(i2)).getClass();
                    }
                }
                break;
            default:
                List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;
                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((DatabaseCallback) ((StatusSaverDatabase_Impl) database).callbacks.get(i3)).getClass();
                    }
                }
                break;
        }
    }

    @Override
    public final void onOpen(SqlDatabase db) {
        switch (version) {
            case 0:
                ((WorkDatabase_Impl)database).sqlDatabase = db;
                // Foreign key enforcement is per connection and off by default in SQLite. It is
                // set on every open because the ON DELETE/ON UPDATE CASCADE clauses of the
                // WorkManager tables do nothing without it. The other two branches have no foreign
                // keys.
                db.execSql("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl)database).prepareDatabase(db);
                final List list = ((WorkDatabase_Impl)database).callbacks;
                int i = 0;
                if (list != null) {
                    int listSize = list.size();
                    for (; i < listSize; i++) {
                        ((DatabaseCallback)((WorkDatabase_Impl)database).callbacks.get(i)).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                break;
            case 1:
                ((AppDataBase_Impl)database).sqlDatabase = db;
                ((AppDataBase_Impl)database).prepareDatabase(db);
                final List list2 = ((AppDataBase_Impl)database).callbacks;
                int i2 = 0;
                if (list2 != null) {
                    int listSize = list2.size();
                    for (; i2 < listSize; i2++) {
                        ((DatabaseCallback)((AppDataBase_Impl)database).callbacks.get(i2)).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                break;
            default:
                ((StatusSaverDatabase_Impl)database).sqlDatabase = db;
                ((StatusSaverDatabase_Impl)database).prepareDatabase(db);
                final List list3 = ((StatusSaverDatabase_Impl)database).callbacks;
                int i3 = 0;
                if (list3 != null) {
                    int listSize = list3.size();
                    for (; i3 < listSize; i3++) {
                        ((DatabaseCallback)((StatusSaverDatabase_Impl)database).callbacks.get(i3)).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                break;
        }
    }

    /**
     * No work is done before migrations in any branch.
     */
    @Override
    public final void onPreMigrate() {}

    @Override
    public final void onConfigure(SqlDatabase db) {
        switch (version) {
            case 0:
                com.bumptech.glide.AppUtils.dropFtsSyncTriggers(db);
                break;
            case 1:
                com.bumptech.glide.AppUtils.dropFtsSyncTriggers(db);
                break;
            default:
                com.bumptech.glide.AppUtils.dropFtsSyncTriggers(db);
                break;
        }
    }

    @Override
    public final ValidationResult validateSchema(final SqlDatabase db) {
        switch (version) {
            case 0:
                final HashMap hashMap = new HashMap(2);
                // The first argument is the column's position in the primary key. Here that is 1
                // and 2 for the composite key (work_spec_id, prerequisite_id) and 0 for columns
                // outside the key. The last argument follows NOT NULL in the CREATE statement.
                hashMap.put("work_spec_id", new ColumnDef(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap.put("prerequisite_id", new ColumnDef(2, 1, "prerequisite_id", "TEXT", null, true));
                final HashSet hashSet = new HashSet(2);
                // There are two foreign keys to the same parent, one per column. Both use CASCADE
                // for update and delete, matching the DDL, so changing either clause in onCreate
                // without changing it here fails validation.
                hashSet.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet hashSet2 = new HashSet(2);
                // The indexes are not unique (false), matching the plain CREATE INDEX statements.
                // The names must match the created index names exactly.
                hashSet2.add(new IndexDef("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                hashSet2.add(new IndexDef("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                final TableDef dependency = new TableDef("Dependency", hashMap, hashSet, hashSet2);
                final TableDef dependencyFound = TableDef.read(db, "Dependency");
                if (!dependency.equals(dependencyFound)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found definitions one after the other for comparison.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependency + "\n Found:\n" + dependencyFound);
                }
                // The capacity of 25 equals the number of WorkSpec columns put below.
                final HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new ColumnDef(1, 1, "id", "TEXT", null, true));
                hashMap2.put("state", new ColumnDef(0, 1, "state", "INTEGER", null, true));
                hashMap2.put("worker_class_name", new ColumnDef(0, 1, "worker_class_name", "TEXT", null, true));
                hashMap2.put("input_merger_class_name", new ColumnDef(0, 1, "input_merger_class_name", "TEXT", null, false));
                hashMap2.put("input", new ColumnDef(0, 1, "input", "BLOB", null, true));
                hashMap2.put("output", new ColumnDef(0, 1, "output", "BLOB", null, true));
                hashMap2.put("initial_delay", new ColumnDef(0, 1, "initial_delay", "INTEGER", null, true));
                hashMap2.put("interval_duration", new ColumnDef(0, 1, "interval_duration", "INTEGER", null, true));
                hashMap2.put("flex_duration", new ColumnDef(0, 1, "flex_duration", "INTEGER", null, true));
                hashMap2.put("run_attempt_count", new ColumnDef(0, 1, "run_attempt_count", "INTEGER", null, true));
                hashMap2.put("backoff_policy", new ColumnDef(0, 1, "backoff_policy", "INTEGER", null, true));
                hashMap2.put("backoff_delay_duration", new ColumnDef(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                hashMap2.put("period_start_time", new ColumnDef(0, 1, "period_start_time", "INTEGER", null, true));
                hashMap2.put("minimum_retention_duration", new ColumnDef(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                hashMap2.put("schedule_requested_at", new ColumnDef(0, 1, "schedule_requested_at", "INTEGER", null, true));
                hashMap2.put("run_in_foreground", new ColumnDef(0, 1, "run_in_foreground", "INTEGER", null, true));
                hashMap2.put("out_of_quota_policy", new ColumnDef(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                hashMap2.put("required_network_type", new ColumnDef(0, 1, "required_network_type", "INTEGER", null, false));
                hashMap2.put("requires_charging", new ColumnDef(0, 1, "requires_charging", "INTEGER", null, true));
                hashMap2.put("requires_device_idle", new ColumnDef(0, 1, "requires_device_idle", "INTEGER", null, true));
                hashMap2.put("requires_battery_not_low", new ColumnDef(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                hashMap2.put("requires_storage_not_low", new ColumnDef(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                hashMap2.put("trigger_content_update_delay", new ColumnDef(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                hashMap2.put("trigger_max_content_delay", new ColumnDef(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                hashMap2.put("content_uri_triggers", new ColumnDef(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec is the parent of the other WorkManager tables and declares no foreign
                // keys itself, so the expected set is empty.
                final HashSet hashSet3 = new HashSet(0);
                final HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new IndexDef("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                hashSet4.add(new IndexDef("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                final TableDef workSpec = new TableDef("WorkSpec", hashMap2, hashSet3, hashSet4);
                final TableDef workSpecFound = TableDef.read(db, "WorkSpec");
                if (!workSpec.equals(workSpecFound)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpec + "\n Found:\n" + workSpecFound);
                }
                final HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new ColumnDef(1, 1, "tag", "TEXT", null, true));
                hashMap3.put("work_spec_id", new ColumnDef(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new IndexDef("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableDef workTag = new TableDef("WorkTag", hashMap3, hashSet5, hashSet6);
                final TableDef workTagFound = TableDef.read(db, "WorkTag");
                if (!workTag.equals(workTagFound)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTag + "\n Found:\n" + workTagFound);
                }
                final HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new ColumnDef(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap4.put("system_id", new ColumnDef(0, 1, "system_id", "INTEGER", null, true));
                final HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo is created without any index, so the expected index set is empty.
                final HashSet hashSet8 = new HashSet(0);
                final TableDef systemIdInfo = new TableDef("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                final TableDef systemIdInfoFound = TableDef.read(db, "SystemIdInfo");
                if (!systemIdInfo.equals(systemIdInfoFound)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n Found:\n" + systemIdInfoFound);
                }
                final HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new ColumnDef(1, 1, "name", "TEXT", null, true));
                hashMap5.put("work_spec_id", new ColumnDef(2, 1, "work_spec_id", "TEXT", null, true));
                final HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new IndexDef("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableDef workName = new TableDef("WorkName", hashMap5, hashSet9, hashSet10);
                final TableDef workNameFound = TableDef.read(db, "WorkName");
                if (!workName.equals(workNameFound)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workName + "\n Found:\n" + workNameFound);
                }
                final HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new ColumnDef(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap6.put("progress", new ColumnDef(0, 1, "progress", "BLOB", null, true));
                final HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new ForeignKeyDef("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet hashSet12 = new HashSet(0);
                final TableDef workProgress = new TableDef("WorkProgress", hashMap6, hashSet11, hashSet12);
                final TableDef workProgressFound = TableDef.read(db, "WorkProgress");
                if (!workProgress.equals(workProgressFound)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgress + "\n Found:\n" + workProgressFound);
                }
                final HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new ColumnDef(1, 1, "key", "TEXT", null, true));
                // long_value is the only nullable column in Preference, matching the DDL.
                hashMap7.put("long_value", new ColumnDef(0, 1, "long_value", "INTEGER", null, false));
                final HashSet hashSet13 = new HashSet(0);
                final HashSet hashSet14 = new HashSet(0);
                final TableDef preference = new TableDef("Preference", hashMap7, hashSet13, hashSet14);
                final TableDef preferenceFound = TableDef.read(db, "Preference");
                if (!preference.equals(preferenceFound)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preference + "\n Found:\n" + preferenceFound);
                }
                return new ValidationResult(true, null);
            case 1:
                final HashMap columns = new HashMap(12);
                // Although `when` is the primary key, it is declared without NOT NULL, so it is
                // expected as nullable here.
                columns.put("when", new ColumnDef(1, 1, "when", "INTEGER", null, false));
                columns.put("name", new ColumnDef(0, 1, "name", "TEXT", null, false));
                columns.put("mMessage", new ColumnDef(0, 1, "mMessage", "TEXT", null, false));
                columns.put("createdDate", new ColumnDef(0, 1, "createdDate", "TEXT", null, false));
                columns.put("tag", new ColumnDef(0, 1, "tag", "TEXT", null, false));
                columns.put("mFilePath", new ColumnDef(0, 1, "mFilePath", "TEXT", null, false));
                columns.put("mIconPath", new ColumnDef(0, 1, "mIconPath", "TEXT", null, false));
                // The INTEGER flags and counters are NOT NULL in the DDL. The text columns in this
                // table are all nullable.
                columns.put("isMediaAvailable", new ColumnDef(0, 1, "isMediaAvailable", "INTEGER", null, true));
                columns.put("isMessageSeen", new ColumnDef(0, 1, "isMessageSeen", "INTEGER", null, true));
                columns.put("isPackageName", new ColumnDef(0, 1, "isPackageName", "TEXT", null, false));
                columns.put("UnseenMessages", new ColumnDef(0, 1, "UnseenMessages", "INTEGER", null, true));
                columns.put("id_deleted", new ColumnDef(0, 1, "id_deleted", "INTEGER", null, true));
                final HashSet foreignKeys = new HashSet(0);
                final HashSet indices = new HashSet(0);
                final TableDef expected = new TableDef("users_table", columns, foreignKeys, indices);
                final TableDef found = TableDef.read(db, "users_table");

                if (!expected.equals(found)) {
                    return new ValidationResult(false, "users_table(save.status.download.status.videosaver.data.UserEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new ValidationResult(true, null);
            default:
                final HashMap columns2 = new HashMap(9);
                // id is declared NOT NULL alongside AUTOINCREMENT, so it is expected as not null
                // here, unlike `when` in users_table.
                columns2.put("id", new ColumnDef(1, 1, "id", "INTEGER", null, true));
                columns2.put("Name", new ColumnDef(0, 1, "Name", "TEXT", null, true));
                columns2.put("Path", new ColumnDef(0, 1, "Path", "TEXT", null, false));
                columns2.put("Uri", new ColumnDef(0, 1, "Uri", "TEXT", null, false));
                columns2.put("PackageName", new ColumnDef(0, 1, "PackageName", "TEXT", null, true));
                columns2.put("DateCreated", new ColumnDef(0, 1, "DateCreated", "INTEGER", null, true));
                columns2.put("IsSelected", new ColumnDef(0, 1, "IsSelected", "INTEGER", null, true));
                columns2.put("IsDownloaded", new ColumnDef(0, 1, "IsDownloaded", "INTEGER", null, true));
                columns2.put("IsImage", new ColumnDef(0, 1, "IsImage", "INTEGER", null, true));
                final HashSet foreignKeys2 = new HashSet(0);
                // statusTable has no foreign keys or indexes. Adding either in onCreate requires
                // matching entries in these sets.
                final HashSet indices2 = new HashSet(0);
                final TableDef expected2 = new TableDef("statusTable", columns2, foreignKeys2, indices2);
                final TableDef found2 = TableDef.read(db, "statusTable");

                if (!expected2.equals(found2)) {
                    return new ValidationResult(false, "statusTable(save.status.download.status.videosaver.data.StatusModel).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                return new ValidationResult(true, null);
        }
    }
}
