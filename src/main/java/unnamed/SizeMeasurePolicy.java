package unnamed;

import androidx.compose.ui.unit.Constraints;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public static final SizeMeasurePolicy INSTANCE = new SizeMeasurePolicy();

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, List list, long j) {
        return LayoutScope.createLayoutDefaults(layoutScope, Constraints2.minWidth(j), Constraints2.minHeight(j), null, ScaleFunction.OP_9, 4, null);
    }
}
