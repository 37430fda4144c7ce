/*
 * Supplies Room's open helper with the schema work for two SQLite databases, chosen by dbType.
 * Type 0 gets the WorkManager tables: WorkSpec, the Dependency, WorkTag, SystemIdInfo, WorkName
 * and WorkProgress tables that reference it, and Preference. Any other type gets the single
 * theme_profiles table. RoomOpenHelper drives the overrides: createAllTables builds a fresh schema
 * and stamps room_master_table, onValidateSchema compares the live schema with hard-coded
 * TableInfo expectations, dropAllTables removes the tables, and onOpen binds the connection,
 * starts invalidation tracking and runs callbacks. The database field must match the type, since
 * each branch casts it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import dev.meldabex.dyntheme.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import androidx.room.RoomDatabase;
import androidx.room.RoomDelegateAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One class serves both databases. Every override switches on dbType, with case 0 for the
 * WorkManager schema and default for the theme schema, so adding a third schema means adding a
 * case to each switch.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Cast to WorkDatabase_Impl when dbType is 0 and to AppDatabase_Impl otherwise. Passing the
     * other kind makes onOpen, onCreate and dropAllTables throw ClassCastException.
     */
    public final RoomDatabase database;
    /**
     * Only 0 is special. Any other value, including negatives, selects the theme_profiles branch.
     */
    public final int dbType;

    /**
     * Every statement uses IF NOT EXISTS, so running this against a partly built file does not
     * fail on tables or indices that are already there.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        switch (this.dbType) {
            case 0: {
                SupportSQLiteDatabase wrapper = (SupportSQLiteDatabase) connection;
                // Dependency has a composite primary key and two cascading foreign keys into
                // WorkSpec. Deleting or renaming a WorkSpec id removes or updates its rows, but
                // only while foreign keys are enabled, which onOpen does for this type.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The two indices on Dependency cover lookups by either key column.
                // onValidateSchema expects exactly these names.
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // This column list must agree, name for name and in nullability, with the 25
                // TableInfo.Column entries in onValidateSchema. Otherwise validation reports a
                // mismatch on the next open.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress each hang off WorkSpec through
                // work_spec_id with cascading updates and deletes.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                wrapper.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference stands alone, with no foreign keys or indices, and long_value is the
                // only nullable column.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Room's bookkeeping table holds the identity hash of this schema, and
                // RoomOpenHelper reads it back on later opens.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so recreating tables
                // overwrites the stored hash rather than adding a second one. The hash literal
                // differs from the one in the default branch because the two schemas differ.
                wrapper.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            }
            // Theme database: one table with no indices or foreign keys.
            default: {
                SupportSQLiteDatabase wrapper = (SupportSQLiteDatabase) connection;
                // The 23 columns here must match the 23 entries built in the default branch of
                // onValidateSchema. The nullable ones are description, isDark, colorSource,
                // colorCustom, colorNeutralSource and colorNeutralCustom.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS `theme_profiles` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isLimitedEngine` INTEGER NOT NULL, `isDark` INTEGER, `colorSource` TEXT, `colorCustom` INTEGER, `colorNeutralEnabled` INTEGER NOT NULL, `colorNeutralSource` TEXT, `colorNeutralCustom` INTEGER, `overrideSecondary` INTEGER NOT NULL, `overrideSecondaryColor` INTEGER NOT NULL, `chromaFactor` REAL NOT NULL, `accurateShades` INTEGER NOT NULL, `chromaMode` TEXT NOT NULL, `chromaFactors` TEXT NOT NULL, `tintNeutral` INTEGER NOT NULL, `blackNeutral` INTEGER NOT NULL, `luminance` REAL NOT NULL, `style` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Same bookkeeping table as the WorkManager branch, but it stores this schema's
                // own hash.
                wrapper.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                wrapper.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75001747738da8ced621b0465b0ff34e')");
                break;
            }
        }
    }

    /**
     * Neither database type does anything after a migration.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
		switch (this.dbType) {
			case 0: {
				// Casting here fails fast with ClassCastException if a non-WorkDatabase_Impl was
				// passed for type 0.
				RoomDatabase databaseHolder = ((WorkDatabase_Impl)this.database);
				int i = 0;
				// The database object has to hold the connection before the tracker and callbacks
				// below use it.
				RoomDelegateAccess.setDatabase(databaseHolder, connection);
			    SupportSQLiteDatabase wrapper = (SupportSQLiteDatabase)connection;
			    wrapper.execSQL("PRAGMA foreign_keys = ON");
			    RoomDelegateAccess.initInvalidationTracker(((WorkDatabase_Impl)this.database), wrapper);
			    // A null list means no callbacks are registered, and the loop is skipped.
			    List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database));
			    if (list != null) {
				    // The size is read once before the loop. Each pass fetches the list again
				    // through callbacks() and calls onOpen on entry i with the same wrapper, in
				    // list order.
				    for (int size = list.size(); i < size; ++i) {
					    ((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database)).get(i)).onOpen(wrapper);
				    }
			    }
			    break;
			}
			default: {
				int i = 0;
				// Here the raw connection is passed straight through, with no separate wrapper
				// variable.
				RoomDelegateAccess.setDatabase(((AppDatabase_Impl)this.database), connection);
			    RoomDelegateAccess.initInvalidationTracker(((AppDatabase_Impl)this.database), connection);
			    List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database));
			    if (list != null) {
				    for (int size = list.size(); i < size; ++i) {
					    ((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database)).get(i)).onOpen(connection);
				    }
			    }
			    break;
			}
		}
	}

    /**
     * Both branches make the identical call, so the dbType switch has no effect on the outcome
     * here.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
		switch (dbType) {
			case 0:
				DbUtil.prepareForMigration(connection);
				break;
			default:
				DbUtil.prepareForMigration(connection);
				break;
		}
	}

	    /**
	     * No tables are touched here. Each branch only walks the registered callbacks.
	     */
	    @Override
		public final void onCreate(SupportSQLiteDatabase connection) {
			switch (this.dbType) {
				case 0: {
					int i = 0;
					// With a null list nothing happens. Otherwise each entry is visited once, in
					// order.
					List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database));
					if (list != null) {
						for (int size = list.size(); i < size; ++i) {
							// Each entry is only checked for null. A null entry throws
							// NullPointerException and stops the walk, and no method is invoked on
							// non-null callbacks.
							Objects.requireNonNull((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database)).get(i));
						}
					}
					break;
				}
				default: {
					int i = 0;
					List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database));
					if (list != null) {
						for (int size = list.size(); i < size; ++i) {
							Objects.requireNonNull((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database)).get(i));
						}
					}
					break;
				}
			}
		}

    /**
     * DROP TABLE IF EXISTS lets this run on a file where some or all tables are already gone
     * without raising an error.
     */
    @Override
	public final void dropAllTables(SupportSQLiteDatabase connection) {
		switch (this.dbType) {
			case 0: {
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `Dependency`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `WorkSpec`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `WorkTag`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `WorkName`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `WorkProgress`");
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `Preference`");
				// After dropping, the same null check runs over the callbacks as in onCreate. A
				// null entry throws, and nothing else is called on them.
				int i = 0;
				List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database));
				if (list != null) {
					for (int size = list.size(); i < size; ++i) {
						Objects.requireNonNull((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((WorkDatabase_Impl)this.database)).get(i));
					}
				}
				break;
			}
			// Only theme_profiles is dropped. room_master_table is left in place, as in the type 0
			// branch.
			default: {
				((SupportSQLiteDatabase)connection).execSQL("DROP TABLE IF EXISTS `theme_profiles`");
				int i = 0;
				List<RoomDatabase.Callback> list = RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database));
				if (list != null) {
					for (int size = list.size(); i < size; ++i) {
						Objects.requireNonNull((RoomDatabase.Callback)RoomDelegateAccess.callbacks(((AppDatabase_Impl)this.database)).get(i));
					}
				}
				break;
			}
		}
	}

	    /**
	     * For each table, this builds the expected columns, foreign keys and indices, reads the
	     * actual layout with TableInfo.read and compares them with equals. It returns a failed
	     * result at the first table that differs, so the tables after it are not checked. It
	     * reports success only if every table matches.
	     */
	    @Override
		public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
	        switch (dbType) {
		        case 0: {
			    // In each TableInfo.Column the fourth argument is the column's position in the primary
			    // key, with 0 meaning not part of it; for example, Dependency's key is
			    // work_spec_id first (1) and prerequisite_id second (2), matching PRIMARY
			    // KEY(work_spec_id, prerequisite_id) in createAllTables.
			    HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(2);
			    // The third argument is the NOT NULL flag. It is true here because both key
			    // columns are declared TEXT NOT NULL.
			    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, (String)null, 1));
			    HashSet<TableInfo.ForeignKey> set = new HashSet<TableInfo.ForeignKey>(2);
			    // The arguments are the referenced table, then the delete and update actions, then
			    // the local columns and the referenced columns. Dependency has two such keys into
			    // WorkSpec.id, one per column.
			    TableInfo.ForeignKey foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
				    set.add(foreignKey);
				    foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id"));
			    set.add(foreignKey);
			    HashSet<TableInfo.Index> set2 = new HashSet<TableInfo.Index>(2);
			    // The false marks the index as non-unique, matching the plain CREATE INDEX in
			    // createAllTables. No column ordering is given.
			    TableInfo.Index index = new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null);
				    set2.add(index);
				    index = new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null);
			    set2.add(index);
			    TableInfo expected = new TableInfo("Dependency", hashMap, set, set2);
			    // This reads the current layout of Dependency from the open connection. A missing
			    // table yields a TableInfo that does not equal the expected one.
			    TableInfo found = TableInfo.read(connection, "Dependency");
			    if (!expected.equals(found)) {
				    // The message names the table and the model class, then prints expected and
				    // found side by side so a mismatch can be read off directly.
				    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    // The capacity of 25 equals the number of WorkSpec columns that follow.
			    hashMap = new HashMap<String, TableInfo.Column>(25);
			    hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, (String)null, 1));
			    // false marks a nullable column, matching input_merger_class_name declared without
			    // NOT NULL. required_network_type and content_uri_triggers below are likewise
			    // nullable.
			    hashMap.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, (String)null, 1));
			    hashMap.put("input", new TableInfo.Column("input", "BLOB", true, 0, (String)null, 1));
			    hashMap.put("output", new TableInfo.Column("output", "BLOB", true, 0, (String)null, 1));
			    hashMap.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, (String)null, 1));
			    hashMap.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, (String)null, 1));
			    // WorkSpec references no other table, so the foreign key set is empty. Only its
			    // two indices are expected.
			    set = new HashSet<TableInfo.ForeignKey>(0);
			    set2 = new HashSet<TableInfo.Index>(2);
			    set2.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
			    set2.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
			    expected = new TableInfo("WorkSpec", hashMap, set, set2);
			    found = TableInfo.read(connection, "WorkSpec");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    hashMap = new HashMap<String, TableInfo.Column>(2);
			    hashMap.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, (String)null, 1));
			    // WorkTag, WorkName, SystemIdInfo and WorkProgress each expect exactly one
			    // cascading key from work_spec_id to WorkSpec.id.
			    set = new HashSet<TableInfo.ForeignKey>(1);
			    foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
				    set.add(foreignKey);
				    set2 = new HashSet<TableInfo.Index>(1);
			    index = new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null);
			    set2.add(index);
			    expected = new TableInfo("WorkTag", hashMap, set, set2);
			    found = TableInfo.read(connection, "WorkTag");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    hashMap = new HashMap<String, TableInfo.Column>(2);
			    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, (String)null, 1));
			    set = new HashSet<TableInfo.ForeignKey>(1);
			    foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
				    set.add(foreignKey);
				    // SystemIdInfo has no secondary index, since work_spec_id is already its
				    // single-column primary key. WorkProgress below is the same.
				    set2 = new HashSet<TableInfo.Index>(0);
			    expected = new TableInfo("SystemIdInfo", hashMap, set, set2);
			    found = TableInfo.read(connection, "SystemIdInfo");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    hashMap = new HashMap<String, TableInfo.Column>(2);
			    hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, (String)null, 1));
			    set = new HashSet<TableInfo.ForeignKey>(1);
			    foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
				    set.add(foreignKey);
				    set2 = new HashSet<TableInfo.Index>(1);
			    index = new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null);
			    set2.add(index);
			    expected = new TableInfo("WorkName", hashMap, set, set2);
			    found = TableInfo.read(connection, "WorkName");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    hashMap = new HashMap<String, TableInfo.Column>(2);
			    hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, (String)null, 1));
			    set = new HashSet<TableInfo.ForeignKey>(1);
			    foreignKey = new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
				    set.add(foreignKey);
				    set2 = new HashSet<TableInfo.Index>(0);
			    expected = new TableInfo("WorkProgress", hashMap, set, set2);
			    found = TableInfo.read(connection, "WorkProgress");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    // Preference has a single-column text key and a nullable integer, with no foreign
			    // keys or indices.
			    hashMap = new HashMap<String, TableInfo.Column>(2);
			    hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, (String)null, 1));
			    set = new HashSet<TableInfo.ForeignKey>(0);
			    set2 = new HashSet<TableInfo.Index>(0);
			    expected = new TableInfo("Preference", hashMap, set, set2);
			    found = TableInfo.read(connection, "Preference");
			    if (!expected.equals(found)) {
				    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    // The message is null because all seven WorkManager tables matched.
			    return new RoomOpenHelper.ValidationResult(true, null);
		        }
			    default: {
			    // The capacity of 23 equals the theme_profiles column count. The id column is the
			    // sole primary key column (position 1), and every other column has position 0.
			    HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(23);
			    hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
			    hashMap.put("version", new TableInfo.Column("version", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
			    hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String)null, 1));
			    hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("isLimitedEngine", new TableInfo.Column("isLimitedEngine", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("isDark", new TableInfo.Column("isDark", "INTEGER", false, 0, (String)null, 1));
			    hashMap.put("colorSource", new TableInfo.Column("colorSource", "TEXT", false, 0, (String)null, 1));
			    hashMap.put("colorCustom", new TableInfo.Column("colorCustom", "INTEGER", false, 0, (String)null, 1));
			    hashMap.put("colorNeutralEnabled", new TableInfo.Column("colorNeutralEnabled", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("colorNeutralSource", new TableInfo.Column("colorNeutralSource", "TEXT", false, 0, (String)null, 1));
			    hashMap.put("colorNeutralCustom", new TableInfo.Column("colorNeutralCustom", "INTEGER", false, 0, (String)null, 1));
			    hashMap.put("overrideSecondary", new TableInfo.Column("overrideSecondary", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("overrideSecondaryColor", new TableInfo.Column("overrideSecondaryColor", "INTEGER", true, 0, (String)null, 1));
			    // chromaFactor and luminance are the only REAL columns, and both are NOT NULL, so
			    // the expected type string must read REAL exactly.
			    hashMap.put("chromaFactor", new TableInfo.Column("chromaFactor", "REAL", true, 0, (String)null, 1));
			    hashMap.put("accurateShades", new TableInfo.Column("accurateShades", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("chromaMode", new TableInfo.Column("chromaMode", "TEXT", true, 0, (String)null, 1));
			    hashMap.put("chromaFactors", new TableInfo.Column("chromaFactors", "TEXT", true, 0, (String)null, 1));
			    hashMap.put("tintNeutral", new TableInfo.Column("tintNeutral", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("blackNeutral", new TableInfo.Column("blackNeutral", "INTEGER", true, 0, (String)null, 1));
			    hashMap.put("luminance", new TableInfo.Column("luminance", "REAL", true, 0, (String)null, 1));
			    hashMap.put("style", new TableInfo.Column("style", "TEXT", true, 0, (String)null, 1));
			    HashSet<TableInfo.ForeignKey> set = new HashSet<TableInfo.ForeignKey>(0);
			    HashSet<TableInfo.Index> set2 = new HashSet<TableInfo.Index>(0);
			    // An empty foreign key set and an empty index set are expected, because
			    // createAllTables creates neither for this table.
			    TableInfo expected = new TableInfo("theme_profiles", hashMap, set, set2);
			    TableInfo found = TableInfo.read(connection, "theme_profiles");
			    if (!expected.equals(found)) {
				    // Only one table exists in this schema, so a mismatch here is the only failure
				    // this branch can return.
				    return new RoomOpenHelper.ValidationResult(false, "theme_profiles(dev.meldabex.dyntheme.data.theme.ThemeProfile).\n Expected:\n" + expected + "\n Found:\n" + found);
			    }
			    return new RoomOpenHelper.ValidationResult(true, null);
			    }
		    }
	    }

    /**
     * The n parameter goes to the base Delegate as its schema version, and n2 becomes dbType. The
     * caller must pair n2 with the matching database implementation.
     */
    public OpenHelperDelegate(RoomDatabase database, int n, int n2) {
        // The base constructor has to run before the fields are assigned.
        super(n);
        this.dbType = n2;
        this.database = database;
    }
}
