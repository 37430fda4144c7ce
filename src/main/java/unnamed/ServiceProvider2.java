package unnamed;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;

import dev.meldabex.dyntheme.data.AppDatabase;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.Locale;
import java.util.Optional;

public final class ServiceProvider2 implements ValueProvider2 {
    public final DependencyContainer appModule;

    public final ServiceComponent componentImpl;

    public final AppComponent dataModule;

    public final int providerIndex;


    /**
     * providerIndex chooses which value is built. Cases 0, 2, 3, 4 and 6 construct a new object on
     * each call.
     */
    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                Context context = AppContextKt.getContext(this.appModule.applicationContextModule);
                Optional optional = Optional.empty();
                return new ContextBundle(context, optional);
            }
            case 1: {
                Application application = AppContextKt.getApplication(this.appModule.applicationContextModule);
                Object holder = UnitObject.INSTANCE;
                return ServiceLocator2.getSystemService(application, ClipboardManager.class);
            }
            case 2: {
                Locale locale = Locale.ENGLISH;
                return new PrettyTimeFormatter();
            }
            case 3: {
                Context context = AppContextKt.getContext(this.appModule.applicationContextModule);
                DynamicThemeSettings settings = this.appModule.settingsProvider.get();
                WallpaperColorResolver resolver = this.dataModule.wallpaperColorResolverProvider.get();
                h4k adapter = this.dataModule.adapterProvider.get();
                // This passes the source itself instead of calling get() on it, unlike the other
                // dependencies in this case.
                AuthTokenProvider tokenProvider = DependencyUtilsKt.wrapLazy(this.dataModule.authTokenProviderSource);
                SyncApi syncApi = this.appModule.syncApiProvider.get();
                AppDatabase database = this.appModule.databaseProvider.get();
                return new ThemeProfileManager(context, settings, resolver, tokenProvider, syncApi, database);
            }
            case 4: {
                WallpaperManager manager = this.componentImpl.wallpaperManagerProvider.get();
                DynamicThemeSettings settings = this.appModule.settingsProvider.get();
                kkf checker = this.appModule.licenseCheckerProvider.get();
                return new WallpaperColorResolver(manager, settings, checker);
            }
            case 5: {
                RetrofitInstance instance = this.appModule.retrofitProvider.get();
                // The ThemeProfile service instance is produced by the retrofit instance.
                return instance.create(ThemeProfile.class);
            }
            case 6: {
                Context context = AppContextKt.getContext(this.appModule.applicationContextModule);
                return new ConfigProvider(context);
            }
            // Any index outside 0 to 6 throws an AssertionError carrying the index. A constructor
            // id that does not match this switch therefore fails on the first get.
            default: {
                int index = this.providerIndex;
                throw new AssertionError(index);
            }
        }
    }

    /**
     * id must be one of the indexes handled in get().
     */
    public ServiceProvider2(DependencyContainer appModule, ServiceComponent componentImpl, AppComponent dataModule, int id) {
        this.appModule = appModule;
        this.componentImpl = componentImpl;
        this.dataModule = dataModule;
        this.providerIndex = id;
    }
}
