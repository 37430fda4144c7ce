/*
 * Holds a ComposeView as a RecyclerView item view and sets its composition to be disposed when the
 * view tree's lifecycle is destroyed.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

public final class ComposeViewHolder extends RecyclerView.ViewHolder {
    public ComposeViewHolder(ComposeView composeView) {
        super(composeView);
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    }
}
