/*
 * Feeds each index in an IndexBits to the handler in order: the explicit indices list if present,
 * then every set bit of the two 64-bit words plus offset.
 */
package unnamed

suspend fun BitSetIndexIterator(bits: IndexBits, handler: IndexHandler) {
    val indices = bits.indices
    if (indices != null) {
        for (i in indices) {
            handler.handleInt(i)
        }
    }
    // The low word covers offset..offset+63, the high word the next 64 indices
    if (bits.lowBits != 0L) {
        for (i in 0..63) {
            val mask = 1L shl i
            if ((bits.lowBits and mask) != 0L) {
                handler.handleInt(i + bits.offset)
            }
        }
    }
    if (bits.highBits != 0L) {
        for (v in 0..63) {
            val mask = 1L shl v
            if ((bits.highBits and mask) != 0L) {
                // For example, bit 0 of highBits with offset 10 gives index 74.
                handler.handleInt(v + 64 + bits.offset)
            }
        }
    }
}
