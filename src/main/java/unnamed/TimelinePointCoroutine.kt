package unnamed

import kotlin.Unit
import java.util.Objects

/**
 * Emits the rect at the start offset of [rc]. Past the end of the text the previous
 * offset is used; for an offset of 0 with no text, a rect is built from a measured size.
 */
fun emitTimelinePoint(
    sink: PointSink,
    rc: IntBounds,
    fl: StateHolder,
    f: LayoutHolder,
    dn: PointResolver,
): suspend Scope.() -> Unit = {
    val a = fl.measureStyle
    val nl = f.layout
    val b = BoundsMath.start(rc.packedBounds)
    Objects.requireNonNull(dn as DefaultPointResolver)

    val rect = if (b < nl.input.text.length) {
        // When the offset is past the text, the rect of the last character is used instead.
        nl.cursorRectAt(b)
    } else if (b != 0) {
        nl.cursorRectAt(b - 1)
    } else {
        // With empty text, a placeholder is measured so the rect still has a line height.
        val size = TextMeasurer.measureSize(
            a.style,
            a.density,
            a.fontResolver,
            TextMeasurer.placeholderText,
            1,
        )
        // One pixel wide, at the origin, as tall as the measured placeholder.
        CursorRect(0f, 0f, 1f, SizeUnpacker.height(size).toFloat())
    }

    (sink as DefaultPointSink).emit(rect)
}
