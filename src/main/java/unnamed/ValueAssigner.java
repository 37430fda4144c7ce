/*
 * A shared two-argument update function. It copies a ValueWrapper's value into an UpdatableNode,
 * sets the node's dirty flag, and calls its invalidate, in that order, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueAssigner extends TaggedValue implements Function2 {
    public static final ValueAssigner INSTANCE = new ValueAssigner();

    public ValueAssigner() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        UpdatableNode node = (UpdatableNode) receiver;
        node.value = ((ValueWrapper) it).value;
        node.dirty = true;
        node.invalidate();

        return Unit.INSTANCE;
    }
}
