/*
 * invoke receives a PlacementContext and places up to six measured items, using firstSize as the
 * available height and secondSize as the width. Leading and start items are centered vertically at
 * the left and right edges. The end item's position mixes its resting spot with a raised one by
 * metrics.fraction. The center and trailing items start after the leading item's width, and the
 * bottom item goes at a zero offset. Padding from metrics is scaled by the density value and
 * rounded to pixels.
 */
package unnamed;

// Places the measured items of the layout; the end item moves between its resting and its raised position by the metrics' fraction.
public final class SliderLayoutBlock extends TaggedValue implements EventChannel {
    public final int firstSize;
    public final int secondSize;
    public final SizedLayout leadingItem;
    public final SizedLayout startItem;
    public final SizedLayout centerItem;
    public final SizedLayout endItem;
    public final SizedLayout trailingItem;
    public final SizedLayout bottomItem;
    public final LayoutMetrics metrics;
    public final LayoutScope density;

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementScope = (PlacementContext) obj;
        // firstSize is used as the height for vertical centering, and secondSize as the width for
        // right alignment.
        int height = this.firstSize;
        int width = this.secondSize;
        SizedLayout leading = this.leadingItem;
        SizedLayout start = this.startItem;
        SizedLayout center = this.centerItem;
        SizedLayout end = this.endItem;
        SizedLayout trailing = this.trailingItem;
        SizedLayout bottom = this.bottomItem;
        LayoutMetrics layoutMetrics = this.metrics;
        float fraction = layoutMetrics.fraction;
        boolean centered = layoutMetrics.centered;
        float scale = this.density.densityValue();
        TextDirection layoutDirection = this.density.getLayoutDirection();
        ContentPadding padding = this.metrics.padding;
        float spacing = LayoutDefaults.SPACING;
        // Top and start padding are scaled by the density value and rounded; which side counts as
        // the start depends on the layout direction.
        int topPadding = CoroutineUtils.roundToInt(padding.top * scale);
        int startPadding = CoroutineUtils.roundToInt(ClampUtils.startPadding(padding, layoutDirection) * scale);
        float iconPadding = SizeUtils.ICON_PADDING * scale;
        if (leading != null) {
            int alignment = AlignmentValues.CENTER;
            PlacementContext.place(placementScope, leading, 0, DisplayHelper.CENTERED.align(leading.measuredHeight, height), 0.0f, 4, null);
        }
        if (start != null) {
            // Aligns the start item's right edge with the width.
            int x = width - start.measuredWidth;
            int alignment = AlignmentValues.CENTER;
            PlacementContext.place(placementScope, start, x, DisplayHelper.CENTERED.align(start.measuredHeight, height), 0.0f, 4, null);
        }
        if (end != null) {
            int restingY;
            // The end item rests vertically centered when centered is true, and otherwise at the
            // top padding.
            if (centered) {
                int alignment = AlignmentValues.CENTER;
                restingY = DisplayHelper.CENTERED.align(end.measuredHeight, height);
            } else {
                restingY = topPadding;
            }
            float remaining = 1 - fraction;
            // At fraction 0 the end item sits at restingY, and at fraction 1 it sits at minus half
            // its height, where the halving uses integer division. For example, restingY 20,
            // height 30 and fraction 0.5 give 10 - 7.5 = 2.5 before rounding.
            float endY = restingY * remaining - end.measuredHeight / 2 * fraction;
            // With a leading item, x shrinks from the leading width minus iconPadding down to 0 as
            // fraction grows, and then start padding is added. A width of 48, iconPadding 16 and
            // fraction 0.25 give 24 plus the start padding.
            PlacementContext.place(placementScope, end, CoroutineUtils.roundToInt(leading == null ? 0.0f : remaining * (SizeUtils.widthOrZero(leading) - iconPadding)) + startPadding, CoroutineUtils.roundToInt(endY), 0.0f, 4, null);
        }
        int centerY;
        if (centered) {
            int alignment = AlignmentValues.CENTER;
            centerY = DisplayHelper.CENTERED.align(center.measuredHeight, height);
        } else {
            centerY = topPadding;
        }
        // Keeps the center item at least half the end item's height down, so an end item 40 high
        // pushes it to 20 when centerY is smaller.
        int max = Math.max(centerY, SizeUtils.heightOrZero(end) / 2);
        PlacementContext.place(placementScope, center, SizeUtils.widthOrZero(leading), max, 0.0f, 4, null);
        if (trailing != null) {
            // Reuses topPadding as the trailing item's y, replaced by the centered offset when
            // centered is true.
            if (centered) {
                int alignment = AlignmentValues.CENTER;
                topPadding = DisplayHelper.CENTERED.align(trailing.measuredHeight, height);
            }
            PlacementContext.place(placementScope, trailing, SizeUtils.widthOrZero(leading), topPadding, 0.0f, 4, null);
        }
        OffsetDefaults offsetDefaults = OffsetValues.INSTANCE;
        PlacementContext.placeWithOffset(placementScope, bottom, OffsetValues.ZERO, 0.0f, 2, null);
        return Unit.INSTANCE;
    }

    public SliderLayoutBlock(int i, int i2, SizedLayout leadingItem, SizedLayout startItem, SizedLayout centerItem, SizedLayout endItem, SizedLayout trailingItem, SizedLayout bottomItem, LayoutMetrics metrics, LayoutScope layoutScope) {
        super(1);
        this.firstSize = i;
        this.secondSize = i2;
        this.leadingItem = leadingItem;
        this.startItem = startItem;
        this.centerItem = centerItem;
        this.endItem = endItem;
        this.trailingItem = trailingItem;
        this.bottomItem = bottomItem;
        this.metrics = metrics;
        this.density = layoutScope;
    }
}
