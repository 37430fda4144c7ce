/*
 * Runs emitQueryResults inside coroutineScope, so queryFlow returns only after any children
 * started in that scope finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import java.util.concurrent.Callable

internal suspend fun queryFlow(
    isWriteTransaction: Boolean,
    database: DatabaseHolder,
    tableNames: Array<String>,
    callable: Callable<*>,
    collector: SuspendAction,
) {
    coroutineScope {
        emitQueryResults(isWriteTransaction, database, collector, tableNames, callable)
    }
}
