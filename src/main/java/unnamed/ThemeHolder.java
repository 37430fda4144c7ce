/*
 * Maps ThemeProfile objects to rows of theme_profiles and back. Writes go through four adapters
 * built in the constructor, whose statements bindColumns fills; reads go through readProfile.
 * Every method that takes a Continuation hands a Callable to CoroutinesRoom.execute, and
 * getAllProfiles returns a Flow that reruns its query whenever Room reports that the table
 * changed. Each write wraps its adapter call in an explicit transaction, so a failing write leaves
 * the table unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The profiles DAO of AppDatabase (Room's ProfilesDao_Impl): the rows of theme_profiles as
 * ThemeProfile. Enum columns are stored by name, instants as epoch milliseconds.
 */
public final class ThemeHolder {
    /**
     * __db and database hold the same RoomDatabase, and every method here uses __db.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;
    /**
     * The adapters are built once here and reused for every write; each compiles its statement
     * from createQuery and calls bind once per entity.
     */
    public final EntityInsertionAdapter<ThemeProfile> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ThemeProfile> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<ThemeProfile> updateAdapter;
    public final EntityUpsertionAdapter<ThemeProfile> upsertAdapter;

    public ThemeHolder(RoomDatabase db) {
        this.__db = db;
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<ThemeProfile>(db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation such as a duplicate key fails the
                // statement instead of replacing the row. The 23 placeholders are filled by
                // bindColumns in this column order.
                return "INSERT OR ABORT INTO `theme_profiles` (`id`,`version`,`name`,`description`,`createdAt`,`updatedAt`,`isLimitedEngine`,`isDark`,`colorSource`,`colorCustom`,`colorNeutralEnabled`,`colorNeutralSource`,`colorNeutralCustom`,`overrideSecondary`,`overrideSecondaryColor`,`chromaFactor`,`accurateShades`,`chromaMode`,`chromaFactors`,`tintNeutral`,`blackNeutral`,`luminance`,`style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ThemeProfile entity) {
                bindColumns(statement, entity);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ThemeProfile>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `theme_profiles` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ThemeProfile entity) {
                // Only the id is bound, so a row is deleted whenever its id matches, whatever its
                // other fields hold.
                statement.bindString(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ThemeProfile>(db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 23 set every column, and placeholder 24 in the WHERE clause
                // picks the row. Both take the same id, so an update never moves a row to a new
                // id.
                return "UPDATE OR ABORT `theme_profiles` SET `id` = ?,`version` = ?,`name` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ?,`isLimitedEngine` = ?,`isDark` = ?,`colorSource` = ?,`colorCustom` = ?,`colorNeutralEnabled` = ?,`colorNeutralSource` = ?,`colorNeutralCustom` = ?,`overrideSecondary` = ?,`overrideSecondaryColor` = ?,`chromaFactor` = ?,`accurateShades` = ?,`chromaMode` = ?,`chromaFactors` = ?,`tintNeutral` = ?,`blackNeutral` = ?,`luminance` = ?,`style` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ThemeProfile entity) {
                bindColumns(statement, entity);
                // Index 24 is the WHERE id. If the column list grows, this index must move with
                // it.
                statement.bindString(24, entity.id);
            }
        };
        // The upsert tries insertAdapter first and falls back to updateAdapter when the insert
        // hits a unique-constraint error. The insert's ABORT policy is what raises that error.
        this.upsertAdapter = new EntityUpsertionAdapter<ThemeProfile>(this.insertAdapter, this.updateAdapter);
    }

    /** Binds placeholders 1 to 23 in the column order of theme_profiles. */
    static void bindColumns(SupportSQLiteStatement statement, ThemeProfile profile) {
        // Indexes are 1-based and must follow the column list of both the insert and the update
        // statements; a shift here writes values into the wrong columns in both.
        statement.bindString(1, profile.id);
        statement.bindLong(2, profile.version);
        statement.bindString(3, profile.name);
        bindNullable(statement, 4, profile.description);
        // Instants are stored as epoch milliseconds, so anything finer is lost: an Instant 1.5 ms
        // past a second reads back as 1 ms past it.
        statement.bindLong(5, profile.createdAt.toEpochMilli());
        statement.bindLong(6, profile.updatedAt.toEpochMilli());
        // Booleans become 1 or 0, and readProfile treats any non-zero value as true.
        statement.bindLong(7, profile.isLimitedEngine ? 1L : 0L);
        Boolean isDark = profile.isDark;
        // The nullable isDark keeps three states: null binds SQL NULL, true binds 1 and false
        // binds 0.
        bindNullable(statement, 8, isDark == null ? null : Long.valueOf(isDark ? 1L : 0L));
        // Enum columns hold the constant's name(), so renaming a constant leaves older rows that
        // valueOf can no longer read.
        bindNullable(statement, 9, profile.colorSource == null ? null : wallpaperSourceToString(null, profile.colorSource));
        // colorCustom is an Integer that bindNullable binds through longValue. A negative ARGB
        // value is stored negative, and getInt returns the same int.
        bindNullable(statement, 10, profile.colorCustom);
        statement.bindLong(11, profile.colorNeutralEnabled ? 1L : 0L);
        bindNullable(statement, 12, profile.colorNeutralSource == null ? null : wallpaperSourceToString(null, profile.colorNeutralSource));
        bindNullable(statement, 13, profile.colorNeutralCustom);
        statement.bindLong(14, profile.overrideSecondary ? 1L : 0L);
        statement.bindLong(15, profile.overrideSecondaryColor);
        statement.bindDouble(16, profile.chromaFactor);
        statement.bindLong(17, profile.accurateShades ? 1L : 0L);
        statement.bindString(18, modeToString(null, profile.chromaMode));
        statement.bindString(19, styleToString(null, profile.chromaFactors));
        statement.bindLong(20, profile.tintNeutral ? 1L : 0L);
        statement.bindLong(21, profile.blackNeutral ? 1L : 0L);
        statement.bindDouble(22, profile.luminance);
        statement.bindString(23, paletteToString(null, profile.style));
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        // Null binds SQL NULL and a String binds as text. Anything else is cast to Number and
        // bound as a long, so a value of another type throws ClassCastException.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindString(index, (String) value);
        } else {
            statement.bindLong(index, ((Number) value).longValue());
        }
    }

