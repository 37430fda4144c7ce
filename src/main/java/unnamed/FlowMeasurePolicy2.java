/*
 * Places the children of a flow layout whose items are already grouped into lines, one line at a
 * time. For each line it builds the main-axis size of each item, adding the gap to every item but
 * the last, and has an arrangement turn those sizes into main-axis positions within size. Each
 * item then gets a cross-axis offset from mainAlignment and the line's extent in mainSizes, and
 * that offset is added to the line's start in crossSizes. orientation decides which of the two
 * values becomes x and which becomes y.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FlowMeasurePolicy2 extends TaggedValue implements EventChannel {
    public final List rows;
    public final LayoutScope arrangement;
    public final float gap;
    public final ArrangementHolder horizontalMeasure;
    public final ArrangementHolder verticalMeasure;
    public final AxisOrientation orientation;
    public final int size;
    public final FlowAlignment mainAlignment;
    public final List mainSizes;
    public final List crossSizes;

    @Override
    public final Object invoke(final Object measureScope) {
        final PlacementSink placementScope = (PlacementSink) measureScope;
        final PixelDensity density = this.arrangement;
        int n = 0;
        for (final Object next : this.rows) {
            final int n2 = n + 1;
            // n only goes negative if the line counter overflows past Integer.MAX_VALUE, and
            // throwIndexOverflow then throws.
            if (n < 0) {
                ColorComposerKt.throwIndexOverflow();
                throw null;
            }

            final List list = (List) next;
            final int size = list.size();
            final int[] array = new int[size];
            for (int i2 = 0; i2 < size; ++i2) {
                // Example: three items with main size 40 and a gap of 8 px give the array [48, 48,
                // 40], because the last item gets no gap.
                array[i2] = ColorMathKt.mainAxisSize((SizedLayout) list.get(i2), this.orientation) + ((i2 < ColorComposerKt.lastIndex(list)) ? density.toPx(this.gap) : 0);
            }
            UnitConverter unitConverter;
            // Every line but the last is arranged by horizontalMeasure's arrangement, and the last
            // line by verticalMeasure's.
            if (n < ColorComposerKt.lastIndex(this.rows)) {
                unitConverter = this.horizontalMeasure.arrangement;
            } else {
                unitConverter = this.verticalMeasure.arrangement;
            }
            final int[] array2 = new int[size];
            for (int n3 = 0; n3 < size; ++n3) {
                array2[n3] = 0;
            }
            // arrange writes each item's start along the main axis into array2, using the sizes in
            // array and the available size this.size.
            unitConverter.arrange(density, this.size, array, array2);
            int n4 = 0;
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final Object next2 = iterator2.next();
                final int n5 = n4 + 1;
                if (n4 < 0) {
                    ColorComposerKt.throwIndexOverflow();
                    throw null;
                }
                final SizedLayout measurable = (SizedLayout) next2;
                int j;
                switch (this.mainAlignment.ordinal()) {
                    case 0: {
                        // centred in the free space, rounded to whole pixels
                        final long space = SizePacking.packSize(0, ((Number) this.mainSizes.get(n)).intValue() - ColorMathKt.crossAxisSize(measurable, this.orientation));
                        // Because the first argument of packSize is 0, the x term below is 0 and
                        // only centerY counts. Example: a line extent of 50 and an item extent of
                        // 35 leave a free space of 15, so centerY is 7.5 and j is that value
                        // rounded to a whole pixel.
                        final float centerY = (PackedSize.height(space) - PackedSize.height(0L)) / 2.0F;
                        final float bias = 1 + 0.0F;
                        j = PackedOffset.y(DbUtil.intOffset(CoroutineUtils.roundToInt(((int) (space >> 32) - (int) 0L) / 2.0F * bias), CoroutineUtils.roundToInt(bias * centerY)));
                        break;
                    }
                    case 1:
                        // Case 1 puts the item at the start of the line.
                        j = 0;
                        break;
                    case 2:
                        // Case 2 puts the item flush with the far end of the line: the line extent
                        // minus the item's extent.
                        j = ((Number) this.mainSizes.get(n)).intValue() - ColorMathKt.crossAxisSize(measurable, this.orientation);
                        break;
                    default:
                        // An alignment with any other ordinal throws.
                        throw new IllegalSchemeException((StringBuilders) null);
                }
                // For a horizontal layout, array2 gives x and the line start plus j gives y. A
                // vertical layout swaps the two, and z is always 0.
                if (this.orientation == AxisOrientation.Horizontal) {
                    placementScope.place(measurable, array2[n4], ((Number) this.crossSizes.get(n)).intValue() + j, 0.0f);
                } else {
                    placementScope.place(measurable, ((Number) this.crossSizes.get(n)).intValue() + j, array2[n4], 0.0f);
                }
                n4 = n5;
            }
            n = n2;
        }
        return Unit.INSTANCE;
    }

    public FlowMeasurePolicy2(final List rows, final LayoutScope arrangement, final float gap, final ArrangementHolder horizontalMeasure, final ArrangementHolder verticalMeasure, final AxisOrientation orientation, final int size, final FlowAlignment mainAlignment, final List mainSizes, final List crossSizes) {
        super(1);
        this.rows = rows;
        this.arrangement = arrangement;
        this.gap = gap;
        this.horizontalMeasure = horizontalMeasure;
        this.verticalMeasure = verticalMeasure;
        this.orientation = orientation;
        this.size = size;
        this.mainAlignment = mainAlignment;
        this.mainSizes = mainSizes;
        this.crossSizes = crossSizes;
    }
}
