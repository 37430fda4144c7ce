/*
 * Holds a transition's state in Compose snapshot state: the current and target states, the running
 * segment, the start time, the pending-update and seeking flags, and lists of animations, child
 * transitions and callbacks. totalDurationState is derived from the animations and the children,
 * so it is recomputed when either list or a child's own total changes. The owner drives
 * everything: it supplies each animation's duration through durationOf, writes the holders and
 * playTimeNanos, and reads the state back through the getters.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tree's copy of Compose's Transition (animation-core): current and target state, the
 * segment between them, its animations (AnimatedState) and child transitions, in snapshot state
 * so readers recompose on change. The real Transition cannot stand in: it is final and keeps these
 * as private fields, and its animations are Compose's own TransitionAnimationState.
 */
public final class TransitionScope {
    /** Transition's animations: the AnimatedState values this transition runs. */
    public final SnapshotStateList animations = new SnapshotStateList();
    /** Transition's child transitions (addTransition/removeTransition), read under two names. */
    public final SnapshotStateList childTransitions = new SnapshotStateList();
    /**
     * An alias for the same list object, so additions made under either name are seen under both
     * and by totalDurationState.
     */
    public final SnapshotStateList childScopes = childTransitions;
    /** Callbacks registered while the transition is in composition (removed on dispose). */
    public final SnapshotStateList callbacks = new SnapshotStateList();
    /** Transition.totalDurationNanos: the longest of the animations' and child transitions' durations. */
    public final State totalDurationState;
    /** The play time of the running segment, in nanoseconds. */
    public long playTimeNanos;

    public final MutableStateHolder currentStateHolder;
    public final MutableStateHolder targetStateHolder;
    public final MutableStateHolder segmentHolder;
    /**
     * Long.MIN_VALUE means no start time has been set, which is what isRunning tests for.
     */
    public final MutableStateHolder startTimeNanosHolder = ComposableFunctions.mutableStateOf(Long.MIN_VALUE);
    /**
     * Starts true, so a new transition begins with an update pending.
     */
    public final MutableStateHolder updatePendingHolder = ComposableFunctions.mutableStateOf(Boolean.TRUE);
    public final MutableStateHolder seekingHolder = ComposableFunctions.mutableStateOf(Boolean.FALSE);

    /**
     * durationOf gives one animation's duration in nanoseconds (a Long); the owner passes it since
     * the animations are its AnimatedState values.
     */
    public TransitionScope(Object initialState, final Function1 durationOf) {
        // Current and target both start at the initial state, so a new transition is at rest, with
        // a segment from that state to itself.
        this.currentStateHolder = ComposableFunctions.mutableStateOf(initialState);
        this.targetStateHolder = ComposableFunctions.mutableStateOf(initialState);
        this.segmentHolder = ComposableFunctions.mutableStateOf(new Segment(initialState, initialState));
        // derivedStateOf caches the maximum and recomputes it only when a list it read, or a
        // child's total, changes.
        this.totalDurationState = ComposableFunctions.derivedStateOf(new Function0() {
            @Override
            public Object invoke() {
                // Starting at 0 gives an empty transition a duration of 0; animations of 200 ms
                // and 300 ms with a child of 450 ms give 450_000_000 ns.
                long max = 0L;
                ListIterator animations = TransitionScope.this.animations.listIterator();
                while (animations.hasNext()) {
                    // durationOf must return a Number; each animation counts on its own, so the
                    // result is the longest duration, not a sum.
                    max = Math.max(max, ((Number) durationOf.invoke(animations.next())).longValue());
                }
                ListIterator children = TransitionScope.this.childTransitions.listIterator();
                while (children.hasNext()) {
                    // Each child's total is read through its own derived state, so nested
                    // transitions count recursively and a change deep in the tree updates this
                    // total.
                    max = Math.max(max, ((Number) ((TransitionScope) children.next()).totalDurationState.getValue()).longValue());
                }
                return max;
            }
        });
    }

    public final Object getCurrentState() {
        return this.currentStateHolder.getValue();
    }

    /**
     * Returns the same value as getCurrentState, for callers that use the shorter name.
     */
    public final Object currentState() {
        return getCurrentState();
    }

    public final Object getTargetState() {
        return this.targetStateHolder.getValue();
    }

    public final Object targetState() {
        return getTargetState();
    }

    public final Segment getSegment() {
        return (Segment) this.segmentHolder.getValue();
    }

    /** Running from the first frame of a segment until it finishes (start time set). */
    public final boolean isRunning() {
        // Only the sentinel counts as not running, so any real start time, including 0, means
        // running.
        return ((Long) this.startTimeNanosHolder.getValue()).longValue() != Long.MIN_VALUE;
    }

    public final boolean isSeeking() {
        return ((Boolean) this.seekingHolder.getValue()).booleanValue();
    }

    /** Marks that the animations must be brought to the new targets on the next frame. */
    public final void setUpdatePending(boolean pending) {
        this.updatePendingHolder.setValue(Boolean.valueOf(pending));
    }

    public final long currentTimeNanos() {
        // Returns the plain field rather than snapshot state, so reading it does not trigger
        // recomposition.
        return this.playTimeNanos;
    }

    /** Transition.Segment: the states the transition runs from and to. */
    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        public Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        /** Segment.isTransitioningTo: whether this segment runs from initial to target. */
        public final boolean includes(Object initial, Object target) {
            // areEqual lets null states compare equal; a segment from A to B includes (A, B) but
            // not (B, A).
            return Intrinsics.areEqual(initial, this.initialState) && Intrinsics.areEqual(target, this.targetState);
        }
    }
}
