/*
 * Suspend lambda that sends the owner's current index into the owner's emitter, once each time its
 * body runs.
 */
package unnamed;

public final class SuspendLoopAction extends SuspendLambdaBase implements BiCallable {
    public final PagingHost owner;

    public SuspendLoopAction(PagingHost pagingHost, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = pagingHost;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        SuspendAction action = (SuspendAction) object;
        Continuation2 continuation2 = Continuation2.of(continuation);
        // invoke builds a fresh instance bound to the given continuation and runs its body at once
        // with Unit, so each call sends one value and returns Unit.
        SuspendLoopAction anon = new SuspendLoopAction(this.owner, continuation2);
        Unit unit = Unit.INSTANCE;
        anon.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        SuspendLoopAction anon = new SuspendLoopAction(this.owner, continuation2);
        return Continuation2.of(anon);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        PagingHost owner = this.owner;
        SharedSink emitter = owner.emitter;
        // The index is read when the body runs, so the value sent is the owner's index at that
        // moment, not at creation.
        final int index = owner.currentIndex;
        // new Integer boxes a distinct object on each send instead of reusing a cached one.
        emitter.send(new Integer(index));
        return Unit.INSTANCE;
    }
}
