/*
 * Emits the value under the key into the holder's content.
 */
package unnamed

suspend fun emitValue(holder: ValueHolder, key: SuspendAction, value: Any) {
    holder.content.emit(key, value)
}
