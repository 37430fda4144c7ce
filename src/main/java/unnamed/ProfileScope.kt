/*
 * Keeps the app bar's collapse in Compose snapshot state and drives it from nested scrolling.
 * AppBarState holds the limit, the current offset and the content offset. ProfileScope's
 * connection collapses the bar in onPreScroll before the content moves up, and expands it in
 * onPostScroll with downward scroll the content left over.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The saved collapse state of the profile details screen's app bar (as Material 3's TopAppBarState):
 * how far it may collapse, how far it has, and how far the content has scrolled.
 */
class AppBarState(heightOffsetLimit: Float, heightOffset: Float, contentOffset: Float) {
    var heightOffsetLimit by mutableFloatStateOf(heightOffsetLimit)
    private val offset = mutableFloatStateOf(heightOffset)

    /** Kept between the limit (fully collapsed) and 0 (fully expanded). */
    var heightOffset: Float
        get() = offset.floatValue
        set(value) {
            // heightOffsetLimit is 0 or below: with limit -200, a value of -250 becomes -200 and
            // 30 becomes 0; coerceIn throws if the limit is above 0.
            offset.floatValue = value.coerceIn(heightOffsetLimit, 0f)
        }
    var contentOffset by mutableFloatStateOf(contentOffset)

    companion object {
        // SAVER restores in the saved order: limit, offset, content offset. The constructor sets
        // the offset without the clamp.
        @JvmField
        val SAVER: Saver<AppBarState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { AppBarState(it[0], it[1], it[2]) })
    }
}

/**
 * Exit-until-collapsed scrolling of the app bar: scrolling the content up first collapses the bar,
 * scrolling down expands it again once the content is back at its top.
 */
class ProfileScope(@JvmField val state: AppBarState) {
    @JvmField
    val contentShape: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Downward scrolls go to the content first, so the bar expands only in onPostScroll.
            if (available.y > 0f) return Offset.Zero
            val previous = state.heightOffset
            state.heightOffset = previous + available.y
            // Take offset -50, limit -200 and available -30: the offset becomes -80 and the whole
            // -30 is reported consumed. Once at the limit the offset no longer changes, and
            // Offset.Zero leaves the scroll to the content.
            return if (previous != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            state.contentOffset += consumed.y
            if (available.y < 0f || consumed.y < 0f) {
                val previous = state.heightOffset
                state.heightOffset = previous + consumed.y
                return Offset(0f, state.heightOffset - previous)
            }
            // Scroll the content could not use expands the bar: offset -80 with 100 available goes
            // to 0 and returns (0, 80).
            if (available.y > 0f) {
                val previous = state.heightOffset
                state.heightOffset = previous + available.y
                return Offset(0f, state.heightOffset - previous)
            }
            return Offset.Zero
        }
    }
}
