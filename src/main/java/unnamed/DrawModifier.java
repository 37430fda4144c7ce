/*
 * Places a measured Placeable inside a draw scope in one of three ways, chosen by the constructor.
 * It can use the start and top padding of a PaddingSource, the two ints a SizeSource computes from
 * the measure scope, or a fixed x/y offset from an OffsetSource. The variant field records which
 * constructor ran. invoke hands the scope to draw, which dispatches on variant and casts
 * drawSource to the matching type.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class DrawModifier extends TaggedValue implements EventChannel {
    /**
     * 0 is padding, 1 is size and 2 is offset. The value is fixed at construction and must agree
     * with drawSource's runtime type, or the cast in draw fails.
     */
    public final int variant;
    public final DrawSource drawSource;
    public final Placeable placeable;
    public final MeasureScope scope;

    public DrawModifier(SizeSource sizeSource, MeasureScope measureScope, Placeable placeable) {
        super(1);
        this.variant = 1;
        this.drawSource = sizeSource;
        this.scope = measureScope;
        this.placeable = placeable;
    }

    public final void draw(DrawScope drawScope) {
        switch (this.variant) {
            case 0:
                // The start padding is resolved for the scope's layout direction. Both paddings
                // are converted to pixels before placing.
                drawScope.placeAt(this.placeable, this.scope.toPx(((PaddingSource) this.drawSource).source.startOf(this.scope.getLayoutDirection())), this.scope.toPx(((PaddingSource) this.drawSource).source.top), 0.0f);
                return;
            case 1:
                // The provider's value packs two ints in one long. The upper 32 bits give the
                // first int and PackedSize.height supplies the second. For example, (10L << 32) |
                // 20 gives 10 for the first.
                long packed = PackedSize.unbox(((SizeSource) this.drawSource).sizeProvider.invoke(this.scope));
                int width = (int) (packed >> 32);
                DrawScope.drawPlaceable(drawScope, this.placeable, width, PackedSize.height(packed), 0.0f, null, 12, null);
                return;
            default:
                OffsetSource offsetSource = (OffsetSource) this.drawSource;
                // The offset's x and y are converted to pixels through the measure scope before
                // drawing.
                DrawScope.drawPlaceableWithOffset(drawScope, this.placeable, this.scope.toPx(offsetSource.x), this.scope.toPx(offsetSource.y), 0.0f, 4, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches do the same thing; the real dispatch happens inside draw.
        switch (this.variant) {
            case 0:
                draw((DrawScope) obj);
                return Unit.INSTANCE;
            case 1:
                draw((DrawScope) obj);
                return Unit.INSTANCE;
            default:
                draw((DrawScope) obj);
                return Unit.INSTANCE;
        }
    }

    public DrawModifier(OffsetSource offsetSource, Placeable placeable, MeasureScope measureScope) {
        super(1);
        this.variant = 2;
        this.drawSource = offsetSource;
        this.placeable = placeable;
        this.scope = measureScope;
    }

    public DrawModifier(Placeable placeable, MeasureScope measureScope, PaddingSource paddingSource) {
        super(1);
        this.variant = 0;
        this.placeable = placeable;
        this.scope = measureScope;
        this.drawSource = paddingSource;
    }
}
