/*
 * Raises the context RefCounter, then runs ap.execute() between db.begin() and db.end(), marking
 * success only if it returns; the finally blocks undo both steps.
 */
package unnamed

fun scopedAcquire(
    db: DatabaseHolder,
    ap: EventChannel,
): suspend Scope.() -> Any? = {
    val refCounter = context[RefCounter.Key] as RefCounter
    refCounter.refCount.incrementAndGet()
    try {
        db.begin()
        try {
            val result = ap.execute()
            db.markSuccessful()
            result
        } finally {
            db.end()
        }
    } finally {
        refCounter.release()
    }
}
