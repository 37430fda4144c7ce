package unnamed

/**
 * Waits for the next event that arrives at least 40 ms after the given one.
 */
class RetryPoller(private val cleaner: InputChange) {

    suspend fun run(scope: EventScope): InputChange {
        val start = cleaner.timestamp
        (scope as ViewportDelegate).host.config.read()

        // Example: a change at 1000 ms waits for the first event at 1040 ms or later.
        val end = 40L + start

        var frame: InputChange
        // Earlier events are consumed and dropped.
        do {
            frame = CoroutineSupport.awaitEvent(scope, true)
        } while (frame.timestamp < end)

        return frame
    }
}
