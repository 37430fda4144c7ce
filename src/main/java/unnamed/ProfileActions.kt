/*
 * Five callbacks an implementer supplies; only resolve suspends, so it must be called from a
 * coroutine or another suspending function.
 */
package unnamed

/**
 * A privileged backend provider (system, root, Shizuku, ADB or unprivileged): it connects the
 * backend's service to the manager's ServiceConnection and tears it down again.
 */
interface ProfileActions {
    fun onDelete()

    /** Starts connecting; a suspending call (Java implementers take the continuation). */
    suspend fun resolve()

    fun onEdit()

    fun onExport()

    fun onUpdate()
}
