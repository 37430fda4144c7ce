/*
 * The operator chain is picked once, in the constructor, from the mode. collect only hands the
 * collector to that chain, so each collection runs the source anew through the same operator.
 */
package unnamed

import dev.meldabex.dyntheme.ui.main.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One link of the main view model's chain over the settings: mode 0 passes on the settings'
 * changes after the value current when collecting starts; mode 1 turns each into the theme the
 * view model's repositories give now (ViewModelCollector); mode 2 passes only values unlike the
 * one before.
 */
class FilteredFlow(source: Flow<Any?>, private val viewModel: MainViewModel, mode: Int) : Flow<Any?> {
    /**
     * The mode is not kept, so the chain cannot change later. Any mode other than 0 and 1 takes
     * the distinctUntilChanged branch, which compares by equals: 1, 1, 2, 1 arrive as 1, 2, 1.
     */
    private val flow: Flow<Any?> = when (mode) {
        // Only the first value of each collection is skipped: source values a, b, c reach the
        // collector as b, c.
        0 -> source.drop(1)
        // Each value gets a new ViewModelCollector. Its invoke either returns the theme at once or
        // returns the suspended marker, and the map then waits until it resumes.
        1 -> source.map { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ViewModelCollector(viewModel, null).invoke(value, continuation) }
        }
        else -> source.distinctUntilChanged()
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
