/*
 * A suspend function object that collects ColorPicker's override flow for an activity. It skips
 * the value present when collection starts and passes each later one to an ActionDispatcher2 built
 * from the activity and 1.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * Follows the colour overrides for the lifetime of a themed activity. The value at start is the
 * one the activity already applied in onCreate, so only later changes are handed on (recreating
 * the activity when new overrides arrive).
 */
class ColorObserverCoroutine(
    val colorPicker: ColorPicker,
    val activity: ThemedActivity,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A state flow never completes, so this suspends until the launching scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (colorPicker.colors as Flow<Any?>).drop(1).collect(ActionDispatcher2(activity, 1))
    }
}
