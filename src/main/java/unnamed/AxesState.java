/*
 * Keeps separate axes for touch and non-touch scrolls; any type other than 1 counts as touch.
 */
package unnamed;

/**
 * The nested scroll axes accepted from touch (type 0) and non-touch (type 1) scrolls, as
 * NestedScrollingParentHelper keeps them.
 */
public final class AxesState {
    public int touchAxes;
    public int nonTouchAxes;

    public final void accept(int axes, int type) {
        if (type == 1) {
            this.nonTouchAxes = axes;
        } else {
            this.touchAxes = axes;
        }
    }

    /**
     * reset zeroes only the chosen type's axes and leaves the other type's value as it was.
     */
    public final void reset(int type) {
        if (type == 1) {
            this.nonTouchAxes = 0;
        } else {
            this.touchAxes = 0;
        }
    }
}
