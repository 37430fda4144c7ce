/*
 * Offers the first touch change's position, packed, to sink. A null change offers nothing.
 */
package unnamed

suspend fun TouchEventScope.TimestampEmitCoroutine(
    sink: PositionSink,
) {
    val change = awaitFirstChange(this)
    if (change != null) {
        sink.offer(PackedOffset(change.position))
    }

}
