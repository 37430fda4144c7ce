/*
 * Holds per-node scroll data under a fixed node id. The ranges and old positions are public
 * mutable fields that the caller rewrites after each pass. oldX and oldY are boxed, so either may
 * be null.
 */
package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;

/**
 * What the accessibility delegate remembers of one scrollable semantics node between passes
 * (Compose's ScrollObservationScope): its ranges and the scroll positions last reported.
 */
public final class ScrollObservationScope {
    public final int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float oldX;
    public Float oldY;

    public ScrollObservationScope(int nodeId, Float oldX, Float oldY, ScrollAxisRange horizontalRange, ScrollAxisRange verticalRange) {
        this.nodeId = nodeId;
        this.oldX = oldX;
        this.oldY = oldY;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }
}
