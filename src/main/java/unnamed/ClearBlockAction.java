/*
 * Provides one shared two-argument function that stores a Block on a BlockHolder, invalidates the
 * holder and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ClearBlockAction extends LambdaBase implements Function2 {
    public static final ClearBlockAction INSTANCE;

    @Override
    public final Object invoke(Object receiver, Object value) {
        BlockHolder holder = (BlockHolder) receiver;
        // A null value is stored as is, and invalidate still runs.
        holder.block = (Block) value;
        holder.invalidate();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ClearBlockAction();
    }

    public ClearBlockAction() {
        super(2);
    }
}
