package unnamed

class PrepareOp(
    @JvmField val queue: g43,
    @JvmField val affected: g43,
    @JvmField val desc: kLL
) : div() {

    override fun C(): oO = desc.C

    /**
     * Lets [desc] prepare, then swaps this op out of the given node's link for
     * the decided value. Returns [iAJ.C_3] if the node had to be removed, else `null`.
     */
    override fun e(affected: Any?): Any? {
        affected as g43
        val decision = desc.r(this)
        // On C_3 the node is unlinked and the next node is cleaned up; the result ends with C_3.
        if (decision === iAJ.C_3) {
            val next = this.affected
            val removed = g43.v(next)
            // Only the thread whose CAS still sees this op does the removal follow-up.
            if (g43.C.compareAndSet(affected, this, removed)) {
                desc.b(affected)
                next.i()
            }
            return iAJ.C_3
        }
        // A decision is offered to the op; without one, the op's own result is used.
        val consensus = if (decision != null) C().r(decision) else C().b()
        val update: Any = when {
            consensus === IR.C -> C()
            consensus == null -> g43.v(this.affected)
            else -> this.affected
        }
        // A failed CAS means another thread already replaced this op, so it is ignored.
        g43.C.compareAndSet(affected, this, update)
        return null
    }

    override fun toString(): String = "PrepareOp(op=${C()})"

    fun finish() {
        desc.j(this)
    }
}
