package unnamed

/**
 * The coroutine scope the coroutine bodies of this package run in and launch from: the receiver of
 * kotlinx-coroutines' launch/async/coroutineScope blocks, so it is kotlinx.coroutines.CoroutineScope.
 */
typealias Scope = kotlinx.coroutines.CoroutineScope
