package unnamed

import kotlin.Unit

/**
 * Any previous value is released and cleared before the new one is emitted and stored.
 */
fun timedValueUpdate(stateHolder: ValueHolder, initialValue: Long, onChange: ComposeStateH?): suspend Scope.() -> Unit = {
    val value = stateHolder.value as LongWrapper?
    if (value != null) {
        // Emit the release of the previous value
        onChange?.emit(ReleaseWrapper(value))

        // Clear reference
        stateHolder.update(null)
    }


    // Emit and store the new value
    val next = LongWrapper(
        initialValue
    )
    onChange?.emit(next)

    stateHolder.update(next)
}
