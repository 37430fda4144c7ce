/*
 * Gives code outside androidx.room three static bridges: set a RoomDatabase's open connection,
 * start its invalidation tracker on that connection, and read its registered callbacks. Each one
 * forwards directly, so the caller decides the order.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Reaches RoomDatabase's protected open-state members for unnamed.OpenHelperDelegate. Room's
 * generated code keeps that delegate as an inner class of each _Impl, where these members are
 * visible; the app keeps it as a top-level class, so it reaches them through this class in
 * Room's own package.
 */
public final class RoomDelegateAccess {
    private RoomDelegateAccess() {
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase connection) {
        database.mDatabase = connection;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase connection) {
        database.internalInitInvalidationTracker(connection);
    }

    public static List<RoomDatabase.Callback> callbacks(RoomDatabase database) {
        // Unchecked cast of the database's own list, returned without a copy, so callers see later
        // changes to it.
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }
}
