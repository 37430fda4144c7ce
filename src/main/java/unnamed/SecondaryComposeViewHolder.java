/*
 * Wraps a ComposeView as the holder's item view and keeps no other state, so all content is set on
 * that view.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/** Row of RootAdapter kind 1: a ComposeView host whose content the fragment sets. */
public final class SecondaryComposeViewHolder extends RecyclerView.ViewHolder {
    public SecondaryComposeViewHolder(ComposeView composeView) {
        super(composeView);
    }
}
