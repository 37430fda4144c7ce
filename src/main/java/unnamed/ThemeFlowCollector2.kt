/*
 * Hands the provider's runner a ForwardingCollector built from a fresh Holder3, the scope, the
 * provider and the downstream collector.
 */
package unnamed

class ThemeFlowCollector2(private val source: Provider3, private val collector: ValueCollector) {
    suspend fun invokeSuspend(scope: Scope) {
        val holder = Holder3()
        val runner = (source as Provider3Impl).runner
        runner.runSuspend(ForwardingCollector(holder, scope, source, collector))
    }
}
