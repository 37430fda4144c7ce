package unnamed;

import java.util.List;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public static final SizeMeasurePolicy INSTANCE = new SizeMeasurePolicy();

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, List list, long j) {
        return LayoutScope.createLayoutDefaults(layoutScope, Constraints2.widthOf(j), Constraints2.heightOf(j), null, ScaleFunction.OP_9, 4, null);
    }
}
