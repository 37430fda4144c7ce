/*
 * Turns keyboard commands sent to a channel of capacity Int.MAX_VALUE into InputMethodManager
 * calls for one view. runInputLoop is a resumable loop that suspends in the channel iterator's
 * hasNext. For each command it receives, it drains whatever else is already queued with tryReceive
 * and collapses the batch into at most one input restart and one show or hide. While the view
 * lacks focus, commands are read and dropped. The loop returns Unit when hasNext yields false.
 */
package unnamed

import kotlin.Unit
import android.view.View

class SoftKeyboardController(@JvmField val view: View) : InputConnectionProvider {
    @JvmField val inputMethodHolder: InputMethodHolder = InputMethodHolder(view.context)
    @JvmField val inputChannel: CommandChannel =
        CoroutineUtils.createChannel(Int.MAX_VALUE, null, 6) as CommandChannel
    @JvmField var focusedFlag: Boolean = false

    @JvmField var imeAction: UnaryCallback = ImeDefaults.initialImeAction
    @JvmField var imeOptions: UnaryCallback = ImeDefaults.initialImeOptions
    @JvmField var textFieldValue: EditorValue = EditorValue("", TextRanges.zero, 4)
    @JvmField var handleState: ImeConfig = ImeConfig.Default
    @JvmField var pendingRequests: ArrayList<Any?> = ArrayList()

    @JvmField val stateHolder: LazyValue = LazyFactory.create(IndexedLambda(this, 19))

    fun restartInput() {
        inputMethodHolder.inputMethodManager().restartInput(view)
    }

    fun runInputLoop(continuation: CoroutineContinuation): Any? {
        var controller = this
        val frame: InputLoopContinuation
        // A continuation of this loop with the top label bit set is a resume and is reused after
        // that bit is cleared; anything else gets a new frame wrapping the caller.
        if (continuation is InputLoopContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = InputLoopContinuation(this, continuation)
        }
        var result: Any? = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val iterator: CommandIterator
        when (frame.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                iterator = CommandIterator(inputChannel)
                // controller and iterator are saved in the frame before every hasNext so that
                // label 1 can restore them.
                frame.controller = controller
                frame.iterator = iterator
                frame.label = 1
                result = iterator.hasNext(frame)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                iterator = frame.iterator
                controller = frame.controller
                CoroutineUtils.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        do {
            // hasNext returning false ends the loop with Unit.
            if (!(result as Boolean)) {
                return Unit
            }
            var channel = iterator.next() as KeyboardCommand?
            if (controller.view.isFocused) {
                var channelOld: Boolean? = null
                var channelNew: Boolean? = null

                // Collapse every command already queued into one restart flag and one visibility flag
                while (channel != null) {
                    // Ordinal 0 sets restart and visibility to true, ordinal 1 sets both to false,
                    // and ordinals 2 and 3 set visibility from whether the command is ShowKeyboard
                    // unless a false restart was recorded. After ordinal 1, a later ordinal 2 or 3
                    // command is ignored, so the batch hides.
                    when (channel.ordinal) {
                        0 -> {
                            channelOld = true
                            channelNew = channelOld
                        }

                        1 -> {
                            channelOld = false
                            channelNew = channelOld
                        }

                        2, 3 -> {
                            if (channelOld != false) {
                                channelNew = channel == KeyboardCommand.ShowKeyboard
                            }
                        }
                    }
                    channel = ChannelResults.valueOrNull(controller.inputChannel.tryReceive()) as KeyboardCommand?
                }

                // A true restart runs before the show or hide, and a false one runs after it.
                if (channelOld == true) {
                    controller.restartInput()
                }
                if (channelNew != null) {
                    if (channelNew) {
                        controller.inputMethodHolder.inputMethodManager().showSoftInput(controller.view, 0)
                    } else {
                        controller.inputMethodHolder.inputMethodManager()
                            .hideSoftInputFromWindow(controller.view.windowToken, 0)
                    }
                }
                if (channelOld == false) {
                    controller.restartInput()
                }
            } else {
                // Not focused: drop every queued command
                var received: Any?
                do {
                    // tryReceive does not suspend; the loop stops at the first FailedResult.
                    received = controller.inputChannel.tryReceive()
                } while (received !is FailedResult)
            }
            frame.controller = controller
            frame.iterator = iterator
            frame.label = 1
            // A hasNext that returns at once keeps the loop going without leaving the method.
            result = iterator.hasNext(frame)
        } while (result !== suspended)
        return suspended
    }
}
