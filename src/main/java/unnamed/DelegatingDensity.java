/*
 * MeasureScope that forwards density, font scale, layout direction, unit conversions and
 * createLayout to a DensityImpl, and also keeps a LayoutNode and a HashMap. Only pxToSp and spToPx
 * compute their results here, from the delegate's font scale; every other method hands off to the
 * delegate.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode;

public final class DelegatingDensity implements MeasureScope {
    public final LayoutNode parent;
    public final DensityImpl density;
    public final HashMap cache;

    public DelegatingDensity(LayoutNode layoutNode, DensityImpl densityImpl) {
        this.parent = layoutNode;
        this.density = densityImpl;
        this.cache = new HashMap();
    }


    @Override
    public final float pxToSp(float f) {
        // Divides by font scale: with font scale 1.5, 30 px gives 20 sp.
        return f / density.getFontScale();
    }

    @Override
    public final int spToRoundedPx(float f) {
        return this.density.spToRoundedPx(f);
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float spToPx(float f) {
        // Multiplies by font scale: with font scale 1.5, 20 sp gives 30 px.
        return this.density.getFontScale() * f;
    }

    @Override
    public final float spPackedToPx(long packedValue) {
        return this.density.spPackedToPx(packedValue);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final MeasureResult createLayout(int i, int i2, Map map, ExpressionCopier expressionCopier) {
        return this.density.createLayout(i, i2, map, expressionCopier);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final float intPxToSp(int i) {
        return this.density.intPxToSp(i);
    }

    @Override
    public final long toSpPacked(long value) {
        return this.density.toSpPacked(value);
    }

    @Override
    public final long toPxPacked(long value) {
        return this.density.toPxPacked(value);
    }
}
