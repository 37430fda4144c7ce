/*
 * Pairs a tree node with the Rect holding its bounds; both references are final and set once in
 * the constructor.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsPair {


    public final Rect bounds;
    public final TreeNode source;


    public BoundsPair(TreeNode source, Rect rect) {
        this.source = source;
        this.bounds = rect;
    }


}
