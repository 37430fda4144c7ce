/*
 * Base for writers that run one shared prepared statement per call: write acquires it, lets the
 * subclass bind obj through encodeTo, executes it, and releases it in a finally block even when
 * binding or execution throws.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AbstractWriter extends SharedSQLiteStatement {
    public AbstractWriter(RoomDatabase database) {
        super(database);
    }

    public abstract void encodeTo(SupportSQLiteStatement statement, Object obj);

    public final void write(Object obj) {
        SupportSQLiteStatement w = acquire();
        try {
            encodeTo(w, obj);
            w.execute();
        } finally {
            release(w);
        }
    }
}
