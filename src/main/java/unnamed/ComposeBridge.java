/*
 * Gives Java callers plain static methods for Compose functions whose parameters or results are
 * value classes (Dp, Color, Constraints, IntSize, TextRange and others) and whose names Java
 * cannot spell. Every target is resolved once into a MethodHandle through the public lookup when
 * the class initializes. Each wrapper then invokes its handle with the raw float or packed long
 * and casts the result back. Failures pass through rethrow, which lets runtime exceptions and
 * errors out unchanged and wraps checked ones, so callers see only unchecked throwables. Handles
 * for top-level functions take any receiver as their first argument, and virtual handles take the
 * instance first.
 */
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
    /**
     * Handles are resolved in static initializers, so a missing target throws LinkageError while
     * the class initializes and leaves the whole class unusable, not just one wrapper. Every Dp
     * parameter is declared as float, the form in which the value class is passed.
     */
    private static final MethodHandle PADDING_ALL = find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle PADDING_SYMMETRIC = find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_SIDES = find(PaddingKt.class, "padding-qDBjuR0", Modifier.class, Modifier.class, float.class, float.class, float.class, float.class);
    /**
     * This handle has no receiver: it builds a PaddingValues straight from four dp floats.
     */
    private static final MethodHandle PADDING_VALUES = find(PaddingKt.class, "PaddingValues-a9UjIt4", PaddingValues.class, float.class, float.class, float.class, float.class);
    private static final MethodHandle OFFSET = find(OffsetKt.class, "offset-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle SIZE = find(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    /**
     * Constraints travel as their packed long; these functions are top-level, so the constraints
     * value is their first parameter and the int amounts follow.
     */
    private static final MethodHandle CONSTRAIN_WIDTH = find(ConstraintsKt.class, "constrainWidth-K40F9xA", int.class, long.class, int.class);
    private static final MethodHandle CONSTRAIN_HEIGHT = find(ConstraintsKt.class, "constrainHeight-K40F9xA", int.class, long.class, int.class);
    private static final MethodHandle OFFSET_CONSTRAINTS = find(ConstraintsKt.class, "offset-NN6Ew-U", long.class, long.class, int.class, int.class);
    /**
     * box-impl is a static factory from the raw value to the boxed object, whereas unbox-impl is
     * an instance method, so its handle takes the boxed object as receiver and returns the raw
     * value.
     */
    private static final MethodHandle BOX_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);
    private static final MethodHandle UNBOX_UPDATER = virtual(SkippableUpdater.class, "unbox-impl", Composer.class);
    private static final MethodHandle BOX_INT_SIZE = find(androidx.compose.ui.unit.IntSize.class, "box-impl", androidx.compose.ui.unit.IntSize.class, long.class);
    private static final MethodHandle BOX_INT_OFFSET = find(androidx.compose.ui.unit.IntOffset.class, "box-impl", androidx.compose.ui.unit.IntOffset.class, long.class);
    private static final MethodHandle BOX_TRANSFORM_ORIGIN = find(androidx.compose.ui.graphics.TransformOrigin.class, "box-impl", androidx.compose.ui.graphics.TransformOrigin.class, long.class);
    /**
     * Virtual handles on Arrangement are always invoked with Arrangement.INSTANCE as the receiver.
     */
    private static final MethodHandle SPACED_BY_HORIZONTAL = virtual(androidx.compose.foundation.layout.Arrangement.class, "spacedBy-D5KLDUw", androidx.compose.foundation.layout.Arrangement.Horizontal.class, float.class, androidx.compose.ui.Alignment.Horizontal.class);
    private static final MethodHandle UNBOX_COLOR = virtual(androidx.compose.ui.graphics.Color.class, "unbox-impl", long.class);
    /**
     * align and localPositionOf take and return packed longs (IntSize, IntOffset, Offset) around
     * their object parameters.
     */
    private static final MethodHandle ALIGN = virtual(androidx.compose.ui.Alignment.class, "align-KFBX0sM", long.class, long.class, long.class, androidx.compose.ui.unit.LayoutDirection.class);
    private static final MethodHandle SPACED_BY = virtual(androidx.compose.foundation.layout.Arrangement.class, "spacedBy-0680j_4", androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.class, float.class);
    private static final MethodHandle LOCAL_POSITION_OF = virtual(androidx.compose.ui.layout.LayoutCoordinates.class, "localPositionOf-R5De75A", long.class, androidx.compose.ui.layout.LayoutCoordinates.class, long.class);

    private static final MethodHandle BOX_TEXT_ALIGN = find(androidx.compose.ui.text.style.TextAlign.class, "box-impl", androidx.compose.ui.text.style.TextAlign.class, int.class);
    /**
     * The parameter order is colour, spec, label, finished listener, composer, changed flags and
     * default mask.
     */
    private static final MethodHandle ANIMATE_COLOR = find(androidx.compose.animation.SingleValueAnimationKt.class, "animateColorAsState-euL9pac", androidx.compose.runtime.State.class, long.class, androidx.compose.animation.core.AnimationSpec.class, String.class, kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class);
    /**
     * This is the default-argument constructor: fourteen value parameters, then the int default
     * mask and the marker, which is always passed as null here.
     */
    private static final MethodHandle SPAN_STYLE = constructor(androidx.compose.ui.text.SpanStyle.class, long.class, long.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontSynthesis.class, androidx.compose.ui.text.font.FontFamily.class, String.class, long.class, androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class, androidx.compose.ui.text.intl.LocaleList.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.graphics.Shadow.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);

    private static MethodHandle constructor(Class owner, Class... parameterTypes) {
        try {
            // findConstructor requires void as the MethodType's return type; the resulting handle
            // returns the new instance.
            return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + ".<init>", e);
        }
    }

    /**
     * {@code animateColorAsState(color, spec)} (composable): the state of a colour that animates to
     * each new target; it holds a boxed Color (unboxColor reads it). Label and finished listener take
     * their defaults.
     */
    public static final androidx.compose.runtime.State animateColor(long color, androidx.compose.animation.core.AnimationSpec spec, Composer composer, int changed, int defaults) {
        try {
            // Bits 4 and 8 are forced into the mask so that label and finished listener take their
            // defaults: defaults 0 becomes 12, and defaults 2 (spec left out) becomes 14. The
            // nulls in those slots are never read.
            return (androidx.compose.runtime.State) ANIMATE_COLOR.invoke(color, spec, (String) null, (kotlin.jvm.functions.Function1) null, composer, changed, defaults | 12);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code TextAlign(value)}, boxed (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    public static final androidx.compose.ui.text.style.TextAlign boxTextAlign(int value) {
        try {
            // The int passed in is boxed as given, with no range check here.
            return (androidx.compose.ui.text.style.TextAlign) BOX_TEXT_ALIGN.invoke(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code style.copy(fontWeight = weight)}: the style merged with a span style that sets only the weight. */
    public static final androidx.compose.ui.text.TextStyle withFontWeight(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.font.FontWeight weight) {
        try {
            // Default mask: every parameter but fontWeight (bit 2).
            return style.merge((androidx.compose.ui.text.SpanStyle) SPAN_STYLE.invoke(0L, 0L, weight, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontSynthesis) null, (androidx.compose.ui.text.font.FontFamily) null, (String) null, 0L,
                    (androidx.compose.ui.text.style.BaselineShift) null, (androidx.compose.ui.text.style.TextGeometricTransform) null,
                    (androidx.compose.ui.text.intl.LocaleList) null, 0L, (androidx.compose.ui.text.style.TextDecoration) null,
                    (androidx.compose.ui.graphics.Shadow) null, 16379, (kotlin.jvm.internal.DefaultConstructorMarker) null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code SpanStyle(color = color, textDecoration = decoration)}; everything else takes its default. */
    public static final androidx.compose.ui.text.SpanStyle spanStyle(long color, androidx.compose.ui.text.style.TextDecoration decoration) {
        try {
            // Default mask: every parameter but color (bit 0) and textDecoration (bit 12).
            return (androidx.compose.ui.text.SpanStyle) SPAN_STYLE.invoke(color, 0L, (androidx.compose.ui.text.font.FontWeight) null, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontSynthesis) null, (androidx.compose.ui.text.font.FontFamily) null, (String) null, 0L,
                    (androidx.compose.ui.text.style.BaselineShift) null, (androidx.compose.ui.text.style.TextGeometricTransform) null,
                    (androidx.compose.ui.text.intl.LocaleList) null, 0L, decoration, (androidx.compose.ui.graphics.Shadow) null, 12286,
                    (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static MethodHandle find(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            // publicLookup finds only public members of public classes; for an extension function
            // the receiver type is the first entry of parameterTypes.
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    static MethodHandle virtual(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            // findVirtual also resolves interface methods such as Measurable's, and the handle it
            // returns takes the receiver ahead of parameterTypes.
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** {@code IntOffset(packed)}, boxed. */
    public static final Object boxIntOffset(long packed) {
        try {
            // The result is returned as a plain Object, so callers cast it to IntOffset
            // themselves.
            return BOX_INT_OFFSET.invoke(packed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code TransformOrigin(packed)}, boxed: the pivot fractions x and y as float bits. */
    public static final Object boxTransformOrigin(long packed) {
        try {
            // The packed long is boxed as given, with no check that it holds two float fractions.
            return BOX_TRANSFORM_ORIGIN.invoke(packed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Arrangement.spacedBy(space.dp, alignment)}: a row's children space apart, the group placed by alignment. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal spacedBy(float space, androidx.compose.ui.Alignment.Horizontal alignment) {
        try {
            // For example, spacedBy(8f, alignment) puts 8 dp between neighbouring children.
            return (androidx.compose.foundation.layout.Arrangement.Horizontal) SPACED_BY_HORIZONTAL.invoke(androidx.compose.foundation.layout.Arrangement.INSTANCE, space, alignment);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** The packed value of a boxed Compose Color (as an animated colour's state holds it). */
    public static final long unboxColor(Object color) {
        try {
            // A non-Color argument fails this cast with ClassCastException, which rethrow passes
            // on unchanged.
            return (long) UNBOX_COLOR.invoke((androidx.compose.ui.graphics.Color) color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These two handles are declared after the methods that use other handles, but all static
     * fields are still set during class initialization before any wrapper can run.
     */
    private static final MethodHandle BOX_COLOR = find(androidx.compose.ui.graphics.Color.class, "box-impl", androidx.compose.ui.graphics.Color.class, long.class);
    private static final MethodHandle COLOR_SPACE = find(androidx.compose.ui.graphics.Color.class, "getColorSpace-impl", androidx.compose.ui.graphics.colorspace.ColorSpace.class, long.class);

    private static final MethodHandle MEASURE = virtual(androidx.compose.ui.layout.Measurable.class, "measure-BRTryo0", androidx.compose.ui.layout.Placeable.class, long.class);

    /** {@code measurable.measure(constraints)}: the placeable of a child measured with the packed constraints. */
    public static final androidx.compose.ui.layout.Placeable measure(androidx.compose.ui.layout.Measurable measurable, long constraints) {
        try {
            // The constraints are the packed Constraints long, for example from offsetConstraints
            // below.
            return (androidx.compose.ui.layout.Placeable) MEASURE.invoke(measurable, constraints);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static final MethodHandle DEFAULT_MIN_SIZE = find(SizeKt.class, "defaultMinSize-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    /** {@code Modifier.defaultMinSize(minWidth.dp, minHeight.dp)} (NaN: Dp.Unspecified, no minimum that way). */
    public static final Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        try {
            // NaN as a float is how Dp.Unspecified is passed, so either minimum can be left out on
            // its own.
            return (Modifier) DEFAULT_MIN_SIZE.invoke(modifier, minWidth, minHeight);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Color(packed)}, boxed (as animateValueAsState and the Color converter take it). */
    public static final androidx.compose.ui.graphics.Color boxColor(long color) {
        try {
            // This is the inverse of unboxColor: boxColor followed by unboxColor returns the same
            // long.
            return (androidx.compose.ui.graphics.Color) BOX_COLOR.invoke(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Color(packed).colorSpace}: the colour space a packed Compose Color is in. */
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace colorSpaceOf(long color) {
        try {
            // The colour space is read from the packed long itself, so no boxed Color is created.
            return (androidx.compose.ui.graphics.colorspace.ColorSpace) COLOR_SPACE.invoke(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code alignment.align(size, space, layoutDirection)}: the packed IntOffset of a box of the given size placed in space. */
    public static final long align(androidx.compose.ui.Alignment alignment, long size, long space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        try {
            // The (long) cast fixes the call site's return type as long, so the packed result
            // comes back without boxing; every (long) and (int) cast on invoke in this class works
            // the same way.
            return (long) ALIGN.invoke(alignment, size, space, layoutDirection);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code coordinates.localPositionOf(source, offset)}: the packed Offset of source's offset in coordinates. */
    public static final long localPositionOf(androidx.compose.ui.layout.LayoutCoordinates coordinates, androidx.compose.ui.layout.LayoutCoordinates source, long offset) {
        try {
            // Both the offset passed in and the result are packed Offsets.
            return (long) LOCAL_POSITION_OF.invoke(coordinates, source, offset);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Arrangement.spacedBy(space.dp)}. */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // The same gap is applied whichever way the arrangement is used, in a row or a column.
            return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) SPACED_BY.invoke(androidx.compose.foundation.layout.Arrangement.INSTANCE, space);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The exception is returned rather than thrown so that each caller can end in a throw
     * statement; Errors are thrown here directly instead of being wrapped.
     */
    static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        // invoke declares Throwable, so checked exceptions from a handle land here and become
        // IllegalStateException with the original as cause.
        return new IllegalStateException(e);
    }

    /** {@code Modifier.padding(all)}. */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        try {
            // The float is the padding in dp; for example, paddingAll(m, 8f) pads 8 dp on every
            // side.
            return (Modifier) PADDING_ALL.invoke(modifier, all);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.padding(horizontal, vertical)}. */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        try {
            // horizontal pads start and end, and vertical pads top and bottom.
            return (Modifier) PADDING_SYMMETRIC.invoke(modifier, horizontal, vertical);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.padding(start, top, end, bottom)}. */
    public static final Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            // start and end are the layout-direction sides rather than left and right.
            return (Modifier) PADDING_SIDES.invoke(modifier, start, top, end, bottom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code PaddingValues(start, top, end, bottom)}. */
    public static final PaddingValues paddingValues(float start, float top, float end, float bottom) {
        try {
            // The result carries no modifier; it is a value for parameters that take
            // PaddingValues.
            return (PaddingValues) PADDING_VALUES.invoke(start, top, end, bottom);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.offset(x, y)}. */
    public static final Modifier offset(Modifier modifier, float x, float y) {
        try {
            // x and y are in dp and move the content without changing the space it is measured in.
            return (Modifier) OFFSET.invoke(modifier, x, y);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code Modifier.size(size)}. */
    public static final Modifier size(Modifier modifier, float size) {
        try {
            // A single float sets both width and height, so the result is always square.
            return (Modifier) SIZE.invoke(modifier, size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code SkippableUpdater(composer)}, boxed: what a layout node's modifier materializer receives. */
    public static final SkippableUpdater skippableUpdater(Composer composer) {
        try {
            // The boxed updater is what the materializer lambda receives as its first argument;
            // updaterComposer takes it apart again.
            return (SkippableUpdater) BOX_UPDATER.invoke(composer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code IntSize(packed)}, boxed (width in the high 32 bits, height in the low ones). */
    public static final androidx.compose.ui.unit.IntSize boxIntSize(long packed) {
        try {
            // For example, width 100 and height 40 pack as 100 shifted left 32 bits, OR 40.
            return (androidx.compose.ui.unit.IntSize) BOX_INT_SIZE.invoke(packed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code updater.composer}: the composer inside a boxed SkippableUpdater (a materializer's first argument). */
    public static final Composer updaterComposer(Object updater) {
        try {
            // A non-SkippableUpdater argument fails this cast with ClassCastException.
            return (Composer) UNBOX_UPDATER.invoke((SkippableUpdater) updater);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.constrainWidth(width)}: the width kept within the constraints' bounds. */
    public static final int constrainWidth(long constraints, int width) {
        try {
            // For example, with a minimum width of 0 and a maximum of 100, a width of 150 gives
            // 100 and a width of 50 stays 50.
            return (int) CONSTRAIN_WIDTH.invoke(constraints, width);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.constrainHeight(height)}. */
    public static final int constrainHeight(long constraints, int height) {
        try {
            // Works like constrainWidth, using the height bounds of the packed constraints.
            return (int) CONSTRAIN_HEIGHT.invoke(constraints, height);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code constraints.offset(horizontal, vertical)}: the bounds moved by these amounts (at least 0). */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        try {
            // Negative amounts shrink the bounds, and results are floored at 0 as the method
            // comment says.
            return (long) OFFSET_CONSTRAINTS.invoke(constraints, horizontal, vertical);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These handles are all virtual: each wrapper below passes its object as the receiver and gets
     * back a packed long or a boxed value.
     */
    private static final MethodHandle TEXT_FIELD_SELECTION = virtual(androidx.compose.ui.text.input.TextFieldValue.class, "getSelection-d9O1mEE", long.class);
    private static final MethodHandle CURRENT_DRAG_POSITION = virtual(androidx.compose.foundation.text.selection.SelectionManager.class, "getCurrentDragPosition-_m7T9-E", androidx.compose.ui.geometry.Offset.class);
    private static final MethodHandle RANGE_OF_LINE = virtual(androidx.compose.foundation.text.selection.Selectable.class, "getRangeOfLineContaining--jx7JFs", long.class, int.class);
    private static final MethodHandle RECT_CENTER = virtual(androidx.compose.ui.geometry.Rect.class, "getCenter-F1C5BW0", long.class);

    /** {@code value.selection}: the text field value's selection as a packed TextRange. */
    public static final long selection(androidx.compose.ui.text.input.TextFieldValue value) {
        try {
            // The TextRange is packed into the returned long rather than boxed.
            return (long) TEXT_FIELD_SELECTION.invoke(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code manager.currentDragPosition}: where the selection's handle is dragged now, or null. */
    public static final androidx.compose.ui.geometry.Offset currentDragPosition(androidx.compose.foundation.text.selection.SelectionManager manager) {
        try {
            // This handle returns the boxed Offset because the property can be null, and a null
            // result is returned as null.
            return (androidx.compose.ui.geometry.Offset) CURRENT_DRAG_POSITION.invoke(manager);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code selectable.getRangeOfLineContaining(offset)}: the packed TextRange of the offset's line. */
    public static final long rangeOfLineContaining(androidx.compose.foundation.text.selection.Selectable selectable, int offset) {
        try {
            // The offset is a character index into the selectable's text.
            return (long) RANGE_OF_LINE.invoke(selectable, offset);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code rect.center}: the packed Offset of the rectangle's centre. */
    public static final long center(androidx.compose.ui.geometry.Rect rect) {
        try {
            // The centre comes back as a packed Offset long, like the other geometry results here.
            return (long) RECT_CENTER.invoke(rect);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
