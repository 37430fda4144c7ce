/*
 * Lets Java code build Compose layout modifiers from raw floats. Each function wraps its floats in
 * Dp and calls the matching Compose extension, chaining onto the modifier it is given.
 * wrapContentHeight is the exception and always starts from the empty Modifier. The two fields are
 * built once and shared by every caller.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's size modifiers for the Java side, which passes dimensions as plain dp floats.
 */
object SizeModifiers {
    /** Modifier.fillMaxSize() */
    @JvmField val FILL: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth() */
    @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()

    /**
     * Returns the extended chain; the modifier passed in keeps its own value.
     */
    @JvmStatic
    fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * One value sets both width and height, e.g. 48f gives a 48 dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** heightIn as compiled callers call it: bit 1 of [defaults] leaves min, bit 2 max unspecified. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /**
     * Only the maximum is set and the minimum keeps heightIn's default, so the content may end up
     * shorter than max.
     */
    @JvmStatic
    fun maxHeight(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = Dp(max))

    /**
     * With unbounded true the content may measure taller than the incoming maximum height; align
     * places it vertically within the available space.
     */
    @JvmStatic
    fun wrapContentHeight(align: Alignment.Vertical, unbounded: Boolean): Modifier =
        Modifier.wrapContentHeight(align, unbounded)
}
