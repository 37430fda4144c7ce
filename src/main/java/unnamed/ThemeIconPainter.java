/*
 * Paints one of two color-picker strips into a PaintScope: for variant 0 a horizontal alpha strip
 * over a checkerboard, for any other variant a vertical hue strip. Both variants fill the area
 * with the painter brush, add a thin gray border and draw a bordered marker at the position spec
 * gives. p adapts draw to a one-argument callback that returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ThemeIconPainter extends TaggedValue implements bm_ {

    public final int variant;

    public final ___2 painter;

    /**
     * Only its alpha (variant 0) or its hue (other variants) is read, to place the marker.
     */
    public final HsvColor spec;

    public final void draw(PaintScope scope) {
        switch (variant) {
            case 0: {
                float width = PackedSize2.getWidth(scope.getSize());
                float height = PackedSize2.getHeight(scope.getSize());
                PaintContext context = scope.getContext();
                // The canvas and size are saved so the checkerboard clip ends at the restore
                // below.
                long savedSize = context.getSize();
                context.getCanvas().save();
                context.clip.clipRect(0.0F, 0.0F, width, height, 1);

                // Checkerboard background
                long light = naj.LightGray;
                long white = naj.White;
                // Cells are 8 density units square and the counts round up, so a width of 100 px
                // with 20 px cells gives 5 columns and a partial last cell still reaches the edge.
                float cell = scope.toPx(8);
                int columns = (int) (float) Math.ceil(PackedSize2.getWidth(scope.getSize()) / cell);
                int rows = (int) (float) Math.ceil(PackedSize2.getHeight(scope.getSize()) / cell);
                for (int column = 0; column < columns; column++) {
                    for (int row = 0; row < rows; row++) {
                        // Colors alternate on the parity of column + row, so the top-left cell is
                        // light gray.
                        PaintScope.drawColorRect(scope, (column + row) % 2 == 0 ? light : white,
                                CornerSizes2.packOffset(column * cell, row * cell), ColorComposerKt.packSize(cell, cell),
                                0.0F, null, null, 0, 120, null);
                    }
                }
                context.getCanvas().restore();
                context.setSize(savedSize);

                // The brush is drawn after the checkerboard so its translucent parts show the
                // pattern.
                PaintScope.drawBrushRect(scope, this.painter, 0L, 0L, 0.f, null, null, 0, 126, null);

                // Border
                PaintScope.drawColorRect(scope,
                        /* color = */ naj.Gray,
                        /* topLeft = */ 0L,
                        /* size = */ 0L,
                        /* alpha = */ 0.f,
                        /* style = */ new StrokeStyle(/* width = */ scope.toPx((float) 0.5), 0.0F, 0, 0, 30),
                        null, 0,
                        110, null);

                // Indicator
                float fullWidth = PackedSize2.getWidth(scope.getSize());
                float one = 1;
                // The marker moves left as alpha rises: alpha 1 puts it at x = 0, alpha 0 at the
                // full width, and alpha 0.25 on a 200 px strip at 150 px.
                float bpx = (one - this.spec.alpha) * fullWidth;
                float mark = scope.toPx(4);
                float borderSize = scope.toPx(one);
                // The marker is 8 units wide, centered on that x, and extends one border width
                // above and below the strip.
                ColorMathKt.drawBorderedBox(scope,
                        /* topLeft = */ CornerSizes2.packOffset(bpx - mark, -borderSize),
                        /* size = */ ColorComposerKt.packSize(mark * 2.0F, 2 * borderSize + PackedSize2.getHeight(scope.getSize())),
                        borderSize);
                return;
            }
            default: {
                PaintScope.drawBrushRect(scope, this.painter, 0L, 0L, 0.f, null, null, 0, 126, null);

                // Border
                PaintScope.drawColorRect(scope,
                        /* color = */ naj.Gray,
                        /* topLeft = */ 0L,
                        /* size = */ 0L,
                        /* alpha = */ 0.f,
                        /* style = */ new StrokeStyle(/* width = */ scope.toPx((float) 0.5), 0.0F, 0, 0, 30),
                        null, 0,
                        110, null);

                // Indicator
                float fullHeight = PackedSize2.getHeight(scope.getSize());
                // Hue 0 maps to the bottom and 360 to the top; on a 360 px strip, hue 90 gives y =
                // 270.
                float bpx = fullHeight - this.spec.hue * fullHeight / 360.0F;
                float mark = scope.toPx(4);
                float borderSize = scope.toPx(1);
                // Here the marker spans the full width plus one border width on each side and is 8
                // units tall, centered on that y.
                ColorMathKt.drawBorderedBox(scope,
                        /* topLeft = */ CornerSizes2.packOffset(-borderSize, bpx - mark),
                        /* size = */ ColorComposerKt.packSize(2 * borderSize + PackedSize2.getWidth(scope.getSize()), mark * 2.0F),
                        borderSize);
                return;
            }
        }
    }

    @Override
    public final Object p(Object o) {
        // Both branches run the same draw, which does its own switch on variant.
        switch (variant) {
            case 0:
                draw((PaintScope) o);
                return Unit.INSTANCE;
            default:
                draw((PaintScope) o);
                return Unit.INSTANCE;
        }
    }

    public ThemeIconPainter(___2 painter, HsvColor spec, int variant) {
        super(1);
        this.variant = variant;
        this.painter = painter;
        this.spec = spec;
    }
}
