/*
 * Exposes a lock and a nullable service slot; null stands for no bound backend.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Holds the bound privileged backend (ProviderManager): the service is set and cleared under the
 * lock; BinderDeathHandler2 (kind 2) clears it when its binder dies.
 */
interface ServiceHolder {
    val activeLock: ReentrantLock

    var privilegedService: Theme?
}
