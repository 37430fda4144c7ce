/*
 * Runs a fling on the drag controller using one axis of the packed size, then writes the adjusted
 * result back into the anchor's value along that same axis.
 */
package unnamed

import kotlin.Unit

class SliderAnimationLambda(
        private val owner: DragController,
        private val anchor: OffsetHolder,
        private val size: Long) : suspend (Any?) -> Unit {
        override suspend fun invoke(event: Any?) {
                val horizontal = Handler2.Horizontal
                val adapter = MotionAdapter(owner, event as MotionScope, 4)
                val delegate = ScrollDelegate(owner, adapter)
                val holder = anchor
                val start = holder.value
                // Only the component of size that matches the orientation is used, and it passes
                // through adjust before the fling.
                val distance = owner.adjust(
                        if (owner.orientation == horizontal) VelocityVector.xOf(size) else VelocityVector.yOf(
                                size
                        )
                )
                val flung = owner.animator.fling(delegate, distance)
                val consumed = owner.adjust((flung as Number).toFloat())
                val orientation = owner.orientation
                var y = 0.0f
                var mask = 1
                var x = consumed
                // Horizontal keeps the consumed distance in x with mask 2; vertical moves it to y,
                // zeroes x and keeps mask 1, and start is then copied with these values.
                if (orientation == horizontal) {
                        mask = 2
                } else {
                        y = x
                        x = 0.0f
                }
                holder.value = VelocityVector.copy(start, x, y, mask)
        }
}
