/*
 * Runs one asset-pack sync on the manager's executor and attaches a failure listener; success
 * needs no handling.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A task AssetPackStateManager runs on its executor: kind 17 syncs the active asset packs, and a
 * failed sync is only logged (InAppReviewBinderConverter's failure listener).
 */
public final class ManagerTask implements Runnable {
    public final Object target;
    public final int kind;

    public ManagerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AssetPackStateManager manager = (AssetPackStateManager) this.target;
        // The executor is fetched from the provider on each run; a target that is not an
        // AssetPackStateManager throws ClassCastException.
        manager.listener.syncActivePacks().addOnFailureListener((Executor) manager.executorProvider.get(), InAppReviewBinderConverter.ASSET_PACK_SYNC);
    }
}
