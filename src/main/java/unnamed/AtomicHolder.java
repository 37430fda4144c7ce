/*
 * Holds a mutex created through CoroutineUtils alongside an atomic reference that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {

    public final RefreshMutex scope = (RefreshMutex) CoroutineUtils.newMutex();
    public final AtomicReference reference = new AtomicReference(null);
}
