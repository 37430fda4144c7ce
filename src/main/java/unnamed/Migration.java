/*
 * Base for one database schema step from startVersion to endVersion; a subclass applies the change
 * in migrate against the given database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {

    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        super();
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase db);
}
