/*
 * Builds dependencies on demand from a switch on kind and id. Kind 0 supplies only a
 * DefaultInstance for id 0. Any other kind serves ids 0 to 8 with service-scoped objects assembled
 * from the DependencyContainer and the LazyServiceHolder's lazies. Unknown ids throw
 * AssertionError carrying the id. Each get call constructs a new object in its own branch.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Context;

import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages;

public final class ServiceProvider implements ValueProvider2 {
    /**
     * Selects the table: 0 is the default-instance table, and any other value selects the service
     * table.
     */
    public final int kind;
    public final DependencyContainer component;
    /**
     * For any non-zero kind it is cast to LazyServiceHolder wherever a branch reads service or
     * lazy values.
     */
    public final Object holder;
    public final int id;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 knows only id 0; any other id throws.
                if (this.id != 0) {
                    int id = this.id;
                    throw new AssertionError(id);
                }
                return new DefaultInstance();
            default:
                {
                    Object o;
                    switch (this.id) {
                        case 0:
                            {
                                // ServiceContext is built from the holder's service, the
                                // NotificationManager from mainLazy and the container's settings
                                // cache.
                                LazyServiceHolder serviceHolder = (LazyServiceHolder) holder;
                                Service service = serviceHolder.service;
                                NotificationManager manager = (NotificationManager) serviceHolder.mainLazy.get();
                                SettingsCache config = (SettingsCache) component.configProvider.get();
                                o = new ServiceContext(service, manager, config);
                                break;
                            }
                        case 1:
                            {
                                // NotificationManager is looked up as a system service of the
                                // application context.
                                Application application = AppContextKt.applicationOf(component.appContext);
                                Object unit = UnitObject.INSTANCE;
                                o = (NotificationManager) ServiceLocator2.systemService(application, NotificationManager.class);
                                break;
                            }
                        case 2:
                            {
                                // WallpaperColorResolver combines the wallpaper manager from
                                // thirdLazy with the theme settings and the license checker.
                                WallpaperManager manager = (WallpaperManager) ((LazyServiceHolder) holder).thirdLazy.get();
                                DynamicThemeSettings settings = (DynamicThemeSettings) component.dynamicThemeSettings.get();
                                LicenseChecker licenseChecker = (LicenseChecker) component.licenseChecker.get();
                                o = new WallpaperColorResolver(manager, settings, licenseChecker);
                                break;
                            }
                        case 3:
                            o = AppContextKt.fromApplication(AppContextKt.applicationOf(component.appContext));
                            break;
                        case 4:
                            {
                                // Every call builds a new NotificationBuilder from the app
                                // context, the mainLazy manager and the ServiceContext from
                                // firstLazy, and passes it to the NotificationHelper.
                                LazyServiceHolder serviceHolder = (LazyServiceHolder) holder;
                                Service service = serviceHolder.service;
                                NotificationManager manager = (NotificationManager) serviceHolder.mainLazy.get();
                                LazyServiceHolder builderHolder = (LazyServiceHolder) holder;
                                Context context = AppContextKt.contextOf(builderHolder.component.appContext);
                                NotificationManager builderManager = (NotificationManager) builderHolder.mainLazy.get();
                                ServiceContext serviceContext = (ServiceContext) builderHolder.firstLazy.get();
                                NotificationBuilder notificationBuilder = new NotificationBuilder(context, builderManager, serviceContext);
                                DynamicThemeSettings settings = (DynamicThemeSettings) component.dynamicThemeSettings.get();
                                o = new NotificationHelper(service, manager, notificationBuilder, settings);
                                break;
                            }
                        case 5:
                            {
                                Service service = ((LazyServiceHolder) holder).service;
                                DynamicThemeSettings settings = (DynamicThemeSettings) component.dynamicThemeSettings.get();
                                NotificationHelper notificationHelper = (NotificationHelper) ((LazyServiceHolder) holder).fifthLazy.get();
                                DynThemeSupport themeSupport = (DynThemeSupport) component.dynThemeSupport.get();
                                // The auth token source is wrapped lazily rather than resolved
                                // here, unlike the other inputs.
                                AuthTokenProvider authTokenProvider = LazyProvider.lazy(component.authTokenSource);
                                PortManager portManager = (PortManager) component.portManager.get();
                                WallpaperHelper wallpaperHelper = (WallpaperHelper) component.wallpaperHelper.get();
                                o = new ProviderManager(service, settings, notificationHelper, themeSupport, authTokenProvider, portManager, wallpaperHelper);
                                break;
                            }
                        case 6:
                            {
                                // WallpaperThemeManager takes the ProviderManager from sixthLazy,
                                // the same lazy that id 8 reads.
                                Service service = ((LazyServiceHolder) holder).service;
                                DynamicThemeSettings settings = (DynamicThemeSettings) component.dynamicThemeSettings.get();
                                ProviderManager providerManager = (ProviderManager) ((LazyServiceHolder) holder).sixthLazy.get();
                                DynThemeSupport themeSupport = (DynThemeSupport) component.dynThemeSupport.get();
                                o = new WallpaperThemeManager(service, settings, providerManager, themeSupport);
                                break;
                            }
                        case 7:
                            // Moshi's nonNull adapter throws on a JSON null instead of returning
                            // null.
                            o = ((Moshi) component.jsonMapper.get()).adapter(ThemeCustomizationOverlayPackages.class).nonNull();
                            break;
                        case 8:
                            {
                                // DiagnosticLogWriter combines the app context, the
                                // ProviderManager, the theme settings and the log buffer.
                                Context context = AppContextKt.contextOf(component.appContext);
                                ProviderManager providerManager = (ProviderManager) ((LazyServiceHolder) holder).sixthLazy.get();
                                DynamicThemeSettings settings = (DynamicThemeSettings) component.dynamicThemeSettings.get();
                                LogBuffer logBuffer = (LogBuffer) component.logBuffer.get();
                                o = new DiagnosticLogWriter(context, providerManager, settings, logBuffer);
                                break;
                            }
                        default:
                            {
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                    return o;
                }
        }
    }

    public ServiceProvider(DependencyContainer dependencyContainer, Object obj, int id, int kind) {
        this.kind = kind;
        this.component = dependencyContainer;
        this.holder = obj;
        this.id = id;
    }
}
