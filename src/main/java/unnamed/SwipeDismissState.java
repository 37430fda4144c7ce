/*
 * Shared between the swipe modifier and whoever reads the box's state. SwipeableModifier writes
 * offset during a drag and sets threshold on every composition, and current() derives the target
 * from both. Offset is snapshot state, so readers recompose as the drag moves.
 */
package unnamed;

/**
 * State of a swipe-to-dismiss box (SwipeToDismissKt): the value it starts at and the check a new
 * value must pass before the box settles on it.
 */
public final class SwipeDismissState {
    public final DismissValue initialValue;
    public final EventChannel confirmValueChange;

    /** The swipe's offset in px (a Float): positive towards the end edge, negative towards the start. */
    public final androidx.compose.runtime.MutableState offset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** How far (px) a swipe must go to dismiss; none dismisses until the box sets it. */
    public float threshold = Float.POSITIVE_INFINITY;

    /** The value the swipe heads to (targetValue): dismissed on the swiped side once past threshold, else initialValue. */
    public final DismissValue current() {
        float swiped = ((Number) this.offset.getValue()).floatValue();
        // An offset exactly at the threshold counts as past it. For example, with threshold 540,
        // offset -540 gives DismissedToStart and offset 539 gives initialValue.
        if (Math.abs(swiped) < this.threshold) {
            return this.initialValue;
        }
        return swiped > 0.0F ? DismissValue.DismissedToEnd : DismissValue.DismissedToStart;
    }

    public SwipeDismissState(DismissValue initialValue, EventChannel confirmValueChange) {
        this.initialValue = initialValue;
        this.confirmValueChange = confirmValueChange;
    }
}
