/*
 * A reusable Room statement: SharedSQLiteStatement compiles the SQL from createQuery once and
 * hands out that same statement while it is not in use.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes the SystemIdInfo row of one work spec (its id bound as argument 1). */
public final class SystemIdDeleteStatement extends SharedSQLiteStatement {
    public SystemIdDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
