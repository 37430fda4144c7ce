/*
 * Builds one output message from the mode and item, keeps the state's palette or type kinds in
 * step, and sends the result to the sink.
 */
package unnamed

suspend fun processMessage(
    mode: MessageMode,
    input: Palette,
    state: MultiTypeHolder,
    sink: MessageSink,
    item: Item,
) {
    val output = when (mode) {
        // In receiver mode the item is ignored, and the current state snapshot is paired with the
        // input.
        MessageMode.RECEIVER -> PaletteResult(state.snapshot(), input)
        else -> when (item) {
            is ItemAttached -> {
                // State takes the item's palette before the item is rebuilt with the new input.
                state.copyFrom(item.palette)
                ItemAttached(
                    item.typeKey,
                    item.items,
                    item.index,
                    item.count,
                    item.palette,
                    input
                )
            }

            is ItemRemoved -> {
                state.setByType(item.type, ItemKinds.REMOVED)
                // The removed type is marked in state, and the item is forwarded unchanged.
                item
            }

            is PaletteResult -> {
                state.copyFrom(item.palette)
                PaletteResult(item.palette, input)
            }
        }
    }

    sink.send(output)
}
