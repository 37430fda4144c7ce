/*
 * Carries a finished layout's size and alignment lines and defers placement: placeChildren builds
 * a fresh PlacementScope and runs the stored block on it, reading the scope's direction at that
 * moment.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

/**
 * The result of LayoutScope.createLayout: the size, the alignment lines, and the placement block,
 * run on a placement scope as wide as the result when the children are placed.
 */
public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final LayoutScope scope;
    public final EventChannel placementBlock;

    public MeasureResultImpl(int width, int height, Map alignmentLines, LayoutScope scope, EventChannel placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.scope = scope;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public void placeChildren() {
        // Copied to a local so the anonymous scope reports the result's own width as the parent
        // width.
        int parentWidth = this.width;
        this.placementBlock.invoke(new Placeable.PlacementScope() {
            @Override
            protected int getParentWidth() {
                return parentWidth;
            }

            @Override
            protected LayoutDirection getParentLayoutDirection() {
                // Only Rtl maps to Rtl, anything else is Ltr; placeRelative mirrors x in Rtl, so
                // with width 300 a 100-wide child at x 20 lands at 180.
                return scope.getLayoutDirection() == TextDirection.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            }
        });
    }
}
