/*
 * Shared instance whose runSuspend ignores both arguments and returns Unit.INSTANCE at once,
 * without suspending.
 */
package unnamed;

public final class UnitProducer implements SuspendAction2 {
    public static final UnitProducer instance;

    static {
        instance = new UnitProducer();
    }

    @Override  // unnamed.SuspendAction2
    public final Object runSuspend(SuspendAction action, Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
