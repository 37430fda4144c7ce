/*
 * Registers a Room migration step from schema version 1 to version 2 whose migrate body runs no
 * SQL, so the tables of a version 1 database are left exactly as they were.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * AppDatabase's auto-migration from schema 1 to 2 (Room's AutoMigration_1_2_Impl). The tree keeps
 * no schema 1 (no exported schema, no generated body), so this step changes no table: a version 1
 * main.db whose theme_profiles differs from schema 2 is then refused by OpenHelperDelegate's
 * schema check when it is opened.
 */
public final class ThemeMigration extends Migration {
    public ThemeMigration() {
        // Room chooses this step when it opens a database at version 1 for a schema declared at
        // version 2.
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
