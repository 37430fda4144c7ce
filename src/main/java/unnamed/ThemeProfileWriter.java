/*
 * Supplies the SQL for a theme_profiles statement and binds a profile's fields to its numbered
 * parameters, with kind choosing the statement in both createQuery and bindProfile. encodeTo runs
 * the same binding whatever the kind. The parameter numbers in bindProfile must match the order of
 * the placeholders in createQuery, so adding, removing or moving a column means changing both
 * together.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

// Binds the columns of a theme profile: kind 0 for the delete statement, any other kind for the update statement.
public final class ThemeProfileWriter extends AbstractWriter {
    /**
     * 0 selects the delete-by-id query and its binding; every other value selects the update.
     */
    public final int kind;
    /**
     * Converts the enum and object fields into the strings stored in their text columns.
     */
    public final ThemeHolder converters;

    @Override
    public final void encodeTo(Writable statement, Object entity) {
        switch (kind) {
            case 0:
                bindProfile(statement, (ThemeProfile) entity);
                break;
            default:
                bindProfile(statement, (ThemeProfile) entity);
                break;
        }
    }

    public final void bindProfile(Writable statement, ThemeProfile profile) {
        switch (kind) {
            case 0:
                String id = profile.id;
                // A null id binds SQL NULL, and since NULL = NULL is not true in SQL, such a
                // delete matches no rows.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                break;
            default:
                String id2 = profile.id;
                if (id2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id2);
                }
                // Parameters 1 to 23 follow the column order of the SET clause; version is bound
                // as a long.
                statement.bindLong(2, profile.version);
                String name = profile.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String description = profile.description;
                if (description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description);
                }
                // Both timestamps are stored as epoch milliseconds.
                statement.bindLong(5, profile.createdAt.toEpochMilli());
                statement.bindLong(6, profile.updatedAt.toEpochMilli());
                // Non-null booleans are stored as 1 or 0.
                statement.bindLong(7, profile.isLimitedEngine ? 1L : 0L);
                Boolean isDark = profile.isDark;
                // isDark is a nullable Boolean: null binds NULL, false binds 0 and true binds 1,
                // so all three states are kept.
                Integer isDarkInt = null;
                if (isDark != null) {
                    isDarkInt = Integer.valueOf(isDark ? 1 : 0);
                }
                if (isDarkInt == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, isDarkInt.intValue());
                }
                ColorSource2 colorSource = profile.colorSource;
                if (colorSource == null) {
                    statement.bindNull(9);
                } else {
                    // Nullable converted fields bind NULL when absent, and otherwise the
                    // converter's string.
                    statement.bindString(9, ThemeHolder.wallpaperSourceToString(this.converters, colorSource));
                }
                Integer colorCustom = profile.colorCustom;
                if (colorCustom == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, colorCustom.intValue());
                }
                statement.bindLong(11, profile.colorNeutralEnabled ? 1L : 0L);
                ColorSource2 colorNeutralSource = profile.colorNeutralSource;
                if (colorNeutralSource == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, ThemeHolder.wallpaperSourceToString(this.converters, colorNeutralSource));
                }
                Integer colorNeutralCustom = profile.colorNeutralCustom;
                if (colorNeutralCustom == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, colorNeutralCustom.intValue());
                }
                statement.bindLong(14, profile.overrideSecondary ? 1L : 0L);
                statement.bindLong(15, profile.overrideSecondaryColor);
                // chromaFactor here and luminance further down are bound as doubles.
                statement.bindDouble(16, profile.chromaFactor);
                statement.bindLong(17, profile.accurateShades ? 1L : 0L);
                ChromaMode chromaMode = profile.chromaMode;
                if (chromaMode == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, ThemeHolder.modeToString(this.converters, chromaMode));
                }
                ChromaFactors chromaFactors = profile.chromaFactors;
                if (chromaFactors == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, ThemeHolder.styleToString(this.converters, chromaFactors));
                }
                statement.bindLong(20, profile.tintNeutral ? 1L : 0L);
                statement.bindLong(21, profile.blackNeutral ? 1L : 0L);
                statement.bindDouble(22, profile.luminance);
                PaletteStyle style = profile.style;
                if (style == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, ThemeHolder.paletteToString(this.converters, style));
                }
                // Parameter 24 is the WHERE id, read again from the same field, so the SET and the
                // filter use the same id and the row keeps its key.
                String id3 = profile.id;
                if (id3 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, id3);
                }
                break;
        }
    }

    public ThemeProfileWriter(ThemeHolder themeHolder, DatabaseHolder themeDatabase, int i) {
        super(themeDatabase);
        this.kind = i;
        this.converters = themeHolder;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `theme_profiles` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement on a constraint violation and undoes that
                // statement's changes, following SQLite's conflict clause.
                return "UPDATE OR ABORT `theme_profiles` SET `id` = ?,`version` = ?,`name` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ?,`isLimitedEngine` = ?,`isDark` = ?,`colorSource` = ?,`colorCustom` = ?,`colorNeutralEnabled` = ?,`colorNeutralSource` = ?,`colorNeutralCustom` = ?,`overrideSecondary` = ?,`overrideSecondaryColor` = ?,`chromaFactor` = ?,`accurateShades` = ?,`chromaMode` = ?,`chromaFactors` = ?,`tintNeutral` = ?,`blackNeutral` = ?,`luminance` = ?,`style` = ? WHERE `id` = ?";
        }
    }
}
