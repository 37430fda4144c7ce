/*
 * Identifies a window by the WindowId of a view. Tokens made from views in the same window compare
 * equal, since equals and hashCode use only windowId.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowToken implements ThemeObserver {

    public final WindowId windowId;

    public WindowToken(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof WindowToken)) {
            return false;
        }
        return ((WindowToken) other).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
