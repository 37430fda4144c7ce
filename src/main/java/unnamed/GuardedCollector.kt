/*
 * Drops values while the predicate returns true. The first false result sets guard.changed, and
 * from then on every value goes downstream.
 */
package unnamed

class GuardedCollector(
    val guard: ChangeFlag,
    val downstream: SuspendAction,
    val predicate: suspend (Any?) -> Boolean,
) : SuspendAction {
    override suspend fun run(value: Any?) {
        if (guard.changed) {
            downstream.run(value)
            return
        }
        if (!predicate(value)) {
            guard.changed = true
            downstream.run(value)
        }
    }
}
