/*
 * Three setter blocks share one SubcomposeHolder. Kind 2 makes or replaces the holder's state, and
 * kinds 0 and 1 store their value into that state through requireState, so kind 2 has to have run
 * for the node first. Every kind other than 2 and 0 behaves as kind 1.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import kotlin.jvm.functions.Function2;

/**
 * The blocks a SubcomposeLayout runs on its node with its state holder, by kind: 2 attaches the
 * holder's SubcomposeState to the node (made on first use), 0 sets the composition context the
 * subcompositions are made in, 1 sets the measure block.
 */
public final class SlotFactory extends TaggedValue implements Function2 {
    public final SubcomposeHolder holder;
    public final int kind;

    public SlotFactory(SubcomposeHolder holder, int kind) {
        super(2);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        switch (this.kind) {
            case 2: {
                SubcomposeState state = this.holder.state;
                // A new state is made when none exists or when the stored one belongs to a
                // different node (compared by identity), so a holder used on a fresh node does not
                // keep the old node's state.
                if (state == null || state.root != node) {
                    state = new SubcomposeState((Entry) node);
                    this.holder.state = state;
                }
                // ensureValid runs on every call, for a reused state as well as a new one.
                state.ensureValid();
                break;
            }
            case 0:
                this.holder.requireState().compositionContext = (CompositionContext) value;
                break;
            // Any kind other than 2 and 0 lands here, and value must then be a Function2.
            default:
                this.holder.requireState().measureBlock = (Function2) value;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
