/*
 * Switches a shared listener registry on or off and, when switching on from an unregistered state,
 * runs a background task on an executor fetched lazily from a provider. The registry is locked
 * once to read its receiver and again to change its enabled flag, so no single lock covers both
 * steps.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackStateManager {
    public static final TaggedWrapper logger = new TaggedWrapper("AssetPackManager");
    public final LazyProvider executorProvider;
    public final LazyProvider scheduler;
    public final AssetPackComponent listener;
    public final AssetPackStateRegistry state;

    public AssetPackStateManager(AssetPackComponent assetPackManager, LazyProvider provider, AssetPackStateRegistry assetPackState, LazyProvider referenceCounted) {
        new Handler(Looper.getMainLooper());
        this.listener = assetPackManager;
        this.scheduler = provider;
        this.state = assetPackState;
        this.executorProvider = referenceCounted;
    }

    /**
     * b2 is read before updateRegistration runs, so it reflects whether a receiver existed before
     * this call.
     */
    public final void setActive(final boolean b) {
        boolean b2;

        StateListenerRegistry registry = this.state;
        synchronized (registry) {
            b2 = registry.receiver != null;
        }

        StateListenerRegistry registry2 = this.state;
        synchronized (registry2) {
            registry2.enabled = b;
            registry2.updateRegistration();
        }

        // Only start the task when enabling without an existing registration.
        if (b && !b2) {
            ((Executor) ((LazyProvider) this.executorProvider).get()).execute(
                    new ManagerTask(this, 17)
            );
        }
    }
}
