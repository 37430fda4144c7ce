/*
 * Drawing callback that takes a draw scope, first calls C on it, then draws one segment of target
 * between from and to with paint through DrawUtils.drawSegment.
 */
package unnamed;

import kotlin.Unit;

public final class PaintCallback extends TaggedValue implements EventChannel {
    public final PaintSource target;
    public final long from;
    public final long to;
    public final ClampUtils paint;

    @Override
    public final Object invoke(Object obj) {
        aUA draw = (aUA)obj;
        ((pfQ) draw).C();
        DrawUtils.drawSegment(draw, target, from, to, 0f, paint, null, 0, 104, null);
        return Unit.INSTANCE;
    }

    public PaintCallback(
            PaintSource target,
            long from,
            long to,
            ClampUtils paint
    ) {
        super(1);
        this.target = target;
        this.from = from;
        this.to = to;
        this.paint = paint;
    }
}
