/*
 * Runs a suspend block as a standalone coroutine created inactive. The constructor prepares the
 * block without running it, and onStart dispatches it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.StandaloneCoroutine;

public final class CoroutineRunner extends StandaloneCoroutine {
    public final Continuation2 compositionRef;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        // The block is created unintercepted, with this coroutine as both receiver and completion,
        // so nothing runs until onStart.
        this.compositionRef = CoroutineUtils.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        Continuation2 ref = this.compositionRef;
        try {
            Continuation2 interceptedRef = CoroutineUtils.intercepted(ref);
            CompanionConfig result = ResultBox.companion;
            ColorComposerKt.resumeCancellable(interceptedRef, Unit.INSTANCE, null);
        } catch (Throwable e) {
            CollectionArrays.dispatcherFailure(this, e);
            throw null;
        }
    }
}
