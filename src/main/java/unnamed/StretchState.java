/*
 * Four mutable states, which start at 0.0f or at null, plus two plain float bounds. Because the
 * offsets and params live in snapshot state, a composition that reads them is invalidated when
 * they change. minOffset and maxOffset are ordinary fields, so changing them alone triggers no
 * recomposition.
 */
package unnamed;

/**
 * An offset that follows raw drags between minOffset and maxOffset and stretches past them
 * (paramsState: StretchParams, or null for no stretch); overflowState keeps the part beyond the
 * bounds.
 */
public final class StretchState {
    /**
     * Each state is cast to MutableStateHolder, so the object returned by mutableStateOf must be
     * of that type.
     */
    public final MutableStateHolder rawOffsetState = (MutableStateHolder) ComposableFunctions.mutableStateOf(0.0f);
    public final MutableStateHolder offsetState = (MutableStateHolder) ComposableFunctions.mutableStateOf(0.0f);
    public final MutableStateHolder overflowState = (MutableStateHolder) ComposableFunctions.mutableStateOf(0.0f);
    public final MutableStateHolder paramsState = (MutableStateHolder) ComposableFunctions.mutableStateOf(null);
    public float minOffset;
    public float maxOffset;

    public StretchState(float minOffset, float maxOffset) {
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }
}
