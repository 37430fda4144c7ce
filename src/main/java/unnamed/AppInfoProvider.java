/*
 * Immutable wrapper around one Context, fixed at construction, so that context can be injected as
 * its own type.
 */
package unnamed;

import android.content.Context;

/**
 * The application context, as the dependency container and the licence checker are given it.
 */
public final class AppInfoProvider {
    public final Context applicationContext;

    public AppInfoProvider(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
