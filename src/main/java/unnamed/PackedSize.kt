/*
 * Converts between Compose's IntSize and its packed long for callers that cannot use the value
 * class directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Compose's IntSize for the Java side, where the value class travels as its packed long (width in
 * the high 32 bits, height in the low 32 bits) and as the boxed IntSize where it is passed as an
 * object.
 */
object PackedSize {
    @JvmField val ZERO: Long = IntSize.Zero.packedValue

    @JvmStatic @JvmName("box")
    operator fun invoke(packed: Long): IntSize? = IntSize(packed)

    /**
     * size must be an IntSize; null or any other type makes the cast throw.
     */
    @JvmStatic
    fun unbox(size: Any?): Long = (size as IntSize).packedValue

    /**
     * For example, packed 0x00000064_00000032 gives a width of 100 and a height of 50.
     */
    @JvmStatic
    fun width(packed: Long): Int = IntSize(packed).width

    @JvmStatic
    fun height(packed: Long): Int = IntSize(packed).height
}
