/*
 * Continuation that carries a SettingsUpdateWorker's doWork across suspension.
 */
package unnamed;

import dev.meldabex.app.data.SettingsUpdateWorker;

public final class SettingsUpdateWorkerContinuation extends mHU {
    public Object result;
    public int label;
    public final SettingsUpdateWorker worker;

    public SettingsUpdateWorkerContinuation(SettingsUpdateWorker settingsUpdateWorker, nSI continuation) {
        super(continuation);
        this.worker = settingsUpdateWorker;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label, flagging this call as a resume, and leaves the other
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
