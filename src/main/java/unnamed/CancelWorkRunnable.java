/*
 * Cancels, inside one database transaction, every work item returned for the stored name, then
 * asks the schedulers to reschedule when rescheduleNeeded is set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import androidx.work.impl.Schedulers;

public final class CancelWorkRunnable extends CancellableWorker {

    public final WorkerParams workManagerImpl;
    public final String name;
    public final boolean rescheduleNeeded;

    public CancelWorkRunnable(WorkerParams workerParams, String str) {
        this.workManagerImpl = workerParams;
        this.name = str;
        this.rescheduleNeeded = false;
    }

    @Override // unnamed.CancellableWorker
    public final void doWork() {
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        // If any cancellation throws, endTransaction in finally runs without
        // setTransactionSuccessful, so SQLite rolls back every cancellation already done in the
        // loop.
        workDatabase.beginTransaction();
        try {
            for (String str : (ArrayList<String>) workDatabase.S().X(this.name)) {
                cancelWorkRecursively(this.workManagerImpl, str);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after the transaction has ended.
        if (rescheduleNeeded) {
            WorkerParams workManagerImpl = this.workManagerImpl;
            Schedulers.reschedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
        }
    }
}
