/*
 * Mutable record of a target View with six int bound and size fields, all zero at construction.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetState {
    public int bottom;
    public int height;
    public int left;
    public int right;
    public int top;
    public int width;
    public View target;

    public ViewOffsetState(View target) {
        this.target = target;
    }
}
