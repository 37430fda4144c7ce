/*
 * Injects a boot receiver's dependencies from the Hilt application component on the first
 * broadcast, then hands each broadcast to the base receiver.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import dev.meldabex.dyntheme.service.BootReceiver;

public abstract class HiltBootReceiver extends BaseReceiver {
    /**
     * The flag is volatile and rechecked inside the lock, so concurrent first broadcasts inject
     * exactly once. Later calls skip locking entirely.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    Application application = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
                    // Fails fast unless the application is a GeneratedComponentManager, because the dependencies come
                    // from its component.
                    if (!(application instanceof dagger.hilt.internal.GeneratedComponentManager)) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", application.getClass()));
                    } else {
                        ComponentLookup componentLookup = (ComponentLookup) ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
                        // Only a BootReceiver subclass works here. Any other subclass fails this
                        // cast with a ClassCastException.
                        BootReceiver receiver = (BootReceiver) this;
                        DependencyContainer app = (DependencyContainer) componentLookup;
                        receiver.licenseChecker = (LicenseChecker) app.licenseChecker.get();
                        ((BaseReceiver) receiver).userManager = (UserManager) app.userManager.get();
                        receiver.themeService = (ThemeServiceConnection) app.themeServiceConnection.get();
                        injected = true;
                    }
                }
            }
        }
        // Runs after injection, so the base handler sees the injected userManager set.
        super.onReceive(context, intent);
    }
}
