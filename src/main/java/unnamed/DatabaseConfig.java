/*
 * Immutable set of options for opening a database: context, name, open-helper factory, migration
 * container, migrations, executors, journal mode and mode flags. hasCopyIntent is derived from
 * whether an intent was given. converters and autoMigrationSpecs are always empty lists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final ContextHelper migrationContainer;
    public final Executor queryExecutor;
    public final Intent intent;
    public final List migrations;
    public final List autoMigrationSpecs;
    public final List converters;
    public final Context context;
    public final Executor transactionExecutor;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final int journalMode;
    public final boolean hasCopyIntent;
    public final boolean allowMainThreadQueries;
    public final boolean multiProcess;
    public final boolean allowDowngrade;

    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory, ContextHelper migrationContainer, List list, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiProcess, boolean allowDowngrade) {
        List list3;
        List list4;
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = list;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.intent = intent;
        // Derived once here, so it stays true exactly when a non-null intent was passed in.
        this.hasCopyIntent = intent != null;
        this.multiProcess = multiProcess;
        this.allowDowngrade = allowDowngrade;
        // Both lists are fixed empty and are not taken from any argument.
        list3 = Collections.emptyList();
        this.converters = list3;
        list4 = Collections.emptyList();
        this.autoMigrationSpecs = list4;
    }

    public final boolean canMigrate(int fromVersion, int toVersion) {
        // A downgrade (e.g. 3 to 2) with allowDowngrade set gives false; every other case returns
        // multiProcess whatever the versions are, e.g. 2 to 3 gives multiProcess.
        if (fromVersion > toVersion && allowDowngrade) {
            return false;
        }
        return multiProcess;
    }
}
