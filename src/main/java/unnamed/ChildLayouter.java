package unnamed;

import android.view.View;

public interface ChildLayouter extends ScrollParent {

    /**
     * outBounds receives the computed bounds of the child.
     */
    void layoutChild(View child, int left, int top, int width, int height, int childIndex, int[] outBounds);
}
