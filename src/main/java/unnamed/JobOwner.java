/*
 * Runs a job on one input as a suspending function, with the continuation passed last and the
 * result returned as Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a job on its input as a suspending call (BlockingJob, DispatchingTask kind 16).
 */
public interface JobOwner {
    Object run(JobInput input, Continuation continuation);
}
