/*
 * Holds the whole-pixel position and its maximum as observable state values. The maximum starts at
 * Integer.MAX_VALUE, so until a maximum is set no position is out of range. value() unboxes the
 * position.
 */
package unnamed;

/**
 * A scroll position in whole pixels between 0 and a maximum; accumulator keeps the sub-pixel
 * remainder of earlier scroll deltas.
 */
public final class ScrollPosition {
    public final MutableStateHolder valueState;
    public final MutableStateHolder maxValueState;
    public float accumulator;

    public ScrollPosition(int initial) {
        this.valueState = (MutableStateHolder) ComposableFunctions.mutableStateOf(initial);
        this.maxValueState = (MutableStateHolder) ComposableFunctions.mutableStateOf(Integer.MAX_VALUE);
    }

    public final int value() {
        return ((Number) this.valueState.getValue()).intValue();
    }
}
