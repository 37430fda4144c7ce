package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Placeable built from a width and height packed into one value by StateFactory.packSize. It
 * reports no first baseline, returning Integer.MIN_VALUE. placeAt does nothing.
 */
public final class FixedSizeNode extends Placeable {

    public FixedSizeNode(int width, int height, int variant) {
        long sizeValue = StateFactory.packSize(width, height);
        this.setOffset(sizeValue);
    }

    @Override
    public final int getFirstBaseline(IntrinsicsScope intrinsicsScope) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float f, ExpressionCopier expressionCopier) {
    }
}
