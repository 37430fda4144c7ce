/*
 * A contract for a host that ties a LayoutNode to an Android view. It covers the attach and detach
 * lifecycle, the view configuration, the parent host, layout requests and the event listener.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ViewConfiguration;

public interface ViewHost extends LongToOrdMapper {
    void setListener(EventChannel listener);

    LayoutNode getLayout();

    ViewConfiguration getConfig();

    void attach();

    void detach();

    boolean isAttached();

    void requestLayout();

    ViewHost getParent();

    /** Sets the Android view this host shows. */
    void setView$ui_release(View view);
}
