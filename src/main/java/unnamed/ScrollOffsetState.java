/*
 * Holds a scroll offset and its maximum as two observable state values, both starting at 0.
 * offset() and maxOffset() unbox them as floats, and setOffset writes the offset state directly.
 */
package unnamed;

/** A scroll offset kept between 0 and a maximum. */
public final class ScrollOffsetState {
    public final MutableStateHolder offsetState = (MutableStateHolder) ComposableFunctions.mutableStateOf(0.0f);
    public final MutableStateHolder maxOffsetState = (MutableStateHolder) ComposableFunctions.mutableStateOf(0.0f);

    public final float offset() {
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    public final float maxOffset() {
        return ((Number) this.maxOffsetState.getValue()).floatValue();
    }

    public final void setOffset(float offset) {
        this.offsetState.setValue(offset);
    }
}
