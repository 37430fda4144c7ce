/*
 * Holds two mutable states from ComposableFunctions.mutableState for an x and a y offset, each
 * starting as a FloatUtils wrapping Float.NaN.
 */
package unnamed;

public final class OffsetStates {

    public final MutableStateHolder offsetX;

    public final MutableStateHolder offsetY;

    public OffsetStates() {
        Object stateX = ComposableFunctions.mutableState(new FloatUtils(Float.NaN));
        this.offsetX = (MutableStateHolder) stateX;
        Object stateY = ComposableFunctions.mutableState(new FloatUtils(Float.NaN));
        this.offsetY = (MutableStateHolder) stateY;
    }
}
