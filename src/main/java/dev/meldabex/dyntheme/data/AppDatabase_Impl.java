/*
 * Supplies the Room machinery for the database: an invalidation tracker on the theme_profiles
 * table, an open helper built from the configuration, one automatic migration and a table wipe.
 * The DAO is created on first request and cached in a volatile field, so every call to themeDao
 * returns the same instance. createOpenHelper needs a configuration that carries a context, and it
 * throws before any database is opened if that context is missing.
 */
package dev.meldabex.dyntheme.data;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.OpenHelperDelegate;
import unnamed.ThemeHolder;
import unnamed.ThemeMigration;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ThemeHolder _themeHolder;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theme_profiles");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ThemeHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 2, 1), "75001747738da8ced621b0465b0ff34e", "991db11e17d82973a1ef233f88628d5a");
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration params = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(params);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A new migration list is built on each call, and autoMigrationSpecs is not read, which
        // fits getRequiredAutoMigrationSpecs returning an empty set.
        Migration[] migrations = new Migration[]{new ThemeMigration()};
        return Arrays.asList(migrations);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet specs = new HashSet();
        return specs;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread, because the delete and VACUUM
        // below touch the disk synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `theme_profiles`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM sit in finally, so they run even if the DELETE throws.
            // VACUUM is skipped while an outer transaction is still open, because SQLite will not
            // run VACUUM inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ThemeHolder themeDao() {
        // The first null check reads the volatile field without locking once the DAO exists, and
        // the second check under the lock stops two racing threads from each creating one.
        if (this._themeHolder != null) {
            return this._themeHolder;
        } else {
            synchronized (this) {
                if (this._themeHolder == null) {
                    this._themeHolder = new ThemeHolder(this);
                }
                return this._themeHolder;
            }
        }
    }
}