    /**
     * Stores the enum by name(); readProfile reverses it with valueOf, so both sides must agree on
     * the spelling.
     */
    public static String wallpaperSourceToString(ThemeHolder dao, ColorSource2 source) {
        return source.name();
    }

    public static String modeToString(ThemeHolder dao, ChromaMode mode) {
        return mode.name();
    }

    public static String styleToString(ThemeHolder dao, ChromaFactors factors) {
        return factors.name();
    }

    public static String paletteToString(ThemeHolder dao, PaletteStyle style) {
        return style.name();
    }

    /** Reads the row under the cursor. */
    static ThemeProfile readProfile(Cursor cursor) {
        // Column indexes are looked up by name for each row read, so the table's column order does
        // not matter; getColumnIndexOrThrow throws when a column is missing.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int version = CursorUtil.getColumnIndexOrThrow(cursor, "version");
        int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        int updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        int isLimitedEngine = CursorUtil.getColumnIndexOrThrow(cursor, "isLimitedEngine");
        int isDark = CursorUtil.getColumnIndexOrThrow(cursor, "isDark");
        int colorSource = CursorUtil.getColumnIndexOrThrow(cursor, "colorSource");
        int colorCustom = CursorUtil.getColumnIndexOrThrow(cursor, "colorCustom");
        int colorNeutralEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "colorNeutralEnabled");
        int colorNeutralSource = CursorUtil.getColumnIndexOrThrow(cursor, "colorNeutralSource");
        int colorNeutralCustom = CursorUtil.getColumnIndexOrThrow(cursor, "colorNeutralCustom");
        int overrideSecondary = CursorUtil.getColumnIndexOrThrow(cursor, "overrideSecondary");
        int overrideSecondaryColor = CursorUtil.getColumnIndexOrThrow(cursor, "overrideSecondaryColor");
        int chromaFactor = CursorUtil.getColumnIndexOrThrow(cursor, "chromaFactor");
        int accurateShades = CursorUtil.getColumnIndexOrThrow(cursor, "accurateShades");
        int chromaMode = CursorUtil.getColumnIndexOrThrow(cursor, "chromaMode");
        int chromaFactors = CursorUtil.getColumnIndexOrThrow(cursor, "chromaFactors");
        int tintNeutral = CursorUtil.getColumnIndexOrThrow(cursor, "tintNeutral");
        int blackNeutral = CursorUtil.getColumnIndexOrThrow(cursor, "blackNeutral");
        int luminance = CursorUtil.getColumnIndexOrThrow(cursor, "luminance");
        int style = CursorUtil.getColumnIndexOrThrow(cursor, "style");
        // Arguments follow ThemeProfile's constructor order. Nullable columns are tested with
        // isNull first, because getInt on NULL returns 0 and would turn a missing colour into a
        // real value. Non-null enum columns go straight to valueOf, which throws on a name the
        // enum lacks.
        return new ThemeProfile(
                cursor.getString(id),
                cursor.getInt(version),
                cursor.getString(name),
                cursor.isNull(description) ? null : cursor.getString(description),
                Instant.ofEpochMilli(cursor.getLong(createdAt)),
                Instant.ofEpochMilli(cursor.getLong(updatedAt)),
                cursor.getInt(isLimitedEngine) != 0,
                cursor.isNull(isDark) ? null : Boolean.valueOf(cursor.getInt(isDark) != 0),
                cursor.isNull(colorSource) ? null : ColorSource2.valueOf(cursor.getString(colorSource)),
                cursor.isNull(colorCustom) ? null : Integer.valueOf(cursor.getInt(colorCustom)),
                cursor.getInt(colorNeutralEnabled) != 0,
                cursor.isNull(colorNeutralSource) ? null : ColorSource2.valueOf(cursor.getString(colorNeutralSource)),
                cursor.isNull(colorNeutralCustom) ? null : Integer.valueOf(cursor.getInt(colorNeutralCustom)),
                cursor.getInt(overrideSecondary) != 0,
                cursor.getInt(overrideSecondaryColor),
                cursor.getDouble(chromaFactor),
                cursor.getInt(accurateShades) != 0,
                ChromaMode.valueOf(cursor.getString(chromaMode)),
                ChromaFactors.valueOf(cursor.getString(chromaFactors)),
                cursor.getInt(tintNeutral) != 0,
                cursor.getInt(blackNeutral) != 0,
                cursor.getDouble(luminance),
                PaletteStyle.valueOf(cursor.getString(style)));
    }

    /** All stored profiles, newest change first; emits again whenever theme_profiles changes. */
    public Flow<List<ThemeProfile>> getAllProfiles() {
        // No arguments are bound. Rows come with the newest updatedAt first, and each change to
        // theme_profiles yields the whole list again.
        return profilesFlow(__db, RoomSQLiteQuery.acquire("SELECT * from theme_profiles ORDER BY updatedAt DESC", 0), "theme_profiles");
    }

    /** The profiles this query reads; emits again whenever the table changes. */
    public static Flow<List<ThemeProfile>> profilesFlow(RoomDatabase db, RoomSQLiteQuery query, String table) {
        // With inTransaction false, each run is a plain read; the table array lists what Room
        // watches before it reruns call.
        return CoroutinesRoom.createFlow(db, false, new String[]{table}, new Callable<List<ThemeProfile>>() {
            @Override
            public List<ThemeProfile> call() {
                // call runs for every emission, and the cursor is closed in finally even when
                // readProfile throws, for example on an unknown enum name.
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // getCount sizes the list up front; an empty table yields an empty list rather
                    // than null.
                    List<ThemeProfile> profiles = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        profiles.add(readProfile(cursor));
                    }
                    return profiles;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is released when the callable is finalized rather than after each run,
                // because every rerun of call reuses it.
                query.release();
            }
        });
    }

    /** The profile with this id, or null when none is stored. */
    public Object getProfile(String id, Continuation<? super ThemeProfile> continuation) {
        // One placeholder, bound to id before the query runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from theme_profiles WHERE id = ?", 1);
        query.bindString(1, id);
        // The signal lets cancelling the calling coroutine cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<ThemeProfile>() {
            @Override
            public ThemeProfile call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    // moveToFirst returns false when nothing matches, which gives null; with
                    // several matches, only the first row is read.
                    return cursor.moveToFirst() ? readProfile(cursor) : null;
                } finally {
                    cursor.close();
                    // Released here because this query runs only once, unlike the one in
                    // profilesFlow.
                    query.release();
                }
            }
        }, continuation);
    }

    /** Stores a new profile; an id already stored fails. */
    public Object insert(ThemeProfile profile, Continuation<? super kotlin.Unit> continuation) {
        // true tells Room this is a write, and the explicit begin and end still wrap the adapter
        // call.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                insertAdapter.insert(profile);
                // Reached only when insert returns normally. If it throws, endTransaction rolls
                // the insert back and the exception goes to the caller.
                __db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    /** Stores the profile, replacing the stored row with the same id. */
    public Object applyProfile(ThemeProfile profile, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // Inserts first, then updates on a unique-constraint clash, all inside one
                // transaction.
                upsertAdapter.upsert(profile);
                __db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    /**
     * Rewrites the row with the profile's id. The count returned by handle is dropped, so an id
     * that is not stored changes nothing and raises no error.
     */
    public Object update(ThemeProfile profile, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                updateAdapter.handle(profile);
                __db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    /**
     * Removes the row whose id equals the profile's; other fields are ignored, and an unknown id
     * deletes nothing without error.
     */
    public Object delete(ThemeProfile profile, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                deletionAdapter.handle(profile);
                __db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }
}
