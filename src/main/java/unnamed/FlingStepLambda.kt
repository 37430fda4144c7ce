/*
 * Detects a drag. It waits for a first press and follows that pointer until its movement passes a
 * slop that depends on the pointer type. It then reports the drag start and the movement beyond
 * the slop, and hands tracking to DragGestures.drag, ending with onDragEnd or onDragCancel from
 * that call's Boolean result. invokeSuspend is a resumable state machine: label picks the resume
 * point after each suspension, and step drives an inner loop. Before every suspending call the
 * working locals are copied into the fields, and the matching label branch copies them back, so
 * label and those fields must be written together.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class FlingStepLambda(
    @JvmField val onDragStart: UnaryCallback,
    @JvmField val onDrag: Function2<Any?, Any?, Any?>,
    @JvmField val onDragCancel: Action,
    @JvmField val onDragEnd: Action,
    completion: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields mirror the locals of invokeSuspend across suspensions; pointerScope also
     * carries the scope passed to invoke or create.
     */
    @JvmField var touchSlop: Float = 0f
    @JvmField var gestureScope: PointerAwaitScope? = null
    @JvmField var overSlopRef: LongHolder? = null
    @JvmField var axis: AxisSpec? = null
    @JvmField var pointerScope: Any? = null
    @JvmField var down: PointerChange? = null
    @JvmField var label: Int = 0
    @JvmField var totalCross: Float = 0f
    @JvmField var totalMain: Float = 0f
    @JvmField var pointerIdRef: LongHolder? = null
    @JvmField var dragEvent: PointerChange? = null
    @JvmField var mainAxisOnly: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // A fresh instance per call keeps label at 0 and lets the scope reach invokeSuspend
        // through pointerScope.
        val lambda = FlingStepLambda(onDragStart, onDrag, onDragCancel, onDragEnd, continuation as CoroutineContinuation)
        lambda.pointerScope = scope as PointerAwaitScope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        lateinit var scope: PointerAwaitScope
        lateinit var firstDown: PointerChange
        lateinit var overSlop: LongHolder
        lateinit var trackedId: LongHolder
        lateinit var currentAxis: AxisSpec
        lateinit var pendingEvent: PointerChange
        var slop = 0f
        var main = 0f
        var cross = 0f
        var onMainAxisOnly = 0
        var received: Any? = null
        var drag: PointerChange? = null
        var dragCompleted: Any? = null
        // Steps: 0 first down received, 1 slop search start, 2 await next event, 3 event received,
        // 4 final pass handled, 5 slop search done, 6 drag finished
        var step: Int
        // Label 0 starts the gesture; labels 1 to 4 resume after awaitFirstDown, awaitNextEvent,
        // the final-pass wait and the drag, and map to steps 0, 3, 4 and 6.
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                scope = pointerScope as PointerAwaitScope
                pointerScope = scope
                label = 1
                received = PointerGestures.awaitFirstDown(scope, false, this)
                if (received === suspended) {
                    return suspended
                }
                step = 0
            }
            1 -> {
                scope = pointerScope as PointerAwaitScope
                CoroutineUtils.throwOnFailure(result)
                // received carries the first down into step 0, just as the direct return path
                // does.
                received = result
                step = 0
            }
            2 -> {
                cross = totalCross
                main = totalMain
                slop = touchSlop
                onMainAxisOnly = mainAxisOnly
                trackedId = pointerIdRef!!
                currentAxis = axis!!
                overSlop = overSlopRef!!
                firstDown = down!!
                scope = pointerScope as PointerAwaitScope
                CoroutineUtils.throwOnFailure(result)
                received = result
                // Resumes with the new pointer event; dragEvent is not restored here because only
                // step 4 reads it, through pendingEvent.
                step = 3
            }
            3 -> {
                cross = totalCross
                main = totalMain
                slop = touchSlop
                onMainAxisOnly = mainAxisOnly
                pendingEvent = dragEvent!!
                trackedId = pointerIdRef!!
                currentAxis = axis!!
                overSlop = overSlopRef!!
                firstDown = down!!
                scope = pointerScope as PointerAwaitScope
                CoroutineUtils.throwOnFailure(result)
                // The final-pass wait yields nothing that is used; step 4 only checks whether
                // pendingEvent was consumed in the meantime.
                step = 4
            }
            4 -> {
                CoroutineUtils.throwOnFailure(result)
                // dragCompleted holds the Boolean from DragGestures.drag, which the last branch
                // reads.
                dragCompleted = result
                step = 6
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    firstDown = received as PointerChange
                    // overSlop starts at zero and is set only once the slop is exceeded, so it
                    // holds the movement past the slop that onDrag receives.
                    overSlop = LongHolder()
                    overSlop.value = PackedOffset.zero
                    step = 1
                }

                1 -> {
                    val pointerId = firstDown.id
                    val pointerType = firstDown.type
                    val handler = scope as PointerHandlerCoroutine
                    // If the pointer is already up in the current event there is nothing to drag:
                    // step 5 with a null drag returns Unit without calling any callback.
                    if (DragGestures.isPointerUp(handler.inputNode.currentEvent, pointerId)) {
                        drag = null
                        step = 5
                    } else {
                        // The slop depends on the pointer type, and the running totals restart at
                        // zero for each search.
                        slop = DragGestures.pointerSlop(handler.inputNode.viewConfiguration, pointerType)
                        trackedId = LongHolder()
                        trackedId.value = pointerId
                        onMainAxisOnly = 0
                        main = 0f
                        cross = 0f
                        currentAxis = DragGestures.defaultAxis
                        step = 2
                    }
                }

                2 -> {
                    // Every working local is saved before suspending so that label 2 can restore
                    // it.
                    pointerScope = scope
                    down = firstDown
                    overSlopRef = overSlop
                    gestureScope = scope
                    axis = currentAxis
                    pointerIdRef = trackedId
                    dragEvent = null
                    mainAxisOnly = onMainAxisOnly
                    touchSlop = slop
                    totalMain = main
                    totalCross = cross
                    label = 2
                    received = PointerAwaitScope.awaitNextEvent(scope, null, this, 1, null)
                    if (received === suspended) {
                        return suspended
                    }
                    step = 3
                }

                3 -> {
                    // Finds the change for the tracked pointer; the first matching id wins.
                    val changes = (received as PointerEventData).changes
                    val size = changes.size
                    var index = 0
                    var match: Any? = null
                    while (index < size) {
                        val candidate = changes[index]
                        if (PointerIds.same((candidate as PointerChange).id, trackedId.value)) {
                            match = candidate
                            break
                        }
                        index++
                    }
                    val change = match as PointerChange?
                    drag = change
                    // A missing change, or one another handler already consumed, ends the search
                    // with no drag, and step 5 then returns Unit.
                    if (change == null || change.isConsumed()) {
                        drag = null
                        step = 5
                    } else if (RangeMath.isReleased(change)) {
                        // The tracked pointer went up: follow another pressed pointer if there is one
                        val pressedSize = changes.size
                        var pressedIndex = 0
                        var pressedMatch: Any? = null
                        while (pressedIndex < pressedSize) {
                            val candidate = changes[pressedIndex]
                            if ((candidate as PointerChange).pressed) {
                                pressedMatch = candidate
                                break
                            }
                            pressedIndex++
                        }
                        val pressed = pressedMatch as PointerChange?
                        if (pressed == null) {
                            drag = null
                            step = 5
                        } else {
                            // Switching to another pressed pointer keeps the accumulated totals
                            // and waits for that pointer's next event.
                            trackedId.value = pressed.id
                            step = 2
                        }
                    } else {
                        val position = change.position
                        val previousPosition = change.previousPosition
                        val mapper = currentAxis as AxisMapper
                        // The axis mapper splits each move into main and cross components, which
                        // are added to the running totals.
                        val mainDelta = mapper.mainAxis(position) - mapper.mainAxis(previousPosition)
                        val crossDelta = mapper.crossAxis(position) - mapper.crossAxis(previousPosition)
                        val newMain = main + mainDelta
                        val newCross = cross + crossDelta
                        // Distance is the absolute main total when onMainAxisOnly is nonzero,
                        // otherwise the length of the combined offset; if the mapper places totals
                        // main 3 and cross 4 as x 3 and y 4, the distance is 5.
                        val distance = if (onMainAxisOnly != 0) {
                            Math.abs(newMain)
                        } else {
                            PackedOffset.length(mapper.toOffset(newMain, newCross))
                        }
                        // Below the slop, the code waits for the Final pass of the same event, and
                        // step 4 then checks whether anything consumed the change in between.
                        if (distance < slop) {
                            pointerScope = scope
                            down = firstDown
                            overSlopRef = overSlop
                            gestureScope = scope
                            axis = mapper
                            pointerIdRef = trackedId
                            dragEvent = change
                            mainAxisOnly = onMainAxisOnly
                            touchSlop = slop
                            totalMain = newMain
                            totalCross = newCross
                            label = 3
                            val handler = scope as PointerHandlerCoroutine
                            if (handler.awaitEvent(EventPass.Final, this) === suspended) {
                                return suspended
                            }
                            // Reached only when the final-pass wait did not suspend; copies the
                            // new totals into the locals the same way label 3 would.
                            main = newMain
                            cross = newCross
                            currentAxis = mapper
                            pendingEvent = change
                            step = 4
                        } else {
                            // Main-axis-only mode keeps the movement beyond the slop along its
                            // sign: newMain -7 with slop 2 gives -7 minus (-1 times 2), which is
                            // -5.
                            val overSlopOffset = if (onMainAxisOnly != 0) {
                                mapper.toOffset(newMain - Math.signum(newMain) * slop, newCross)
                            } else {
                                // Otherwise the offset is combined with its unit direction scaled
                                // by the slop: offset (3, 4) has distance 5 and direction (0.6,
                                // 0.8), and slop 2 scales that to (1.2, 1.6).
                                val offset = mapper.toOffset(newMain, newCross)
                                PackedOffset.combine(
                                    offset,
                                    PackedOffset.scale(
                                        Offsets.offsetOf(PackedOffset.xOf(offset) / distance, PackedOffset.yOf(offset) / distance),
                                        slop
                                    )
                                )
                            }
                            // The change is consumed before the result is stored, and step 5
                            // relies on the consumed state to know the slop was passed.
                            change.consume()
                            overSlop.value = overSlopOffset
                            if (change.isConsumed()) {
                                step = 5
                            } else {
                                // If consuming did not take effect, the totals restart at zero and
                                // the search waits for the next event.
                                main = 0f
                                cross = 0f
                                step = 2
                            }
                        }
                    }
                }

                4 -> {
                    // A change consumed during the Final pass ends the search without a drag.
                    if (pendingEvent.isConsumed()) {
                        drag = null
                        step = 5
                    } else {
                        step = 2
                    }
                }

                5 -> {
                    val found = drag
                    // An unconsumed change restarts the slop search from step 1; only a consumed
                    // change, set in step 3, starts the drag.
                    if (found != null && !found.isConsumed()) {
                        step = 1
                    } else if (found != null) {
                        // onDragStart gets the change's position, and onDrag gets the same change
                        // with the movement past the slop, before DragGestures.drag tracks the
                        // rest.
                        onDragStart.invoke(PackedOffset(found.position))
                        onDrag.invoke(found, PackedOffset(overSlop.value))
                        val pointerId = found.id
                        val callback = DragCallbackLambda(onDrag, 0)
                        // References are cleared before the long drag suspension, because resuming
                        // at label 4 needs only dragCompleted.
                        pointerScope = null
                        down = null
                        overSlopRef = null
                        gestureScope = null
                        axis = null
                        pointerIdRef = null
                        dragEvent = null
                        label = 4
                        // DragGestures.drag follows this pointer id and forwards moves through a
                        // DragCallbackLambda wrapping onDrag.
                        dragCompleted = DragGestures.drag(scope, pointerId, callback, this)
                        if (dragCompleted === suspended) {
                            return suspended
                        }
                        step = 6
                    } else {
                        return Unit
                    }
                }

                else -> {
                    // A false result from DragGestures.drag means cancel and true means a normal
                    // end; either way the lambda completes with Unit.
                    if (!(dragCompleted as Boolean)) {
                        onDragCancel.run()
                    } else {
                        onDragEnd.run()
                    }
                    return Unit
                }
            }
        }
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = FlingStepLambda(onDragStart, onDrag, onDragCancel, onDragEnd, completion)
        // create stores the scope the same way invoke does and leaves the call to invokeSuspend to
        // its caller.
        lambda.pointerScope = value
        return lambda
    }
}
