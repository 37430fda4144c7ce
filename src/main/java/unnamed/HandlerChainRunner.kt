@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

class HandlerChainRunner : HandlerSource {
    val handlers = MutableVector(arrayOfNulls<ScopedBase>(16), 0)

    suspend fun run(input: Rect?) {
        // Size and backing array are read once, so the loop covers only the handlers present at
        // that moment.
        val size = handlers.size
        if (size <= 0) {
            return
        }
        val content = handlers.content

        for (index in 0 until size) {
            val handler = content[index] as ScopedBase
            // Handlers with no target, or whose target is not attached, are skipped.
            val h = handler.target ?: continue
            if (!h.isAttached) {
                continue
            }

            // Without an explicit area, the target's whole size is requested
            val ctx = input ?: h.size.toSize().toRect()
            // When no parent is set, no one takes the request.
            val parent = handler.parent ?: continue
            parent.bringChildIntoView(h) { ctx }
        }
    }
}
