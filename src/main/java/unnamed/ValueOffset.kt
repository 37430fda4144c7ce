/*
 * Converts Compose Offsets to and from packed longs for Java code, and computes on the packed
 * form. The suppressed errors are the compiler's visibility checks, which lets the file use
 * Compose members hidden from other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset for the Java side, where the value class travels as its packed long (x in the
 * high 32 bits, y in the low 32 bits) and as the boxed Offset where it is passed as an object.
 */
object ValueOffset {
    @JvmField val ZERO: Long = Offset.Zero.packedValue
    @JvmField val UNSPECIFIED: Long = Offset.Unspecified.packedValue

    /** Boxes a packed offset; Kotlin callers write ValueOffset(packed). */
    @JvmStatic @JvmName("box")
    operator fun invoke(packed: Long): Offset? = Offset(packed)

    /**
     * A null or non-Offset argument makes the cast throw.
     */
    @JvmStatic
    fun unbox(offset: Any?): Long = (offset as Offset).packedValue

    @JvmStatic
    fun getX(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = Offset(packed).y

    @JvmStatic
    fun add(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

    /**
     * Compares the packed bits, so two Unspecified offsets are equal even though NaN is not equal
     * to NaN.
     */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

    @JvmStatic
    fun format(packed: Long): String = Offset(packed).toString()
}
