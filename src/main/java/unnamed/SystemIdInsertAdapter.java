/*
 * The insert is prepared from the SQL in createQuery, and encodeTo binds one SystemIdInfo to it.
 * An object of any other type throws ClassCastException at the cast.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

/** Writes one SystemIdInfo row (work spec id and system id), replacing any row of that work spec. */
public final class SystemIdInsertAdapter extends AbstractWriter {
    public SystemIdInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    public final void encodeTo(SupportSQLiteStatement statement, Object obj) {
        SystemIdInfo info = (SystemIdInfo) obj;
        // A null work spec id is bound as SQL NULL through bindNull rather than passed to
        // bindString.
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.bindLong(2, info.systemId);
    }
}
