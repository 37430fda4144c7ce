/*
 * A suspending call in plain Java form: the continuation is passed last and the result comes back
 * as Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work resumed in a coroutine scope (ResumeJob, DispatchingTask kind 18).
 */
public interface JobArgument {
    Object resume(Continuation continuation);
}
