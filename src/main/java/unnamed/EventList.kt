package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The events of one process lifecycle callback (ProcessLifecycleEvents): a shared flow of Unit,
 * one emission per callback, seen by the collectors present at that moment (no replay).
 */
class EventList : MutableSharedFlow<Unit> by MutableSharedFlow()
