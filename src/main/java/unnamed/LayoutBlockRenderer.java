/*
 * One class serves as several callbacks, chosen by an integer mode. Modes 0 and 1 place a measured
 * child inside a scroll area: they compute bounds through ClampUtils, pass them to the area's
 * scroller, and shift the child by the negated scroll offset, horizontally for mode 0 and
 * vertically otherwise. Mode 2, built by the first constructor, takes a packed offset and stores
 * it as sp in the navigator's bounds array at this index. It copies that value into springY when
 * no scroll is in progress and this index is the current one.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.constraintlayout.widget.ConstraintSet;

public final class LayoutBlockRenderer extends TaggedValue implements EventChannel {
    /**
     * 0 means horizontal placement and 1 vertical placement; any other value takes the
     * offset-to-sp path in invoke.
     */
    public final int mode;
    /**
     * owner, state and params are cast according to the mode: LayoutScope, a scroll area and
     * SizedLayout for placement, or ColorNavigator, UnitConverter and PagerState for mode 2.
     */
    public final Object owner;
    public final Object state;
    public final Object params;
    /**
     * In placement modes this index goes to the scroller's measure call; in mode 2 it is the slot
     * in the navigator's bounds array.
     */
    public final int index;

    // Mode 2
    public LayoutBlockRenderer(ColorNavigator owner, int index, UnitConverter state, PagerState params) {
        super(1);
        mode = 2;
        this.owner = owner;
        this.index = index;
        this.state = state;
        this.params = params;
    }

    /**
     * Expects owner to be a LayoutScope and params a SizedLayout; mode 0 needs a
     * HorizontalScrollArea as state and every other mode a VerticalScrollArea.
     */
    public final void drawBlock(PlacementScope scope) {
        switch (mode) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) owner;
                HorizontalScrollArea states = (HorizontalScrollArea) state;
                int areaIndex = states.index;
                ConstraintSet targetConstraints = states.constraints;
                LayoutHint hint = (LayoutHint) states.cache.fetch();
                // The right-to-left flag comes from the layout direction only on this horizontal
                // path; the vertical path always passes false.
                RectF2 computed = ClampUtils.computeBounds(layoutScope, areaIndex, targetConstraints, hint != null ? hint.bounds : null, ((LayoutScope) owner).getLayoutDirection() == TextDirection.Rtl, ((SizedLayout) params).measuredWidth);
                ((HorizontalScrollArea) state).scroller.measure(Handler2.Horizontal, computed, index, ((SizedLayout) params).measuredWidth);
                // The child moves against the scroll: an offset of 40.6 gives x = -41 after
                // rounding, with y fixed at 0.
                float currentOffset = -((HorizontalScrollArea) state).scroller.getCurrentOffset();
                PlacementScope.placeRelative$default(scope, (SizedLayout) params, CoroutineUtils.roundToInt(currentOffset), 0, 0.0F, 4, null);
                return;
            }

            default: {
                LayoutScope layoutScope = (LayoutScope) owner;
                VerticalScrollArea states = (VerticalScrollArea) state;
                int areaIndex = states.index;
                ConstraintSet targetConstraints = states.constraints;
                LayoutHint hint = (LayoutHint) states.cache.fetch();
                RectF2 computed = ClampUtils.computeBounds(layoutScope, areaIndex, targetConstraints, hint != null ? hint.bounds : null, false, ((SizedLayout) params).measuredWidth);
                ((VerticalScrollArea) state).scroller.measure(Handler2.Vertical, computed, index, ((SizedLayout) params).measuredHeight);
                float currentOffset = -((VerticalScrollArea) state).scroller.getCurrentOffset();
                // Here the negated offset goes to y, with x fixed at 0.
                PlacementScope.placeRelative$default(scope, (SizedLayout) params, 0, CoroutineUtils.roundToInt(currentOffset), 0.0F, 4, null);
                return;
            }
        }
    }

    /**
     * Takes one argument: modes 0 and 1 treat it as a PlacementScope and the rest as a
     * PackedOffset, and every path returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                drawBlock((PlacementScope) o);
                return Unit.INSTANCE;
            case 1:
                drawBlock((PlacementScope) o);
                return Unit.INSTANCE;
            default:
                // Unpacks the offset, converts its integer pixels to sp and replaces the
                // FloatUtils at this index, so the bounds array must hold at least index + 1
                // slots.
                final long packedOffset = ((PackedOffset) o).packed;
                FloatUtils[] bounds = ((ColorNavigator) this.owner).bounds;

                bounds[this.index] = new FloatUtils(
                        ((UnitConverter) this.state).intPxToSp(PackedOffset.unpack(packedOffset))
                );

                // When not scrolling and this is the current item, sync its value
                if (!((PagerState) params).isScrollInProgress() && this.index == CoroutineUtils.roundToInt(((Number) ((ColorNavigator) this.owner).springX.getValue()).floatValue())) {
                    // The rounded springX value picks the current item: 2.4 selects index 2, so
                    // only item 2 pushes its stored value into springY.
                    ColorNavigator colorNavigator = (ColorNavigator) this.owner;
                    float value = colorNavigator.bounds[this.index].value;
                    colorNavigator.springY.set(new FloatUtils(value));
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the placement modes; the caller chooses the mode and must pass a state
     * object of the matching scroll area type.
     */
    public LayoutBlockRenderer(LayoutScope layoutScope, Object states, SizedLayout placeable, int index, int mode) {
        super(1);
        this.mode = mode;

        this.owner = layoutScope;
        this.state = states;
        this.params = placeable;
        this.index = index;
    }

}
