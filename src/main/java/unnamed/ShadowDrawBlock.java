/*
 * No-argument function that draws a shadow for a layout node's measurePolicy at a position and
 * elevation captured at construction, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShadowDrawBlock extends TaggedValue implements Function0 {

    public final EventChannel paint;
    public final LayoutNode2 node;
    public final long position;
    public final float elevation;

    @Override
    public final Object invoke() {

        ShadowRenderer api = ShadowRenderer.INSTANCE;

        EventChannel paint = this.paint;

        LayoutNode2 node = this.node;

        long position = this.position;

        float elevation = this.elevation;

        // A null paint selects the plain drawShadow call; otherwise the paint is passed to
        // drawShadowWithPaint.
        if (paint == null) {
            api.drawShadow(node.measurePolicy, position, elevation);
        } else {
            api.drawShadowWithPaint(node.measurePolicy, position, elevation,
                    paint);
        }
        return Unit.INSTANCE;
    }

    public ShadowDrawBlock(EventChannel paint, LayoutNode2 node, long position, float elevation) {
        super(0);
        this.paint = paint;
        this.node = node;
        this.position = position;
        this.elevation = elevation;
    }
}
