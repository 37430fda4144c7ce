/*
 * Shared measure policy that ignores its children and sizes itself only from the incoming
 * constraints.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class SizeMeasurePolicy2 implements MeasurePolicy {
    public static final SizeMeasurePolicy2 INSTANCE = new SizeMeasurePolicy2();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Each axis takes its maximum only when the constraints fix that axis and is 0 otherwise:
        // a fixed width of 100 with a height range of 0 to 50 yields a 100 by 0 layout.
        return MeasureScope.createLayoutDefaults(measureScope, Constraints2.hasFixedWidth(j) ? Constraints2.maxWidth(j) : 0, Constraints2.hasFixedHeight(j) ? Constraints2.maxHeight(j) : 0, null, ScaleFunction.OP_12, 4, null);
    }
}
