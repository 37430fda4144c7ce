/*
 * Seeks the seekable state held in the source to the given delay.
 */
package unnamed

suspend fun DelayedValueCoroutine(source: ValueState, delay: Long) {
    (source.value as SeekableState).seekTo(delay)
}
