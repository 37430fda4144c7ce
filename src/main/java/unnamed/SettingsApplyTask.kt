/*
 * One task object whose behaviour depends on a mode chosen by the constructor. Mode 0 toggles a
 * selection item, mode 1 sets saved text when the flag is set, and mode 2 updates a colour view
 * model's selected option. Any other mode applies new remote settings to a connection. invoke
 * returns true for mode 0 and Unit otherwise, sending all other modes through apply.
 */
package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsApplyTask : () -> Any {
    val mode: Int
    val receiver: Any
    val argument: Any
    val flag: Boolean

    constructor(target: SelectionTarget, item: SelectionItem, checked: Boolean) {
        mode = 0
        receiver = target
        argument = item
        flag = checked
    }

    /**
     * The caller picks the mode, so receiver and argument must match the casts that mode makes in
     * apply, or a ClassCastException follows.
     */
    constructor(receiver: Any, flag: Boolean, argument: Any, mode: Int) {
        this.mode = mode
        this.receiver = receiver
        this.flag = flag
        this.argument = argument
    }

    constructor(flag: Boolean, owner: SavedStateOwner, text: String) {
        mode = 1
        this.flag = flag
        receiver = owner
        argument = text
    }

    fun apply() {
        when (mode) {
            1 -> {
                if (flag) {
                    (receiver as SavedStateOwner).textInput.setText(argument as String)
                }
            }
            // Selects the option when flag is false and clears the selection to null when flag is
            // true.
            2 -> {
                (receiver as ColorViewModel).selectedOption.update(if (!flag) argument as ColorOption else null)
            }
            else -> {
                val reader = receiver as SettingsReader
                // When false, the new settings are merged over the current remote settings; when
                // true, they replace them outright.
                val clearPrevious = flag
                var settings = argument as BitFlagArray

                val newSettings = Ref.ObjectRef<BitFlagArray>()
                val connection = reader.connection
                var delta = 0L
                var streams: Array<DataStream>? = null
                // The frame writer lock is taken outside the connection lock, so the settings
                // frame is sent in the same order as the state changes.
                synchronized(connection.frameWriter) {
                    synchronized(connection) {
                        val previous = connection.remoteSettings
                        if (!clearPrevious) {
                            settings = BitFlagArray().apply {
                                merge(previous)
                                merge(settings)
                            }
                        }
                        newSettings.element = settings
                        // Difference in getValueOrDefault between the new and old settings; for
                        // example, old 100 and new 150 give a delta of 50.
                        delta = settings.getValueOrDefault().toLong() - previous.getValueOrDefault()
                        // Streams are copied only when the value changed and some streams exist,
                        // so the window update below runs on that copy outside both locks.
                        if (delta != 0L && !connection.activeStreams.isEmpty()) {
                            streams = connection.activeStreams.values.toTypedArray<DataStream>()
                        }

                        connection.remoteSettings = newSettings.element
                        TaskQueues.schedule(connection.listenerQueue, "${connection.name} onSettings",
                                ConnectionTask(connection, newSettings, 4))
                    }

                    try {
                        connection.frameWriter.sendSettings(newSettings.element)
                    } catch (e: IOException) {
                        // A failed write shuts the connection down with PROTOCOL_ERROR for both
                        // codes.
                        connection.shutdown(FailureCode.PROTOCOL_ERROR, FailureCode.PROTOCOL_ERROR, e)
                    }
                }

                val affected = streams
                if (affected != null) {
                    for (stream in affected) {
                        // Each stream's window is shifted under its own lock, and waiters are
                        // woken only when it grows: a delta of 50 adds 50 and notifies, while a
                        // delta of -20 subtracts without notifying.
                        synchronized(stream) {
                            stream.writeWindow += delta
                            if (delta > 0L) (stream as Object).notifyAll()
                        }
                    }
                }
            }
        }
    }

    override fun invoke(): Any = when (mode) {
        0 -> {
            // toggle receives the inverse of flag.
            SelectionActions.toggle(receiver as SelectionTarget, argument as SelectionItem, !flag)
            true
        }
        else -> {
            apply()
            Unit
        }
    }
}
