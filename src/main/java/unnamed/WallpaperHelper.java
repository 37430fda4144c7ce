package unnamed;

import android.content.Context;

/**
 * App-wide singleton over the application context and the settings (ComponentProvider, id 31),
 * handed to the service's provider manager (for the ADB backend) and to the debug settings.
 * Neither calls a member of it.
 */
public final class WallpaperHelper {
    public final Context context;
    public final DynamicThemeSettings settings;

    public WallpaperHelper(Context context, DynamicThemeSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
