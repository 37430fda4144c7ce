/*
 * Holds an enabled flag, a visibility and a view. The ViewSource constructor casts its argument to
 * View, so any other source throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public boolean enabled;
    public int visibility;
    public Object view;

    public ViewState(int i) {
    }

    public ViewState(ViewSource viewSource) {
        this.enabled = false;
        this.visibility = 0;
        this.view = (View) viewSource;
    }
}
