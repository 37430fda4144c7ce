/*
 * Pages ThemeProfile rows out of a wrapped SQL query, using row offsets as page keys. loadPage
 * turns the key and load type into LIMIT and OFFSET values and runs SELECT * FROM (query) LIMIT n
 * OFFSET m with the original bound arguments. toProfiles maps the cursor rows, and the next and
 * previous keys are derived from the offset, page size and the itemCount passed in. Table
 * invalidation is watched through a TableObserver on the observed tables.
 */
package unnamed;

import android.database.Cursor;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProfilePagingSource extends PagingSourceBase {
    public final ThemeHolder converters;
    public final DatabaseHolder database;
    public final TableObserver invalidationObserver;
    public final AtomicBoolean invalidated;
    public final AtomicInteger pageCounter;
    public final PooledValueBuffer query;

    public ProfilePagingSource(ThemeHolder converters, PooledValueBuffer query, DatabaseHolder database, String... observedTables) {
        super();
        this.converters = converters;
        this.query = query;
        this.database = database;
        this.pageCounter = new AtomicInteger(-1);
        this.invalidationObserver = new TableObserver(observedTables, this, 2);
        this.invalidated = new AtomicBoolean(false);
    }

    // Runs the wrapped query with LIMIT/OFFSET for one page and builds the page result.
    public static final Object loadPage(ProfilePagingSource source, PageLoadParams params, int itemCount) {
        Objects.requireNonNull(source);
        // A null key, as on a first load, starts at offset 0.
        Integer key = (Integer) params.getKey();
        int offset;
        if (key == null) {
            offset = 0;
        } else {
            offset = key;
        }
        boolean isPrepend = params instanceof PrependLoadParams;
        int limit;
        // A prepend reads rows before the key, so it cannot take more rows than the key: key 5
        // with loadSize 20 gives limit 5.
        if (isPrepend) {
            limit = params.loadSize;
            if (offset < limit) {
                limit = offset;
            }
        } else {
            limit = params.loadSize;
        }
        Integer noKey = null;
        // The prepend offset moves back by loadSize, floored at 0: key 50 with loadSize 20 gives
        // offset 30, and key 5 gives offset 0.
        if (isPrepend) {
            int loadSize = params.loadSize;
            if (offset < loadSize) {
                offset = 0;
            } else {
                offset -= loadSize;
            }
        } else if (!(params instanceof AppendLoadParams)) {
            // Append keeps the key as the offset; any params type other than prepend, append or
            // refresh throws.
            if (!(params instanceof RefreshLoadParams)) {
                throw new NoBranchMatchedException((StringBuilders) null);
            }
            // A refresh key at or beyond itemCount is pulled back to load the last page: itemCount
            // 45, loadSize 20 and key 60 give offset 25, and fewer than 20 items give 0.
            if (offset >= itemCount) {
                offset = Math.max(0, itemCount - params.loadSize);
            }
        }
        PooledValueBuffer pageQuery = PooledValueBuffer.acquire(StringBuilders.of("SELECT * FROM ( ").append((Object) source.query.sql).append(" ) LIMIT ").append(limit)
                .append(" OFFSET ").append(offset).toString(), source.query.argCount);
        // The page statement keeps the original argument count and receives the original bindings,
        // so placeholders inside the wrapped SQL still bind.
        pageQuery.copyArgumentsFrom(source.query);
        Cursor cursor = source.database.query(pageQuery);
        List list;
        try {
            list = source.toProfiles(cursor);
        } finally {
            cursor.close();
            pageQuery.release();
        }
        ArrayList profiles = (ArrayList) list;
        int nextOffset = profiles.size() + offset;
        // A next key is set only for a full, non-empty page with rows left: offset 20, limit 20,
        // 20 rows and itemCount 45 give key 40. A short page or the end of the data gives null.
        Integer nextKey = !profiles.isEmpty() && profiles.size() >= limit && nextOffset < itemCount ? new Integer(nextOffset) : null;
        // The previous key is this page's own offset, because a prepend loads the rows before it;
        // offset 0 or an empty page gives null.
        Integer prevKey = offset > 0 && !profiles.isEmpty() ? new Integer(offset) : noKey;
        // The rows after this page are itemCount minus nextOffset, floored at 0; in the example,
        // 45 − 40 = 5.
        return new PageResult(list, prevKey, nextKey, offset, Math.max(0, itemCount - nextOffset));
    }

    public final List toProfiles(Cursor cursor) {
        Integer isDarkValue;
        // Column indices are looked up by name once, before the row loop.
        int idColumn = Closeables.columnIndex(cursor, "id");
        int versionColumn = Closeables.columnIndex(cursor, "version");
        int nameColumn = Closeables.columnIndex(cursor, "name");
        int descriptionColumn = Closeables.columnIndex(cursor, "description");
        int createdAtColumn = Closeables.columnIndex(cursor, "createdAt");
        int updatedAtColumn = Closeables.columnIndex(cursor, "updatedAt");
        int isLimitedEngineColumn = Closeables.columnIndex(cursor, "isLimitedEngine");
        int isDarkColumn = Closeables.columnIndex(cursor, "isDark");
        int colorSourceColumn = Closeables.columnIndex(cursor, "colorSource");
        int colorCustomColumn = Closeables.columnIndex(cursor, "colorCustom");
        int colorNeutralEnabledColumn = Closeables.columnIndex(cursor, "colorNeutralEnabled");
        int colorNeutralSourceColumn = Closeables.columnIndex(cursor, "colorNeutralSource");
        int colorNeutralCustomColumn = Closeables.columnIndex(cursor, "colorNeutralCustom");
        int overrideSecondaryColumn = Closeables.columnIndex(cursor, "overrideSecondary");
        int overrideSecondaryColorColumn = Closeables.columnIndex(cursor, "overrideSecondaryColor");
        int chromaFactorColumn = Closeables.columnIndex(cursor, "chromaFactor");
        int accurateShadesColumn = Closeables.columnIndex(cursor, "accurateShades");
        int chromaModeColumn = Closeables.columnIndex(cursor, "chromaMode");
        int chromaFactorsColumn = Closeables.columnIndex(cursor, "chromaFactors");
        int tintNeutralColumn = Closeables.columnIndex(cursor, "tintNeutral");
        int blackNeutralColumn = Closeables.columnIndex(cursor, "blackNeutral");
        int luminanceColumn = Closeables.columnIndex(cursor, "luminance");
        int styleColumn = Closeables.columnIndex(cursor, "style");
        // The list is presized to the cursor's row count.
        ArrayList profiles = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Only id, name, description, isDark and the two custom colors go through isNull;
            // every other column is read directly.
            String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
            int version = cursor.getInt(versionColumn);
            String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
            // Timestamps are stored as epoch milliseconds.
            Instant createdAt = Instant.ofEpochMilli(cursor.getLong(createdAtColumn));
            Instant updatedAt = Instant.ofEpochMilli(cursor.getLong(updatedAtColumn));
            // Booleans are stored as integers, and any non-zero value reads as true.
            boolean isLimitedEngine = cursor.getInt(isLimitedEngineColumn) != 0;
            if (cursor.isNull(isDarkColumn)) {
                isDarkValue = null;
            } else {
                isDarkValue = Integer.valueOf(cursor.getInt(isDarkColumn));
            }
            // isDark has three states: NULL gives a null Boolean, otherwise non-zero means true.
            Boolean isDark = isDarkValue == null ? null : Boolean.valueOf(isDarkValue.intValue() != 0);
            ThemeHolder themeHolder = this.converters;
            // Source, mode, chroma factors and style are stored as strings and parsed by the
            // ThemeHolder converters.
            WallpaperColorSource colorSource = ThemeHolder.wallpaperSourceFromString(themeHolder, cursor.getString(colorSourceColumn));
            Integer colorCustom = cursor.isNull(colorCustomColumn) ? null : Integer.valueOf(cursor.getInt(colorCustomColumn));
            boolean colorNeutralEnabled = cursor.getInt(colorNeutralEnabledColumn) != 0;
            WallpaperColorSource colorNeutralSource = ThemeHolder.wallpaperSourceFromString(themeHolder, cursor.getString(colorNeutralSourceColumn));
            Integer colorNeutralCustom = cursor.isNull(colorNeutralCustomColumn) ? null : Integer.valueOf(cursor.getInt(colorNeutralCustomColumn));
            boolean overrideSecondary = cursor.getInt(overrideSecondaryColumn) != 0;
            int overrideSecondaryColor = cursor.getInt(overrideSecondaryColorColumn);
            double chromaFactor = cursor.getDouble(chromaFactorColumn);
            boolean accurateShades = cursor.getInt(accurateShadesColumn) != 0;
            ChromaMode chromaMode = ThemeHolder.modeFromString(themeHolder, cursor.getString(chromaModeColumn));
            ChromaFactors chromaFactors = ThemeHolder.styleFromString(themeHolder, cursor.getString(chromaFactorsColumn));
            boolean tintNeutral = cursor.getInt(tintNeutralColumn) != 0;
            boolean blackNeutral = cursor.getInt(blackNeutralColumn) != 0;
            double luminance = cursor.getDouble(luminanceColumn);
            ThemeStyle style = ThemeHolder.paletteFromString(themeHolder, cursor.getString(styleColumn));
            profiles.add(new ThemeProfile(id, version, name, description, createdAt, updatedAt, isLimitedEngine, isDark, colorSource, colorCustom, colorNeutralEnabled, colorNeutralSource, colorNeutralCustom, overrideSecondary, overrideSecondaryColor, chromaFactor, accurateShades, chromaMode, chromaFactors, tintNeutral, blackNeutral, luminance, style));
        }
        return profiles;
    }
}
