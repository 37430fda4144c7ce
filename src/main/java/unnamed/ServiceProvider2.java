package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;

import dev.meldabex.dyntheme.data.AppDatabase;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.Locale;
import java.util.Optional;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Serves seven kinds of object from one class. providerIndex, fixed at construction, selects the
 * branch that get() runs. Each branch draws its dependencies from the application container
 * appModule or from the two activity components. An index outside 0 to 6 ends in an AssertionError
 * that carries the index.
 */
public final class ServiceProvider2 implements ValueProvider2 {
    public final DependencyContainer appModule;

    public final ActivityComponentImpl componentImpl;

    public final ActivityComponentImpl dataModule;

    public final int providerIndex;


    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                // Pairs the application context with an empty Optional.
                Context context = AppContextKt.contextOf(this.appModule.appContext);
                Optional optional = Optional.empty();
                return new ContextBundle(context, optional);
            }
            case 1: {
                Application application = AppContextKt.applicationOf(this.appModule.appContext);
                Object holder = UnitObject.INSTANCE;
                // Looks up the ClipboardManager system service on the application.
                return ServiceLocator2.systemService(application, ClipboardManager.class);
            }
            case 2: {
                // Always uses English, whatever the device locale is.
                Locale locale = Locale.ENGLISH;
                return new PrettyTimeFormatter(locale);
            }
            case 3: {
                Context context = AppContextKt.contextOf(this.appModule.appContext);
                // Each dependency is fetched from its provider on every call, so whether an
                // instance is shared depends on that provider; the token provider is instead
                // passed through LazyProvider.lazy.
                DynamicThemeSettings settings = (DynamicThemeSettings) this.appModule.dynamicThemeSettings.get();
                WallpaperColorResolver resolver = (WallpaperColorResolver) this.dataModule.wallpaperColorResolverProvider.get();
                JsonAdapter adapter = (JsonAdapter) this.dataModule.adapterProvider.get();
                AuthTokenProvider tokenProvider = LazyProvider.lazy(this.dataModule.authTokenProviderSource);
                SyncApi syncApi = (SyncApi) this.appModule.syncApi.get();
                AppDatabase database = (AppDatabase) this.appModule.appDatabase.get();
                return new ThemeProfileManager(context, settings, resolver, tokenProvider, syncApi, database, (ColorPicker) this.appModule.colorPickerProvider.get());
            }
            case 4: {
                // The wallpaper manager comes from componentImpl, while the settings and the
                // license checker come from the application container.
                WallpaperManager manager = (WallpaperManager) this.componentImpl.wallpaperManagerProvider.get();
                DynamicThemeSettings settings = (DynamicThemeSettings) this.appModule.dynamicThemeSettings.get();
                LicenseChecker checker = (LicenseChecker) this.appModule.licenseChecker.get();
                return new WallpaperColorResolver(manager, settings, checker);
            }
            case 5: {
                Moshi instance = (Moshi) this.appModule.jsonMapper.get();
                // The ThemeProfile JSON adapter is produced by the Moshi instance.
                return instance.adapter(ThemeProfile.class);
            }
            case 6: {
                // Builds a ConfigProvider on the application context.
                Context context = AppContextKt.contextOf(this.appModule.appContext);
                return new ConfigProvider(context);
            }
            default: {
                int index = this.providerIndex;
                // Reached only when the provider was built with an index outside 0 to 6.
                throw new AssertionError(index);
            }
        }
    }

    public ServiceProvider2(DependencyContainer appModule, ActivityComponentImpl componentImpl, ActivityComponentImpl dataModule, int id) {
        this.appModule = appModule;
        this.componentImpl = componentImpl;
        this.dataModule = dataModule;
        this.providerIndex = id;
    }
}
