/*
 * Immutable value that bundles the refresh, prepend and append states with the source group and an
 * optional mediator group. Two snapshots are equal when all five fields match.
 */
package unnamed

class LoadStateSnapshot(
    val refresh: BooleanState,
    val prepend: BooleanState,
    val append: BooleanState,
    val source: LoadStateGroup,
    val mediator: LoadStateGroup?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is-check, so a subclass instance never
        // equals a base instance and equals stays symmetric.
        if (javaClass != other?.javaClass) return false

        other as LoadStateSnapshot

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false
        return true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator adds 0 to the hash.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is CombinedLoadStates, not this class's name.
     */
    override fun toString(): String =
        "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
}
