/*
 * Shared measure policy that sizes its layout to the minimum width and height of the incoming
 * constraints, ignoring any children. It passes ScaleFunction.OP_9 as the placement block.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public static final SizeMeasurePolicy INSTANCE = new SizeMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        return MeasureScope.createLayoutDefaults(measureScope, Constraints2.minWidth(j), Constraints2.minHeight(j), null, ScaleFunction.OP_9, 4, null);
    }
}
