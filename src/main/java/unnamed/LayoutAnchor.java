/*
 * Holds anchor state for a staggered grid layout pass. Sentinel values mark each field as unset
 * until it is filled in.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class LayoutAnchor {
    public final StaggeredGridLayoutManager layoutManager;
    public boolean valid;
    public boolean reverseLayout;
    public boolean hasSpanInfo;
    public int[] spanIndices;
    public int offset;
    public int coordinate;

    public LayoutAnchor(StaggeredGridLayoutManager manager) {
        layoutManager = manager;
        reset();
    }

    public final void assignCoordinate() {
        coordinate = reverseLayout ? layoutManager.C_12.X() : layoutManager.C_12.v();
    }

    public final void reset() {
        offset = -1;
        // Integer.MIN_VALUE and -1 are the unset markers. The span array is kept and cleared in
        // place rather than dropped.
        coordinate = Integer.MIN_VALUE;
        reverseLayout = false;
        hasSpanInfo = false;
        valid = false;
        int[] indices = spanIndices;
        if (indices != null) {
            Arrays.fill(indices, -1);
        }
    }
}
