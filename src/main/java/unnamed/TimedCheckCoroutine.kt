package unnamed

/**
 * Launches the delayed task, waits for [condition] to report its result and
 * then emits the matching interactions to [channel]. [activeJob] is cleared
 * at the end in every case.
 */
internal suspend fun timedCheckCoroutine(
    scope: cBg,
    condition: kV9,
    delayMillis: Long,
    channel: fRB,
    activeJob: bUf,
    delayState: mwt
) {
    // The delayed task starts before the condition is read, so it can finish while the read is
    // suspended.
    val job: nDz = g3A.wP(scope, null, 0, kzZ(delayState, delayMillis, channel, activeJob, null), 3)
    val released = condition.r()

    if (job.b()) {
        // The delayed task is still running: stop it and wait for it before emitting here.
        job.D(null)
        job.E()
        // Since the task was stopped early, a complete press and release pair is emitted here.
        if (released) {
            val press = h3j(delayMillis)
            val release = bHm(press)
            channel.C(press)
            channel.C(release)
        }
    } else {
        // When the task already ran, only the end event for its stored interaction is sent.
        activeJob.value?.let { current ->
            val end: bs8 = if (released) bHm(current) else cJe(current)
            channel.C(end)
        }
    }
    // Runs on both branches, so no stale interaction stays active.
    activeJob.C(null)
}
