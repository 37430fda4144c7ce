/*
 * Shared stateless semantics block that marks a scope by setting property a2z.q to Unit;
 * ComposableLambdaContent passes INSTANCE to withProperties.
 */
package unnamed;

import kotlin.Unit;

public final class SemanticsPropertyInvoker extends TaggedValue implements EventChannel {
    public static final SemanticsPropertyInvoker INSTANCE = new SemanticsPropertyInvoker();

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope scope = (SemanticsScope) obj;
        ((SemanticsStore) scope).set(a2z.q, Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public SemanticsPropertyInvoker() {
        super(1);
    }
}
