/*
 * Runs submitted tasks on a shared delegate dispatcher while at most parallelism workers of this
 * dispatcher run at once. dispatch queues the task and, if a slot is free, posts this object
 * itself to the delegate as the worker. Each worker drains the shared queue, yields back after
 * batches, and releases its slot once the queue is empty. Delayed scheduling goes to the delegate
 * if it can schedule, otherwise to a default provider.
 */
package unnamed;

public final class LimitedDispatcher extends Base2 implements Runnable, DelayedScheduler {
   public final Base2 delegate;
   public final int parallelism;
   public final DelayedScheduler delegateScheduler;
   public final TaskQueue queue;
   public final Object lock;
   /**
    * Holds the number of workers that have a slot; it is changed only under lock and read without
    * the lock for a quick capacity check.
    */
   private volatile int runningWorkers;

   public LimitedDispatcher(int parallelism) {
      super();
      this.delegate = SharedDispatcher.INSTANCE;
      this.parallelism = parallelism;
      DelayedScheduler scheduler;
      if (this.delegate instanceof DelayedScheduler) {
         scheduler = (DelayedScheduler)this.delegate;
      } else {
         scheduler = null;
      }

      this.delegateScheduler = scheduler == null ? DelayProviderHolder.INSTANCE : scheduler;
      this.queue = new TaskQueue();
      this.lock = new Object();
   }

   @Override
   public final void dispatch(DispatchContext context, Runnable block) {
      this.queue.add(block);
      boolean atCapacity = false;
      // This is only an early exit; tryAcquireWorker checks the count again under the lock.
      if (runningWorkers >= parallelism) {
         atCapacity = true;
      }

      if (!atCapacity && this.tryAcquireWorker()) {
         // This object is the Runnable that gets posted, so a delegate thread ends up running the
         // loop in run.
         this.delegate.dispatch(this, this);
      }

   }

   @Override
   public final void dispatchYield(DispatchContext context, Runnable block) {
      this.queue.add(block);
      boolean atCapacity = false;
      if (runningWorkers >= parallelism) {
         atCapacity = true;
      }

      if (!atCapacity && this.tryAcquireWorker()) {
         this.delegate.dispatchYield(this, this);
      }

   }

   @Override
   public final void run() {
      while (true) {
         int fairnessCounter = 0;
         while (true) {
            Runnable task = (Runnable)this.queue.poll();
            if (task == null) {
               break;
            }
            try {
               task.run();
            } catch (Throwable e) {
               // A failing task is reported to the coroutine exception handler with an empty
               // context, so the worker keeps draining the queue.
               ColorComposerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
            }
            // after a batch of 16 tasks, hand the thread back to the delegate if it asks for it
            if (++fairnessCounter >= 16 && this.delegate.isDispatchNeeded(this)) {
               // The slot is not released before yielding, so the redispatched run carries on with
               // the same slot.
               this.delegate.dispatchYield(this, this);
               return;
            }
         }
         synchronized (this.lock) {
            // Releasing the slot and checking the queue happen together under the lock. A task
            // queued by a dispatch that saw every slot taken is therefore still picked up, because
            // this worker takes its slot back and drains again.
            runningWorkers--;
            if (this.queue.size() == 0) {
               return;
            }
            runningWorkers++;
         }
      }
   }

   /**
    * Takes a slot under the lock; for example, with parallelism 2 and two workers running it
    * returns false, and the new task waits in the queue for a running worker.
    */
   public final boolean tryAcquireWorker() {
      synchronized (this.lock) {
         if (runningWorkers < parallelism) {
            runningWorkers++;
            return true;
         }
      }
      return false;
   }

   @Override
   public final Task scheduleDelayed(long timeMillis, Runnable block, DispatchContext context) {
      return this.delegateScheduler.scheduleDelayed(timeMillis, block, context);
   }

   @Override
   public final void scheduleResume(long timeMillis, PendingContinuation continuation) {
      this.delegateScheduler.scheduleResume(timeMillis, continuation);
   }
}
