/*
 * Holds a single View so it can be passed wherever a ViewSource is expected.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper implements ViewSource {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
