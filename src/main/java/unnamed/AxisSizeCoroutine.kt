package unnamed

/**
 * An applier that proxies spatial changes only to the given axis.
 */
internal class AxisSizeCoroutine(
    private val delegate: ChildApplier,
    private val orientation: Handler2,
) {
    suspend fun invoke(
        scope: ContextHolder,
        velocity: VelocityVector,
    ) {
        // Any orientation other than Vertical reads the x component, so only Vertical selects y.
        val axisVelocity = when (orientation) {
            Handler2.Vertical -> velocity.y
            else -> velocity.x
        }
        delegate.invoke(scope, axisVelocity)
    }
}

/**
 * Runs [OffsetScopeBlock] for the given offset in its own coroutine scope.
 */
internal class OffsetScopeCoroutine(
    private val callback: OffsetCallback,
    private val target: CallbackTarget,
) {
    suspend fun invoke(
        scope: GestureScope,
        offset: PointerOffset,
    ) {
        // invoke suspends until the scope created for the block completes.
        CoroutineUtils.coroutineScope(OffsetScopeBlock(scope, offset, callback, target))
    }
}
