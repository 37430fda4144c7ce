package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * This sentinel marks a context with no thread elements, so restore has nothing to do.
 */
@JvmField
val noThreadElements = SignalMarker("NO_THREAD_ELEMENTS")

@JvmField
val stateDefault = ElementKey.COUNT

@JvmField
val countAll = ElementKey.FIND

@JvmField
val updateState = ElementKey.UPDATE

/**
 * Restore thread context state.
 *
 * Either restores each element of a ThreadState in reverse order, or restores the single
 * thread context element found in the context.
 *
 * @param context The context to get the element from
 * @param state State to restore
 */
fun restoreThreadContext(context: CoroutineContext, state: Any?) {
    // This matches the marker updateThreadContext returns for a count of 0.
    if (state === noThreadElements) {
        return
    }
    if (state is ThreadState) {
        // Elements are restored in reverse order of update, so later updates are undone first.
        var i = state.nodes.size - 1

        while (i >= 0) {
            val parentContext = state.nodes[i]
            val value = state.values[i]

            (parentContext as ThreadElement).restore(value)

            // The decrement and check end the loop after index 0 is restored.
            if (--i < 0) {
                break
            }
        }
    } else {
        // With a single element, the state is that element's saved value, and the element is
        // located again in the context.
        val o = context.fold(null, countAll) as ThreadElement
        o.restore(state)
    }
}

/**
 * Update thread context state.
 *
 * Either returns NO_THREAD_ELEMENTS for 0, or wraps the count in ThreadState, or updates the single element.
 *
 * @param state Thread context state to update (null, Int, or other)
 * @return Updated state (NO_THREAD_ELEMENTS, ThreadState, or other)
 */
fun updateThreadContext(context: CoroutineContext, state: Any?): Any? {
    // A null state means the count has not been computed yet, so the context is folded to count
    // its elements.
    val state = state ?: threadContextState(context)

    // A count of 0 means there are no thread context elements
    if (state === 0) {
        // This identity check against the boxed 0 relies on small Integers being cached by the
        // JVM.
        return noThreadElements
    }

    return if (state is Int) {
        // An Int count means there are several elements, so each is updated and its prior value
        // saved into a ThreadState.
        context.fold(
            ThreadState(context, state),
            updateState
        )
    } else {
        (state as ThreadElement).update(context)
    }
}

fun threadContextState(context: CoroutineContext) = context.fold(0, stateDefault)
