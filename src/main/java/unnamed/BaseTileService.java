/*
 * Makes a TileService a LifecycleOwner by forwarding the service callbacks to a
 * ServiceLifecycleDispatcher. Coroutines tied to getLifecycle() are then cancelled when the tile
 * service is destroyed.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.service.quicksettings.TileService;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

/**
 * Base of the Quick Settings tiles: a TileService that is a lifecycle owner, as androidx's
 * LifecycleService is for plain services, so a tile's work runs in its lifecycleScope and ends when
 * the tile service is destroyed.
 */
public abstract class BaseTileService extends TileService implements LifecycleOwner {
    /**
     * The dispatcher posts each lifecycle event through a main-thread handler and drives the
     * lifecycle that getLifecycle returns.
     */
    private final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public void onCreate() {
        // Each dispatcher call must come before the matching super call. onCreate maps to
        // ON_CREATE, onBind to ON_START, and onDestroy to ON_STOP followed by ON_DESTROY.
        dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        dispatcher.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }
}
