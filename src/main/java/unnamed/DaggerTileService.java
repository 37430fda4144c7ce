/*
 * Base tile service that builds its dependency component lazily. On the first onCreate it fills
 * the settings and service-connection fields of EnableTileService, and only then runs the
 * superclass onCreate.
 */
package unnamed;

import dev.meldabex.dyntheme.service.qs.EnableTileService;

public abstract class DaggerTileService extends BaseTileService implements Provider3 {

    public volatile ComponentHolder componentManager;
    public final Object componentLock;
    public boolean injected;

    public DaggerTileService() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object get() {
        // The null check, repeated inside the lock, together with the volatile field means only
        // one ComponentHolder is built, even when several threads call get at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        // The injected flag limits injection to the first onCreate. The cast assumes this instance
        // is an EnableTileService.
        if (!injected) {
            injected = true;
            final Tagged2 li = (Tagged2) get();

            final EnableTileService enableTileService = (EnableTileService) this;
            final LazyServiceHolder holder = (LazyServiceHolder) li;

            ((EnableTileService) enableTileService).viewModel = (DynamicThemeSettings) holder.component.dynamicThemeSettings.get();
            ((EnableTileService) enableTileService).controller = (ThemeServiceConnection) holder.component.themeServiceConnection.get();
        }
        super.onCreate();
    }
}
