package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs tasks one at a time in order, using a shared executor for one worker at a time.
 */
public final class SerialExecutor extends AbstractExecutorService implements Callable<Void> {
    public ArrayDeque<Runnable> taskQueue = new ArrayDeque<Runnable>();
    public FutureTask activeTask = null;
    public boolean shutdownRequested = false;

    public SerialExecutor() {
    }

    @Override
    public Void call() {
        for(;;) {
            Runnable task;

            synchronized (this) {
                // Remove the next task or clear the active task and quit if empty
                task = taskQueue.poll();
                if (task == null) {
                    activeTask = null;
                    return null;
                }
            }

            // Runs outside the lock so execute can queue more work meanwhile.
            try {
                task.run();
            } catch (RuntimeException e) {
                // A failed task does not stop the worker; later tasks still run.
            }
        }
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        FutureTask task;
        synchronized (this) {
            task = activeTask;
        }
        if (task == null) {
            return true;
        }

        try {
            task.get(timeout, unit);
            return true;
        } catch (TimeoutException e) {
            return false;
        } catch (ExecutionException e) {
            // A failed task still counts as finished; the exception is ignored.
            return true;
        }
    }

    @Override
    public synchronized void execute(Runnable task) throws RejectedExecutionException {
        if (shutdownRequested) {
            throw new RejectedExecutionException("Task " + task.toString() +
                                                 " rejected from " + toString());
        }

        // Add to the task queue and start the worker if necessary
        taskQueue.offer(task);
        // Starts a worker only when none is active, so two tasks never run at once.
        if (activeTask == null) {
            activeTask = new FutureTask<Void>(this);
            ContextBase.executor.execute(activeTask);
        }
    }

    @Override
    public synchronized boolean isShutdown() {
        return shutdownRequested;
    }

    @Override
    public synchronized boolean isTerminated() {
        return shutdownRequested && activeTask == null;
    }

    @Override
    public synchronized void shutdown() {
        shutdownRequested = true;
        // Drops queued tasks without returning them; a running task finishes.
        taskQueue.clear();
    }

    @Override
    public synchronized List<Runnable> shutdownNow() {
        List<Runnable> remainingTasks = new ArrayList<Runnable>();

        shutdownRequested = true;

        // Interrupt the active worker
        if (activeTask != null) {
            // Interrupts the worker; the running task may or may not react to it.
            activeTask.cancel(true);
        }

        // Snapshot the remaining queued tasks and clear the queue
        try {
            remainingTasks.addAll(taskQueue);
        } finally {
            taskQueue.clear();
        }
        return remainingTasks;
    }

}
