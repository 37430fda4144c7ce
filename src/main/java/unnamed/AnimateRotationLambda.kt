package unnamed

internal suspend fun GestureScope.animateRotation(
    callback: EventChannel,
) {
    val press = awaitPress(true)
    val x = PackedOffset.x(press.position)
    val width = PackedSize.width((this as ViewportDelegate).host.size).toFloat()
    // Maps the press position within the width onto an angle from 360 down to 0 degrees
    val rotationAngle = 360f - x.coerceIn(0f, width) * 360f / width
    callback.send(rotationAngle)
    // Later drag moves of the same pointer are sent to the callback.
    trackDrag(press.pointerId, DragCallback(callback, this, 1))
}
