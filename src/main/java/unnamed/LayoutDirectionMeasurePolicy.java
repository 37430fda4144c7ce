/*
 * Measure policy that pushes its stored direction to the host view as the parent layout direction
 * on every measure pass. It then reports a zero-size layout with an empty placement, ignoring
 * children and constraints.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutDirectionMeasurePolicy implements MeasurePolicy {
    public final HostView hostView;
    public final TextDirection layoutDirection;

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, List list, long j) {
        // This side effect runs each time measure is called, not only once.
        this.hostView.setParentLayoutDirection(this.layoutDirection);
        return LayoutScope.createLayoutDefaults(layoutScope, 0, 0, null, EmptyPlacement.INSTANCE, 4, null);
    }

    public LayoutDirectionMeasurePolicy(HostView hostView, TextDirection textDirection) {
        this.hostView = hostView;
        this.layoutDirection = textDirection;
    }
}
