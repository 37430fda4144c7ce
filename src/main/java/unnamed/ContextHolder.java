package unnamed;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

/**
 * What the diagnostic report is made from (ComponentProvider, id 32; the debug view model): the
 * application context, the log buffer, the settings, the service connection, the device support
 * info, the JSON adapters of DebugInfo and of CrashInfo (serializer), and the licence checker.
 */
public final class ContextHolder {
    public final Context context;
    public final LogBuffer logBuffer;
    public final DynamicThemeSettings settings;
    public final ThemeServiceConnection connection;
    public final DynThemeSupport support;
    public final JsonAdapter debugInfoAdapter;
    public final JsonAdapter serializer;
    public final LicenseChecker licenseChecker;

    public ContextHolder(Context context, LogBuffer logBuffer, DynamicThemeSettings settings, ThemeServiceConnection connection, DynThemeSupport support, JsonAdapter debugInfoAdapter, JsonAdapter serializer, LicenseChecker licenseChecker) {
        this.context = context;
        this.logBuffer = logBuffer;
        this.settings = settings;
        this.connection = connection;
        this.support = support;
        this.debugInfoAdapter = debugInfoAdapter;
        this.serializer = serializer;
        this.licenseChecker = licenseChecker;
    }
}
