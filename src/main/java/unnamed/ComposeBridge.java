package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Compose calls that take a Dp, or make a SkippableUpdater. Both are Kotlin value classes, and the
 * functions over them have names Java cannot write (padding-VpY3zN4, box-impl): they are called
 * here through method handles, with each Dp passed as its float value.
 */
public abstract class ComposeBridge {
    private static final MethodHandle PADDING_ALL = find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING_SYMMETRIC = find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_SIDES = find(PaddingKt.class, "padding-qDBjuR0", Modifier.class, Modifier.class, float.class, float.class, float.class, float.class);
    private static final MethodHandle PADDING_VALUES = find(PaddingKt.class, "PaddingValues-a9UjIt4", PaddingValues.class, float.class, float.class, float.class, float.class);
    private static final MethodHandle OFFSET = find(OffsetKt.class, "offset-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle SIZE = find(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle CONSTRAIN_WIDTH = find(ConstraintsKt.class, "constrainWidth-K40F9xA", int.class, long.class, int.class);
    private static final MethodHandle CONSTRAIN_HEIGHT = find(ConstraintsKt.class, "constrainHeight-K40F9xA", int.class, long.class, int.class);
    private static final MethodHandle OFFSET_CONSTRAINTS = find(ConstraintsKt.class, "offset-NN6Ew-U", long.class, long.class, int.class, int.class);
    private static final MethodHandle BOX_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);

    private static MethodHandle find(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new IllegalStateException(e);
    }

    /** {@code Modifier.padding(all)}. */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invoke(modifier, all);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.padding(horizontal, vertical)}. */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_SYMMETRIC.invoke(modifier, horizontal, vertical);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.padding(start, top, end, bottom)}. */
    public static final Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            return (Modifier) PADDING_SIDES.invoke(modifier, start, top, end, bottom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code PaddingValues(start, top, end, bottom)}. */
    public static final PaddingValues paddingValues(float start, float top, float end, float bottom) {
        try {
            return (PaddingValues) PADDING_VALUES.invoke(start, top, end, bottom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.offset(x, y)}. */
    public static final Modifier offset(Modifier modifier, float x, float y) {
        try {
            return (Modifier) OFFSET.invoke(modifier, x, y);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.size(size)}. */
    public static final Modifier size(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invoke(modifier, size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code SkippableUpdater(composer)}, boxed: what a layout node's modifier materializer receives. */
    public static final SkippableUpdater skippableUpdater(Composer composer) {
        try {
            return (SkippableUpdater) BOX_UPDATER.invoke(composer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.constrainWidth(width)}: the width kept within the constraints' bounds. */
    public static final int constrainWidth(long constraints, int width) {
        try {
            return (int) CONSTRAIN_WIDTH.invoke(constraints, width);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.constrainHeight(height)}. */
    public static final int constrainHeight(long constraints, int height) {
        try {
            return (int) CONSTRAIN_HEIGHT.invoke(constraints, height);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.offset(horizontal, vertical)}: the bounds moved by these amounts (at least 0). */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        try {
            return (long) OFFSET_CONSTRAINTS.invoke(constraints, horizontal, vertical);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
