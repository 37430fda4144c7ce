/*
 * Static bindings the singleton component calls to expose the application context, the Application
 * and the WallpaperManager. The first two come from Hilt's ApplicationContextModule factories, and
 * the third is derived from an Application passed in.
 */
package unnamed;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * The application bindings of the singleton component.
 */
public final class AppContextKt {
    public static Context contextOf(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    public static Application applicationOf(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }

    public static WallpaperManager fromApplication(Application application) {
        return WallpaperManager.getInstance(application);
    }
}
