/*
 * Keeps the Context given at construction in a public final field for later readers; it does
 * nothing else with it.
 */
package unnamed;

import android.content.Context;

/**
 * Built over a context by ViewModelFactory2 (case 14) and ServiceProvider2 (case 6), and handed
 * lazily to ThemeProfileManager as its profile auth source.
 */
public final class ConfigProvider {
    public final Context context;

    public ConfigProvider(Context context) {
        this.context = context;
    }
}
