/*
 * Holds a shared lock and factory, a suspending wait for an input event of type 6, and a modifier
 * extension that appends a SearchEffect built from its arguments.
 */
package unnamed

import android.view.InputEvent

val sharedLock = SharedLock()
val sharedFactory = FactoryHolder(ValueFactory.standard)

suspend fun awaitReadyState(context: EventScope): InputEvent {
    lateinit var event: InputEvent
    while (true) {
        event = context.awaitEvent()
        // Events of any other type are dropped and the loop waits again; it only exits by
        // returning a matching event.
        if (event.type != 6) continue
        return event
    }
}

fun UiModifier.wrapWithScope(
    autoResetInterval: IntervalSpec,
    side: Handler2,
    background: BackgroundSpec,
    enable: Boolean,
    enableInstantly: Boolean,
    externalScope: ExternalScopeSpec,
    onScroll: ComposeStateH,
): UiModifier = ModifierFactory.build(
    this,
    ComposeUtils.defaultSpec,
    SearchEffect(side, autoResetInterval, enableInstantly, onScroll, externalScope, background, enable)
)
