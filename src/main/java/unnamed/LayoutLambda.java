/*
 * Stores every argument of one TopAppBarKt.TopAppBarRow call, so that the call can be repeated
 * later with a Composer that is passed in. It works as a two-argument function and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda extends TaggedValue implements Function2 {
    public final Modifier content;
    public final float spacing;
    public final long duration;
    public final long offsetStart;
    public final long offsetEnd;
    public final Function2 background;
    public final Paint2 colors;
    public final float strokeWidth;
    public final SocketMarker shape;
    public final PartialFunction paint;
    public final int flags;
    public final boolean enabled;
    public final Function2 startCap;
    public final Function2 endCap;
    public final int width;
    public final int height;

    public LayoutLambda(Modifier content, float spacing, long duration, long offsetStart, long offsetEnd, Function2 background, Paint2 colors, float strokeWidth, SocketMarker circleShape, PartialFunction paint, int flags, boolean enabled, Function2 startCap, Function2 endCap, int width, int height) {
        super(2);
        this.content = content;
        this.spacing = spacing;
        this.duration = duration;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.background = background;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.shape = circleShape;
        this.paint = paint;
        this.flags = flags;
        this.enabled = enabled;
        this.startCap = startCap;
        this.endCap = endCap;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer. The second is cast to Number only as a type
        // check, and its value is discarded.
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Repeats the stored call unchanged except for width, which is ORed with 1 to set its
        // lowest bit: 6 becomes 7, and 7 stays 7.
        TopAppBarKt.TopAppBarRow(this.content, this.spacing, this.duration, this.offsetStart, this.offsetEnd, this.background, this.colors, this.strokeWidth, this.shape, this.paint, flags, enabled, startCap, endCap, composer, this.width | 1, this.height);
        return Unit.INSTANCE;
    }
}
