/*
 * Adds the wrapper to the handler list of a HandlerChainRunner when the effect starts, and returns
 * a disposal that removes that same wrapper. The list therefore holds the wrapper only while the
 * effect is active. The source must be a HandlerChainRunner, or the cast fails.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body of a bring-into-view requester modifier (LambdaContent kind 1; kind 8):
 * while the modifier is in the composition it is registered with the requester, whose requests
 * then reach it; leaving the composition unregisters it.
 */
public final class ScopedCallback extends TaggedValue implements Function1 {
    public final HandlerSource source;
    public final ScopedWrapper wrapper;
    public final int kind;

    public ScopedCallback(HandlerSource source, ScopedWrapper wrapper, int kind) {
        super(1);
        this.source = source;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        HandlerChainRunner runner = (HandlerChainRunner) this.source;
        runner.getHandlers().add(this.wrapper);
        // The disposal captures runner and wrapper, so it removes the same entry that was added.
        return (DisposableEffectResult) () -> runner.getHandlers().remove(this.wrapper);
    }
}
