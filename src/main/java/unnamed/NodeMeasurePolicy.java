/*
 * The contract a layout node calls to measure its children and to answer intrinsic size queries.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.List;

/**
 * How a layout node measures its children (Compose's MeasurePolicy, whose compiled member names
 * Java cannot declare): sizes under packed constraints and the intrinsic sizes.
 */
public interface NodeMeasurePolicy {
    /**
     * constraints is a packed Constraints value; the result carries the chosen size and the
     * children's placement.
     */
    MeasureResult measure(LayoutScope scope, List measurables, long constraints);

    /**
     * Each intrinsic query fixes one dimension (height or width) and returns the other.
     */
    int minIntrinsicWidth(LayoutScope scope, List measurables, int height);

    int minIntrinsicHeight(LayoutScope scope, List measurables, int width);

    int maxIntrinsicWidth(LayoutScope scope, List measurables, int height);

    int maxIntrinsicHeight(LayoutScope scope, List measurables, int width);
}
