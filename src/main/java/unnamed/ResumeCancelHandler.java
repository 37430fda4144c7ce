/*
 * Cancellation callback that tries once more to resume a waiting owner with a stored value, and
 * otherwise completes the owner with a cancellation result.
 */
package unnamed;

public final class ResumeCancelHandler extends CancellationCallback {
    public final ResumeOwner owner;
    public final JobHandle job;
    public final ResumeKey resumeKey;
    public final Object resumeValue;

    public ResumeCancelHandler(ResumeOwner owner, JobHandle job, ResumeKey resumeKey, Object resumeValue) {
        this.owner = owner;
        this.job = job;
        this.resumeKey = resumeKey;
        this.resumeValue = resumeValue;
    }

    @Override
    public final void onCancellation(Throwable th) {
        ResumeOwner owner = this.owner;
        JobHandle job = this.job;
        ResumeKey resumeKey = this.resumeKey;
        Object resumeValue = this.resumeValue;
        ResumeKey activeKey = owner.findActiveKey(resumeKey);
        // If the key can no longer be resumed, complete with a cancellation result instead.
        if (activeKey == null || !owner.tryResume(job, activeKey, resumeValue)) {
            owner.complete(owner.createCancelResult(job, resumeValue));
        }
    }

    /**
     * Function-style entry point: it casts the argument to Throwable, which onCancellation does
     * not use, and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }
}
