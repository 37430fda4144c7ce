/*
 * Supplies a derived value for a transition scope, chosen by kind: either whether Visible is the
 * current or target phase, or the longest total duration among the scope's animations and its
 * child transitions.
 */
package unnamed;

import java.util.ListIterator;
import androidx.compose.runtime.snapshots.StateListIterator;

public final class TransitionDurationCalc extends TaggedValue implements ValueSupplier {
    public final int kind;
    public final TransitionScope source;

    public TransitionDurationCalc(TransitionScope transitionScope, int kind) {
        super(0);
        this.kind = kind;
        this.source = transitionScope;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0: {
                Object current = this.source.currentState();
                TransitionPhase visible = TransitionPhase.Visible;
                // Either end being Visible is enough; for example, current PreEnter with target
                // Visible gives true.
                boolean result = current == visible || this.source.targetState() == visible;
                return result;
            }
            default: {
                ListIterator iterator = this.source.animations.listIterator();
                // Starting from 0, an empty scope reports 0; the result is a maximum, not a sum,
                // so animations of 300 and 500 with a child of 400 give 500.
                long maxDuration = 0L;
                while (true) {
                    // The iterator is cast to StateListIterator, so both lists must be snapshot
                    // state lists.
                    StateListIterator child = (StateListIterator) iterator;
                    if (!child.hasNext()) {
                        break;
                    }
                    maxDuration = Math.max(maxDuration, ((AnimatedState) child.next()).getTransition().totalDuration);
                }

                ListIterator childScopes = this.source.childTransitions.listIterator();
                while (true) {
                    StateListIterator childScope = (StateListIterator) childScopes;
                    if (!childScope.hasNext()) {
                        return maxDuration;
                    }
                    // Child scopes contribute the value already held in their own
                    // totalDurationState rather than a recomputed one.
                    maxDuration = Math.max(maxDuration, ((Number) ((TransitionScope) childScope.next()).totalDurationState.getValue()).longValue());
                }
            }
        }
    }
}
