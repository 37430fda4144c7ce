package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import kotlinx.coroutines.flow.StateFlow

/*
 * The types LambdaDispatcher's branches cast their owner, captured value or emitted value to, where
 * neither a library nor the tree has them under another name: just the members those branches use.
 */

/** Handles the events of label 2; its config gives label 3 the threshold of a forwarded move. */
interface EventProcessor {
    val config: Config

    fun handle(context: EventContext, event: ProcessorEvent)

    interface Config {
        val threshold: Float
    }

    companion object {
        fun handle(processor: EventProcessor, context: EventContext, event: ProcessorEvent) {
            processor.handle(context, event)
        }
    }
}

/** What an EventProcessor handles an event in. */
interface EventContext

/** An event an EventProcessor handles. */
interface ProcessorEvent

/** Maps each item of label 4 to the value emitted in its place. */
fun interface ItemMapper {
    fun map(item: MappedItem): Any?
}

/** An item label 4 maps. */
interface MappedItem

/** Decides which numbers label 5 lets through. */
fun interface IntFilter {
    fun accepts(number: Int): Boolean
}

/** Turns each value of label 7 into the one emitted. */
fun interface ValueTransform {
    fun transform(value: Any?): Any?
}

/** Label 6 navigates only while enabled holds true. */
interface NavigationState {
    val enabled: StateFlow<Boolean>
}

/**
 * A profile is selected (label 15): ProfilesViewModel.pendingState's ReadyState, the state
 * createWallpaperProfile sets too.
 */
typealias ProfileSelected = ReadyState

/** No saved profile matches the settings: pendingState's PENDING, when createWallpaperProfile may run. */
val NoProfileSelected: Marker8 = PendingCreationState.PENDING

/**
 * The profile without what only names it (id, name, description, dates), so two profiles with the
 * same theme settings compare equal.
 */
fun normalizedProfile(profile: ThemeProfile): ThemeProfile =
    profile.copy(id = "", name = "", description = null, createdAt = java.time.Instant.EPOCH, updatedAt = java.time.Instant.EPOCH)
