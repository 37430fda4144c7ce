/*
 * Declares a Room database whose only DAO accessor returns a ThemeHolder.
 */
package dev.meldabex.dyntheme.data;

import androidx.room.RoomDatabase;
import unnamed.ThemeHolder;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ThemeHolder themeDao();
}
