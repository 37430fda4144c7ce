package unnamed

/**
 * A collector of flow values (kotlinx.coroutines.flow.FlowCollector): emit(value) receives each
 * value of the flow it collects.
 */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
