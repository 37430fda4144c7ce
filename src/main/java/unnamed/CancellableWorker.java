/*
 * Base for runnables that do their work in doWork and record the outcome in resultFuture. A normal
 * return records WorkSuccess.INSTANCE, and any throwable is recorded inside a WorkFailure.
 * cancelWorkRecursively marks a work spec and everything that depends on it as cancelled in the
 * database. It then stops that spec's worker in the processor under the processor's lock, and
 * finally sends the id to each channel.
 */
package unnamed;

import androidx.work.Logger;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

public abstract class CancellableWorker implements Runnable {
    public final Executor2 resultFuture;

    public CancellableWorker() {
        super();
        this.resultFuture = new Executor2(19);
    }

    // Performs the work; called from run()
    public abstract void doWork();

    // Cancels the given work and, recursively, all work depending on it
    public final void cancelWorkRecursively(WorkerParams workerParams, String workSpecId) {
        WorkDatabase workDatabase = workerParams.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.S();
        DependencyDao dependencyDao = workDatabase.t();
        LinkedList idsToProcess = new LinkedList<>();
        idsToProcess.add(workSpecId);

        // Iterate and cancel work and its dependents
        while(!idsToProcess.isEmpty()) {
            String id = (String)idsToProcess.remove();
            WorkState state = workSpecDao.getState(id);

            // Don't cancel successful or failed work
            if(state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecDao.setState(WorkState.CANCELLED, id);
            }
            idsToProcess.addAll(dependencyDao.getDependentWorkIds(id));
        }

        // Stop the running or enqueued worker and mark the work cancelled
        WorkProcessor processor = workerParams.processor;
        synchronized(processor.lock) {
            Logger.get().verbose(WorkProcessor.TAG, String.format("Processor cancelling %s", workSpecId));
            // The id is added to cancelledIds before the worker is removed, all under
            // processor.lock, so the set and the worker maps change together.
            processor.cancelledIds.add(workSpecId);
            WorkRunnable workerWrapper = (WorkRunnable)processor.runningWorkers.remove(workSpecId);
            boolean wasRunning = workerWrapper != null;
            // A worker found in runningWorkers is used; enqueuedWorkers is checked only when it is
            // absent there, and w is null when neither map holds the id.
            WorkRunnable w = workerWrapper == null ? (WorkRunnable)processor.enqueuedWorkers.remove(workSpecId) : workerWrapper;

            WorkProcessor.stopWorker(workSpecId, w);

            if(wasRunning) {
                processor.notifyIdle();
            }
        }

        // Notify each channel of the cancellation
        for (Channel it : (List<Channel>) workerParams.channels) {
            // Channels are notified after the lock is released, and only with the original
            // workSpecId, never with the dependent ids.
            it.send(workSpecId);
        }

    }

    @Override
    public final void run() {
        try {
            doWork();
            resultFuture.set(WorkSuccess.INSTANCE);
        } catch (Throwable e) {
            resultFuture.set(new WorkFailure(e));
        }
    }
}
