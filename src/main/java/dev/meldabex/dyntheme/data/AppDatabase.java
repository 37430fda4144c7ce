package dev.meldabex.dyntheme.data;

import unnamed.GeneratedDatabase;
import unnamed.ThemeHolder;

/**
 * Database with a single DAO accessor, implemented by AppDatabase_Impl.
 */
public abstract class AppDatabase extends GeneratedDatabase {
    public abstract ThemeHolder themeDao();
}
