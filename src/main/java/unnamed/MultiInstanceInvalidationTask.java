/*
 * A Runnable holding a kind selector and an InvalidationTracker. Kind 0 registers the tracker's
 * callback with its service under the package name, stores the returned client id, and adds the
 * tracker's observer. Any other kind only removes that observer.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import androidx.room.InvalidationTracker;

public final class MultiInstanceInvalidationTask implements Runnable {
    public final int kind;
    public final InvalidationTracker tracker;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    InvalidationTracker invalidationTracker = this.tracker;
                    InvalidationService invalidationService = invalidationTracker.service;
                    // With no service, nothing is registered and the observer is not added.
                    if (invalidationService != null) {
                        invalidationTracker.clientId = invalidationService.registerCallback(invalidationTracker.packageName, invalidationTracker.callback);
                        InvalidationTracker invalidationTracker2 = this.tracker;
                        invalidationTracker2.observers.add(invalidationTracker2.observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            default:
                InvalidationTracker invalidationTracker3 = this.tracker;
                invalidationTracker3.observers.remove(invalidationTracker3.observer);
                return;
        }
    }

    public MultiInstanceInvalidationTask(InvalidationTracker invalidationTracker, int i) {
        this.kind = i;
        this.tracker = invalidationTracker;
    }
}
