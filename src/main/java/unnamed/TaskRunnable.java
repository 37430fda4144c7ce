package unnamed;

import androidx.compose.runtime.State;
import dev.meldabex.dyntheme.R;

import java.util.Iterator;
import androidx.compose.ui.window.PopupLayout;

/**
 * Runs one of several cleanup actions on target, chosen by kind; target must be of the type that
 * kind expects.
 */
public final class TaskRunnable implements CleanupAction {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((NullableHolder)target).value=null;
                return;
            case 1:
                // The release happens only while the holder is active, so repeated runs are
                // harmless.
                if (((StateHolder)target).isActive()) {
                    ActionIntents.release((StateHolder)target);
                }
                return;
            case 2:
                ((DisposableNode)target).dispose();
                return;
            case 3:
                ((ObserverNode)target).stop();
                return;
            case 4:
                ((CancelHandle)target).cancel();
                return;
            case 5:
                Registry registry = ((StateContainer)((State)target).getValue()).getRegistry();
                Entry entry = registry.tracker;
                // The tracker stays locked while handles are cancelled and flushed, and is
                // unlocked before the registry state is cleared.
                entry.locked = true;
                Iterator iterator = registry.items.values().iterator();
                while (iterator.hasNext()) {
                    CancelHandle handle = ((RegistryItem) iterator.next()).cancelHandle;
                    if (handle != null) {
                        handle.cancel();
                    }
                }
                registry.tracker.flush();
                entry.locked = false;
                registry.items.clear();
                registry.pending.clear();
                registry.count = 0;
                registry.version = 0;
                registry.observers.clear();
                registry.onCleared();
                return;
            case 6:
                ((OwnerRef)target).owner.detach();
                return;
            case 7:
                ((Detachable)target).detach();
                return;
            case 8:
                ((PopupDialog)target).dismiss();
                ((PopupDialog)target).content.dispose();
                return;
            // Every kind above 8 lands here. The composition is disposed before the view leaves
            // the window manager.
            default:
                ((PopupLayout)target).disposeComposition();
                PopupLayout layout = (PopupLayout)target;
                layout.setTag(R.id.view_tree_lifecycle_owner, null);
                layout.windowManager.removeViewImmediate(layout);
        }
    }

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
