/*
 * Reads the measured size, density and layout direction from the wrapped RootNode. That node must
 * be a MeasuredPlaceable, or each getter throws a ClassCastException; node is only stored here.
 */
package unnamed;

/** The size, density and layout direction a draw node's cache is built for. */
public final class RootMeasurer {
    public final CanvasDrawingNode node;
    public final RootNode wrapped;

    public RootMeasurer(CanvasDrawingNode node, RootNode wrapped) {
        this.node = node;
        this.wrapped = wrapped;
    }

    /** The packed float size of the measured node. */
    public final long getSize() {
        // The integer measured size is converted to a packed float size by SizeConversions.toSize.
        return SizeConversions.toSize(((MeasuredPlaceable) this.wrapped).measuredSize);
    }

    public final UnitConverter getDensity() {
        return ((MeasuredPlaceable) this.wrapped).getDensityScope().getDensity();
    }

    public final TextDirection getLayoutDirection() {
        return ((MeasuredPlaceable) this.wrapped).getDensityScope().getLayoutDirection();
    }
}
