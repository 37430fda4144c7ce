/*
 * Cleanup action whose kind, from 0 to 8, selects what to release, with any other value treated as
 * a PopupLayout. Depending on kind it clears a reference, ends an input session, disposes a
 * handle, stops an observer, cancels a prefetch, releases subcompositions, detaches an owner, or
 * dismisses a popup. target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;
import dev.meldabex.dyntheme.R;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.window.PopupLayout;

public final class TaskRunnable implements CleanupAction {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Ref.ObjectRef)target).element=null;
                return;
            case 1:
                // The input session is ended only while the holder reports itself visible.
                if (((StateHolder)target).isVisible()) {
                    ((StateHolder)target).endInputSession();
                }
                return;
            case 2:
                ((DisposableHandle)target).dispose();
                return;
            case 3:
                ((ObserverNode)target).stop();
                return;
            case 4:
                ((LazyLayoutPrefetchState.PrefetchHandle)target).cancel();
                return;
            case 5:
                // SubcomposeLayout leaving the composition (disposeCurrentNodes): Compose runs it as
                // the subcompositions state's onRelease.
                ComposeInline.subcompositionsState((SubcomposeLayoutState)((State)target).getValue()).onRelease();
                return;
            case 6:
                ((OwnerRef)target).owner.detach();
                return;
            case 7:
                ((Detachable)target).detach();
                return;
            // The dialog is dismissed first, and only then is its composed content disposed.
            case 8:
                ((PopupDialog)target).dismiss();
                ((PopupDialog)target).content.dispose();
                return;
            // The popup's composition is disposed, its lifecycle-owner tag is cleared so the view
            // stops referencing the owner, and then the popup is dismissed.
            default:
                ((PopupLayout)target).disposeComposition();
                PopupLayout layout = (PopupLayout)target;
                layout.setTag(R.id.view_tree_lifecycle_owner, null);
                layout.dismiss();
        }
    }

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
