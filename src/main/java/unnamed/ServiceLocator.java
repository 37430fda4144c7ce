/*
 * Holds a repository and, at construction, resolves a SecureStore from a context built from the
 * shared static Scheduler with a NoRetryPolicy attached.
 */
package unnamed;

import androidx.work.impl.Scheduler;

public final class ServiceLocator {
  public SecureStore service;
  public final TransitionHelper repository;

  public static final Scheduler SCHEDULER = new Scheduler();

  public ServiceLocator(TransitionHelper repository) {
    this.repository = repository;
    Scheduler scheduler = SCHEDULER;

    Object obj = CoroutineUtils.resolve(AnimationStates.combine(scheduler, kotlin.coroutines.EmptyCoroutineContext.INSTANCE).withPolicy(new NoRetryPolicy(null)));

    this.service = (SecureStore) obj;
  }
}
