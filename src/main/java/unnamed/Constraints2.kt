/*
 * Lets Java code read and build Compose layout constraints from their packed long form. Each
 * getter wraps the long back into Constraints and reads one property, unbox casts the boxed form,
 * and copy rebuilds the constraints, keeping only the bounds that a bit mask selects.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's layout Constraints for the Java side, where the value class travels as its packed
 * long and, in measure lambdas, as the boxed Constraints.
 */
object Constraints2 {
    /**
     * Fails with an exception on anything but a boxed Constraints, null included.
     */
    @JvmStatic @JvmName("unbox")
    fun unbox(constraints: Any?): Constraints = constraints as Constraints

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    /**
     * Value-class equality compares the packed longs, so this is true exactly when all four bounds
     * match.
     */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

    /**
     * Constraints.copy as compiled callers call it: each set bit of [defaults] (1 minWidth,
     * 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound of [constraints].
     */
    @JvmStatic @JvmName("copy")
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints {
        // Example: defaults 5 (bits 1 and 4) keeps the source's minWidth and minHeight and takes
        // maxWidth and maxHeight from the arguments, while defaults 15 rebuilds the same
        // constraints whatever the arguments are.
        val source = Constraints(constraints)
        return source.copy(
            if (defaults and 1 != 0) source.minWidth else minWidth,
            if (defaults and 2 != 0) source.maxWidth else maxWidth,
            if (defaults and 4 != 0) source.minHeight else minHeight,
            if (defaults and 8 != 0) source.maxHeight else maxHeight,
        )
    }
}
