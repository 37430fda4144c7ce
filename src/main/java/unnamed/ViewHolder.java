/*
 * Holds the views of one item: a ComposeView, a button, and wrappers for the title, subtitle and
 * icon. All are set once in the constructor, and the class only stores these references.
 */
package unnamed;

import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;

public final class ViewHolder implements Marker15 {
    public final Button button;
    public final ComposeView composeView;
    public final ViewWrapper iconView;
    public final ViewWrapper subtitleView;
    public final ViewWrapper titleView;

    public ViewHolder(ComposeView composeView, Button button, ViewWrapper titleView, ViewWrapper subtitleView, ViewWrapper iconView) {
        this.composeView = composeView;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
