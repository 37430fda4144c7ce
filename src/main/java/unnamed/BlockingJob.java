/*
 * Adapts the owner's suspending run to a two-argument function that a coroutine builder can start;
 * the scope argument is ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body DispatchingTask kind 16 runs blocking: the owner's job on its input.
 */
public final class BlockingJob implements Function2 {
    public final JobOwner owner;
    public final JobInput input;

    public BlockingJob(JobOwner owner, JobInput input, Continuation completion) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns whatever run returns, including the suspension marker while run is suspended.
        return this.owner.run(this.input, (Continuation) continuation);
    }
}
