/*
 * Modifier element carrying a layout weight and a fill flag, compared by value and written into
 * the parent data of the measured child.
 */
package unnamed;

public final class LayoutWeightImpl extends ModifierBase implements ParentDataProvider {
    public final boolean fill;
    public final float weight;

    /**
     * The EventChannel argument is not stored.
     */
    public LayoutWeightImpl(float f, boolean z, EventChannel eventChannel) {
        this.weight = f;
        this.fill = z;
    }

    @Override
    public final Object updateParentData(Object obj) {
        WeightParentData parentData;
        // Reuses the incoming WeightParentData and overwrites its weight and fill in place; any
        // other object, or null, is replaced by a new instance.
        if (obj instanceof WeightParentData) {
            parentData = (WeightParentData) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new WeightParentData();
        }
        parentData.weight = this.weight;
        parentData.fill = this.fill;
        return parentData;
    }

    @Override
    public final boolean equals(Object obj) {
        LayoutWeightImpl layoutWeightImpl;
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutWeightImpl) {
            layoutWeightImpl = (LayoutWeightImpl) obj;
        } else {
            layoutWeightImpl = null;
        }
        if (layoutWeightImpl == null) {
            return false;
        }
        return this.weight == layoutWeightImpl.weight && this.fill == layoutWeightImpl.fill;
    }

    @Override
    public final int hashCode() {
        // Computed as the fill hash plus 31 times the weight hash; for example, fill true
        // contributes Boolean.hashCode 1231.
        return Boolean.hashCode(this.fill) + Float.hashCode(this.weight) * 31;
    }

    @Override
    public final String toString() {
        return "LayoutWeightImpl(weight=" + this.weight + ", fill=" + this.fill + ')';
    }
}
