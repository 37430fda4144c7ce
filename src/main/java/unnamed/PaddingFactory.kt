/*
 * Builds PaddingValues from four plain floats, wrapping each as Dp in the order start, top, end,
 * bottom; for example, 16, 8, 16, 8 gives 16 dp sides and 8 dp top and bottom.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * Compose's PaddingValues for the Java side, which passes the four sides as plain dp floats.
 */
object PaddingFactory {
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
