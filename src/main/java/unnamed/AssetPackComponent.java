/*
 * A one-method contract that returns a Play Services Task, so callers watch the sync finish or
 * fail asynchronously.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The asset pack side that AssetPackStateManager syncs when state updates are first enabled:
 * the packs installed on the device are checked against the Play Store's active packs.
 */
public interface AssetPackComponent {
    Task syncActivePacks();
}
