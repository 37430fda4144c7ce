/*
 * Builds a visibility transition that pairs an animator chosen by axis with a FadeAnimator. Axis 0
 * or 1 gives a SlideAnimator, and axis 2 gives a ScaleAnimator.
 */
package unnamed;

public final class AxisSnapHelper extends VisibilityTransition {
    public AxisSnapHelper(int axis, boolean toEnd) {
        super(createAnimator(axis, toEnd), new FadeAnimator());
    }

    /**
     * Runs inside the constructor's super call, so an axis outside 0 to 2 throws before any
     * instance exists. For example, axis 1 with toEnd false gives SlideAnimator(48).
     */
    private static VisibilityAnimator createAnimator(int axis, boolean toEnd) {
        VisibilityAnimator snappingAnimator;
        // 8388613/8388611 are Gravity.END/START, 80/48 are Gravity.BOTTOM/TOP
        switch (axis) {
            case 0:
                snappingAnimator = new SlideAnimator(toEnd ? 8388613 : 8388611);
                break;
            case 1:
                snappingAnimator = new SlideAnimator(toEnd ? 80 : 48);
                break;
            case 2:
                snappingAnimator = new ScaleAnimator(toEnd);
                break;
            default:
                throw new IllegalArgumentException(StringBuilders.concatInt("Invalid axis: ", axis));
        }

        return snappingAnimator;
    }
}
