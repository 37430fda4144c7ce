/*
 * Builds a DatabaseOpenHelper on first use and then reuses it. Creation and the
 * write-ahead-logging flag share one lock. A flag set before creation is stored and applied when
 * the helper is built, and a flag set afterwards goes straight to the existing helper. Writable
 * connections and close both go through getDatabase, so either one creates the helper if none
 * exists yet.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class LazyDatabaseHolder implements OpenHelper {
    public final Context context;
    public DatabaseOpenHelper database;
    public final CallbackHolder callback;
    public final Object lock;
    public final String name;
    public final boolean noBackupFiles;
    public boolean writeAheadLogging;

    public LazyDatabaseHolder(Context context, String name, CallbackHolder callback, boolean noBackupFiles) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupFiles = noBackupFiles;
        this.lock = new Object();
    }

    // Creates the helper on first use
    public final DatabaseOpenHelper getDatabase() {
        synchronized (this.lock) {
            if (this.database == null) {
                // Each new helper gets its own empty one-element FrameworkDatabase array.
                FrameworkDatabase[] databaseRef = new FrameworkDatabase[1];
                // A null name, or noBackupFiles false, keeps the name as given. Only a named
                // database with noBackupFiles set is given an absolute path under
                // getNoBackupFilesDir.
                if (this.name == null || !this.noBackupFiles) {
                    this.database = new DatabaseOpenHelper(this.context, this.name, databaseRef, this.callback);
                } else {
                    // Named databases may live in the no-backup directory
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.database = new DatabaseOpenHelper(this.context, file.getAbsolutePath(), databaseRef, this.callback);
                }
                this.database.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            return this.database;
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            SQLiteOpenHelper helper = this.database;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            this.writeAheadLogging = enabled;
        }
    }

    @Override
    public final DatabaseConnection getWritableDatabase() {
        return getDatabase().getWritableConnection();
    }

    @Override
    public final void close() {
        getDatabase().close();
    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }
}
