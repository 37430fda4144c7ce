/*
 * Holds two shared static values: a sentinel Holder and a Modifier built once when the class
 * loads.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class AppConstants {

    public static final Holder sentinel = new Holder();
    public static final Modifier settings;

    static {
        // Reading the field makes sure Modifier is initialized first.
        Object defaultFlags = Modifier.Companion;
        // The result nests the combines: DocDbConfig.DEFAULT with DOC_DB_SETTINGS first, then that
        // result with BASIC_CONFIG.
        settings = AnimationUtils.combine(
                AnimationUtils.combine(DocDbConfig.DEFAULT, ConfigDefaults.DOC_DB_SETTINGS),
                ConfigDefaults.BASIC_CONFIG);
    }
}
