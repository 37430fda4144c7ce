/*
 * Static forwarders that let Java screen code reach Kotlin top-level functions and Compose helpers
 * from one class. Each method passes its arguments to a single library call and keeps no state.
 * The exception is pack, which builds its result itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Layout, painter, range and list helpers of the compiled screens; each hands on to Compose or
 * the Kotlin standard library.
 */
public final class ComposeRuntimeKt {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private ComposeRuntimeKt() {
    }

    public static final Function3 materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    /**
     * The changed mask is always passed as 0, so no stability flags from the caller's composition
     * reach the resource lookup.
     */
    public static final Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max; otherwise clamp(1.4f,
     * 0f, 1f) gives 1f and clamp(-0.2f, 0f, 1f) gives 0f.
     */
    public static final float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A length kept within a constraint's minimum and maximum. */
    public static final int constrainedLength(int length, int min, int max) {
        // As with clamp, an empty range (min above max) throws; constrainedLength(120, 0, 100)
        // gives 100.
        return RangesKt.coerceIn(length, min, max);
    }

    /** Two floats packed in one long, the first in the high half (a Size or Offset). */
    public static final long pack(float first, float second) {
        // The mask keeps the second float's sign bit from spreading into the high half; without it
        // a negative second value would overwrite the first. pack(a, b) then unpacks as (size >>
        // 32) for a and (int) size for b.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /**
     * Gives size - 1, so an empty list yields -1; lastIndex below makes the same call.
     */
    public static final int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static final int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static final <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Never returns normally, because the library call always throws an ArithmeticException.
     */
    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
