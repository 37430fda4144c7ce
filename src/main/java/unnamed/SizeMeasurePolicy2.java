package unnamed;

import java.util.List;

public final class SizeMeasurePolicy2 implements MeasurePolicy {
    public static final SizeMeasurePolicy2 INSTANCE = new SizeMeasurePolicy2();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Size comes from fixed constraints or is 0, and children are ignored, e.g. fixed width
        // 100 with free height gives 100 by 0.
        return MeasureScope.createLayoutDefaults(measureScope, Constraints2.hasFixedWidth(j) ? Constraints2.fixedWidth(j) : 0, Constraints2.hasFixedHeight(j) ? Constraints2.fixedHeight(j) : 0, null, ScaleFunction.OP_12, 4, null);
    }
}
