/*
 * Runs a SQL query against the profile database and maps rows into ThemeProfile objects, in one of
 * two modes chosen by kind: 0 returns every row as a list, and any other value returns the first
 * row or null. Each call opens a child db trace span when a parent span exists, marks it as an
 * internal error on an exception, and finishes it with OK on success. After a cursor is opened it
 * is closed on both the success and failure paths. The query is released at the end of call in the
 * single-row mode but only in finalize in the list mode.
 */
package unnamed;

import android.database.Cursor;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileQueryCallable implements Callable {
    /**
     * Selects the mode: 0 for the full list with release deferred to finalize, anything else for a
     * single row released at the end of call.
     */
    public final int kind;
    /**
     * Serves two roles: its database field supplies the cursor, and it is passed to the static
     * ThemeHolder converters that turn stored strings into ColorSource, ChromaMode, ChromaFactors
     * and ThemeStyle values.
     */
    public final ThemeHolder converters;
    /**
     * Released by this class, either at the end of call or in finalize depending on kind.
     */
    public final SqlQuery query;

    public ProfileQueryCallable(ThemeHolder themeHolder, SqlQuery query, int kind) {
        this.kind = kind;
        this.converters = themeHolder;
        this.query = query;
    }

    @Override
    public final Object call() {
        // kind is final and set in the constructor, so a given instance always takes the same
        // branch.
        switch (this.kind) {
            case 0: {
                // With no active parent span, span stays null and every tracing step below is
                // skipped.
                TraceSpan parentSpan = Tracing.getSpan();
                TraceSpan span;
                if (parentSpan != null) {
                    // The child span is opened with op db and the DAO class name before the query
                    // runs, so it covers both querying and mapping.
                    span = parentSpan.startChild("db", "dev.meldabex.dyntheme.data.theme.ProfilesDao");
                } else {
                    span = null;
                }
                // The cursor is opened before the try blocks, which then take over closing it.
                Cursor cursor = ((ProfileDatabase) this.converters.database).query(this.query);
                ArrayList<ThemeProfile> list;
                // The inner catch records the error on the span; the outer catch closes the cursor
                // and finishes the span for any Throwable, so an Error skips the status marking
                // but still closes the cursor.
                try {
                    try {
                        // Indexes are resolved once, before iterating; a column missing from the
                        // result makes getColumnIndexOrThrow throw, which ends the call through
                        // both catch blocks.
                        int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                        int versionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "version");
                        int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                        int descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description");
                        int createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt");
                        int isLimitedEngineIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isLimitedEngine");
                        int isDarkIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isDark");
                        int colorSourceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorSource");
                        int colorCustomIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorCustom");
                        int colorNeutralEnabledIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralEnabled");
                        int colorNeutralSourceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralSource");
                        int colorNeutralCustomIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralCustom");
                        int overrideSecondaryIndex = CursorColumns.getColumnIndexOrThrow(cursor, "overrideSecondary");
                        int overrideSecondaryColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "overrideSecondaryColor");
                        int chromaFactorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaFactor");
                        int accurateShadesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "accurateShades");
                        int chromaModeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaMode");
                        int chromaFactorsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaFactors");
                        int tintNeutralIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tintNeutral");
                        int blackNeutralIndex = CursorColumns.getColumnIndexOrThrow(cursor, "blackNeutral");
                        int luminanceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "luminance");
                        int styleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "style");
                        // getCount only sizes the list up front; an empty result returns an empty
                        // list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // moveToNext starts from before the first row, so each row, including the
                        // first, is visited exactly once.
                        while (cursor.moveToNext()) {
                            // id, name, description, isDark, colorCustom and colorNeutralCustom
                            // are checked with isNull, so SQL NULL in those columns becomes Java
                            // null rather than a default.
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            int version = cursor.getInt(versionIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            // Timestamps are stored as epoch milliseconds: a stored 1500 becomes
                            // an Instant 1.5 seconds after the epoch.
                            Instant createdAt = Instant.ofEpochMilli(cursor.getLong(createdAtIndex));
                            Instant updatedAt = Instant.ofEpochMilli(cursor.getLong(updatedAtIndex));
                            // Booleans are stored as integers; any non-zero value reads as true,
                            // so 2 is true as well as 1.
                            boolean isLimitedEngine = cursor.getInt(isLimitedEngineIndex) != 0;
                            Integer isDarkValue;
                            // isDark is three-valued: NULL yields a null Boolean, 0 yields false
                            // and any other integer yields true.
                            if (cursor.isNull(isDarkIndex)) {
                                isDarkValue = null;
                            } else {
                                isDarkValue = cursor.getInt(isDarkIndex);
                            }
                            Boolean isDark = isDarkValue == null ? null : Boolean.valueOf(isDarkValue.intValue() != 0);
                            // The source string is read without an isNull check, unlike
                            // colorCustom, and converted by ThemeHolder using this.converters.
                            ColorSource colorSource = ThemeHolder.toColorSource(this.converters, cursor.getString(colorSourceIndex));
                            // Keeping NULL apart from 0 means a stored 0 stays a color value of 0
                            // rather than an absent color.
                            Integer colorCustom = cursor.isNull(colorCustomIndex) ? null : Integer.valueOf(cursor.getInt(colorCustomIndex));
                            boolean colorNeutralEnabled = cursor.getInt(colorNeutralEnabledIndex) != 0;
                            ColorSource colorNeutralSource = ThemeHolder.toColorSource(this.converters, cursor.getString(colorNeutralSourceIndex));
                            Integer colorNeutralCustom;
                            if (cursor.isNull(colorNeutralCustomIndex)) {
                                colorNeutralCustom = null;
                            } else {
                                colorNeutralCustom = cursor.getInt(colorNeutralCustomIndex);
                            }
                            boolean overrideSecondary = cursor.getInt(overrideSecondaryIndex) != 0;
                            // Read as a plain int whatever overrideSecondary holds, so every
                            // profile carries a secondary color value.
                            int overrideSecondaryColor = cursor.getInt(overrideSecondaryColorIndex);
                            double chromaFactor = cursor.getDouble(chromaFactorIndex);
                            boolean accurateShades = cursor.getInt(accurateShadesIndex) != 0;
                            // chromaMode, chromaFactors and style also pass through ThemeHolder
                            // converters, so their stored text format is defined there.
                            ChromaMode chromaMode = ThemeHolder.toChromaMode(this.converters, cursor.getString(chromaModeIndex));
                            ChromaFactors chromaFactors = ThemeHolder.toChromaFactors(this.converters, cursor.getString(chromaFactorsIndex));
                            boolean tintNeutral = cursor.getInt(tintNeutralIndex) != 0;
                            boolean blackNeutral = cursor.getInt(blackNeutralIndex) != 0;
                            double luminance = cursor.getDouble(luminanceIndex);
                            ThemeStyle style = ThemeHolder.toThemeStyle(this.converters, cursor.getString(styleIndex));
                            // Constructor arguments follow the column order above; swapping two of
                            // the same type, such as adjacent booleans, would still compile but
                            // mix up fields.
                            list.add(new ThemeProfile(id, version, name, description, createdAt, updatedAt, isLimitedEngine,
                                    isDark, colorSource, colorCustom, colorNeutralEnabled, colorNeutralSource,
                                    colorNeutralCustom, overrideSecondary, overrideSecondaryColor, chromaFactor,
                                    accurateShades, chromaMode, chromaFactors, tintNeutral, blackNeutral, luminance,
                                    style));
                        }
                    } catch (Exception e) {
                        // Only Exceptions reach here; the span gets INTERNAL_ERROR and the
                        // throwable, then the exception is rethrown unchanged to the outer
                        // handler.
                        if (span != null) {
                            span.setStatus(TraceStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    // The cursor is closed before the span finishes, on both the failure and
                    // success paths.
                    cursor.close();
                    if (span != null) {
                        // finish without a status keeps whatever status the inner catch set.
                        span.finish();
                    }
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    // Reached only after every row is mapped without error, so OK is set solely on
                    // success.
                    span.finish(TraceStatus.OK);
                }
                // The list mode leaves the query unreleased here; finalize releases it.
                return list;
            }
            // Same tracing, column lookup and mapping as the list mode, but reads at most one row
            // and releases the query on both exit paths.
            default: {
                TraceSpan parentSpan = Tracing.getSpan();
                TraceSpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db", "dev.meldabex.dyntheme.data.theme.ProfilesDao");
                } else {
                    span = null;
                }
                Cursor cursor = ((ProfileDatabase) this.converters.database).query(this.query);
                ThemeProfile profile;
                try {
                    try {
                        int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                        int versionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "version");
                        int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                        int descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description");
                        int createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt");
                        int isLimitedEngineIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isLimitedEngine");
                        int isDarkIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isDark");
                        int colorSourceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorSource");
                        int colorCustomIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorCustom");
                        int colorNeutralEnabledIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralEnabled");
                        int colorNeutralSourceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralSource");
                        int colorNeutralCustomIndex = CursorColumns.getColumnIndexOrThrow(cursor, "colorNeutralCustom");
                        int overrideSecondaryIndex = CursorColumns.getColumnIndexOrThrow(cursor, "overrideSecondary");
                        int overrideSecondaryColorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "overrideSecondaryColor");
                        int chromaFactorIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaFactor");
                        int accurateShadesIndex = CursorColumns.getColumnIndexOrThrow(cursor, "accurateShades");
                        int chromaModeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaMode");
                        int chromaFactorsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "chromaFactors");
                        int tintNeutralIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tintNeutral");
                        int blackNeutralIndex = CursorColumns.getColumnIndexOrThrow(cursor, "blackNeutral");
                        int luminanceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "luminance");
                        int styleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "style");
                        // moveToFirst returns false for an empty result, giving null; with several
                        // rows only the first is mapped and the rest are ignored.
                        if (cursor.moveToFirst()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            int version = cursor.getInt(versionIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            Instant createdAt = Instant.ofEpochMilli(cursor.getLong(createdAtIndex));
                            Instant updatedAt = Instant.ofEpochMilli(cursor.getLong(updatedAtIndex));
                            boolean isLimitedEngine = cursor.getInt(isLimitedEngineIndex) != 0;
                            Integer isDarkValue;
                            if (cursor.isNull(isDarkIndex)) {
                                isDarkValue = null;
                            } else {
                                isDarkValue = cursor.getInt(isDarkIndex);
                            }
                            Boolean isDark = isDarkValue == null ? null : Boolean.valueOf(isDarkValue.intValue() != 0);
                            ColorSource colorSource = ThemeHolder.toColorSource(this.converters, cursor.getString(colorSourceIndex));
                            Integer colorCustom = cursor.isNull(colorCustomIndex) ? null : Integer.valueOf(cursor.getInt(colorCustomIndex));
                            boolean colorNeutralEnabled = cursor.getInt(colorNeutralEnabledIndex) != 0;
                            ColorSource colorNeutralSource = ThemeHolder.toColorSource(this.converters, cursor.getString(colorNeutralSourceIndex));
                            Integer colorNeutralCustom;
                            if (cursor.isNull(colorNeutralCustomIndex)) {
                                colorNeutralCustom = null;
                            } else {
                                colorNeutralCustom = cursor.getInt(colorNeutralCustomIndex);
                            }
                            boolean overrideSecondary = cursor.getInt(overrideSecondaryIndex) != 0;
                            int overrideSecondaryColor = cursor.getInt(overrideSecondaryColorIndex);
                            double chromaFactor = cursor.getDouble(chromaFactorIndex);
                            boolean accurateShades = cursor.getInt(accurateShadesIndex) != 0;
                            ChromaMode chromaMode = ThemeHolder.toChromaMode(this.converters, cursor.getString(chromaModeIndex));
                            ChromaFactors chromaFactors = ThemeHolder.toChromaFactors(this.converters, cursor.getString(chromaFactorsIndex));
                            boolean tintNeutral = cursor.getInt(tintNeutralIndex) != 0;
                            boolean blackNeutral = cursor.getInt(blackNeutralIndex) != 0;
                            double luminance = cursor.getDouble(luminanceIndex);
                            ThemeStyle style = ThemeHolder.toThemeStyle(this.converters, cursor.getString(styleIndex));
                            profile = new ThemeProfile(id, version, name, description, createdAt, updatedAt,
                                    isLimitedEngine, isDark, colorSource, colorCustom, colorNeutralEnabled,
                                    colorNeutralSource, colorNeutralCustom, overrideSecondary, overrideSecondaryColor,
                                    chromaFactor, accurateShades, chromaMode, chromaFactors, tintNeutral, blackNeutral,
                                    luminance, style);
                        } else {
                            // No row still counts as success: cleanup runs normally and the span
                            // finishes as OK before null is returned.
                            profile = null;
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(TraceStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    // Released after the cursor closes and the span finishes, then the failure is
                    // rethrown.
                    this.query.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(TraceStatus.OK);
                }
                // The single-row mode releases the query here rather than in finalize.
                this.query.release();
                return profile;
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Mirrors call: kind 0 releases the query here because its call never does, while the
        // single-row mode, which released it already, only defers to the superclass.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
