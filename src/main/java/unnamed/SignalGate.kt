/*
 * Wraps a UnitConverter and forwards its density and unit-conversion members. It adds a reusable
 * signal: trigger or cancel wakes a suspended await, and reset re-arms it.
 */
package unnamed

internal class SignalGate(private val delegate: UnitConverter) : SignalSource, UnitConverter {
    private var signaled = false
    private var cancelled = false
    private val signal = RefreshMutex(false)

    fun cancel() {
        cancelled = true
        // The cancelled flag is set before unlocking, so a woken await returns false.
        RangeMath.unlock(signal)
    }

    fun reset() {
        // Call this before reuse so that the next await suspends again.
        RangeMath.tryLock(signal)
        signaled = false
        cancelled = false
    }

    fun trigger() {
        // The flag is set before unlocking, so a woken await reads true.
        signaled = true
        RangeMath.unlock(signal)
    }

    suspend fun await(): Boolean {
        // Once either flag is set, this returns at once without suspending.
        if (!signaled && !cancelled) {
            signal.lock(null)
        }
        // True only after trigger, and false after a cancel alone.
        return signaled
    }

    override val fontScale: Float get() = delegate.fontScale

    override val density: Float get() = delegate.density

    override fun intPxToSp(px: Int): Float = delegate.intPxToSp(px)
    override fun pxToSp(px: Float): Float = delegate.pxToSp(px)
    override fun spToPx(sp: Float): Float = delegate.spToPx(sp)
    override fun spToRoundedPx(sp: Float): Int = delegate.spToRoundedPx(sp)
    override fun spPackedToPx(sp: Long): Float = delegate.spPackedToPx(sp)
    override fun toPxPacked(px: Long): Long = delegate.toPxPacked(px)
    override fun toSpPacked(px: Long): Long = delegate.toSpPacked(px)
}
