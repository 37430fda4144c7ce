/*
 * Emits the rectangle on the quantizer fragment view model's region flow.
 */
package unnamed

import kotlin.Unit
import android.graphics.Rect
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment

suspend fun QuantizerRectCoroutine(fragment: QuantizerFragment, rect: Rect): Unit {
    fragment.getViewModel().regionFlow.emit(rect)
}
