/*
 * Lets plain Java call Compose functions and constructors that take or return inline value
 * classes, reaching each one by reflection through its mangled compiled name. Static functions go
 * through call, which caches each Method in a shared map under a lock. Instance and interface
 * members go through callOn, which looks them up on every call. Constructors are fetched by
 * signature, and two of them are kept in static fields. Default arguments are reached through the
 * compiled $default variants or the synthetic constructors, whose int mask marks the parameters
 * that take their defaults. Reflective failures surface as IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnitKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Calls into Compose that take or give inline value classes (Color, Dp, Offset, Size). Their
 * compiled names carry a hash suffix ("background-bw27NRU") that Java source cannot write, so
 * they are looked up once by name and invoked. Colours, offsets and sizes travel as their packed
 * longs and dimensions in dp as floats, as in the compiled library.
 */
public final class ComposeInline {
    /**
     * Cache for call, keyed by the owner's class name and the member name only. Parameter types
     * are not part of the key, so a given owner and name must always be looked up with the same
     * types.
     */
    private static final Map<String, Method> methods = new HashMap<>();
    /**
     * Built on first use by stroke(float) and reused for every later stroke.
     */
    private static Constructor strokeConstructor;
    /**
     * Built on first use by textStyle(float, boolean) and reused after that.
     */
    private static Constructor textStyleConstructor;

    private ComposeInline() {
    }

    /**
     * Invokes a public static method of owner with a null receiver, so it serves only static
     * members; a companion or DefaultImpls receiver is passed as the first argument instead.
     * Primitive results come back boxed, and callers unbox them by casting. An exception thrown
     * inside the Compose method arrives as InvocationTargetException, which is also a
     * ReflectiveOperationException, so it is rethrown wrapped just like a lookup failure.
     */
    private static Object call(Class owner, String name, Class[] types, Object... args) {
        try {
            Method method;
            // Only the lookup and the insert hold the lock. The invoke runs outside it, so
            // concurrent Compose calls do not wait on each other.
            synchronized (methods) {
                String key = owner.getName() + '.' + name;
                method = methods.get(key);
                if (method == null) {
                    method = owner.getMethod(name, types);
                    methods.put(key, method);
                }
            }
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call " + name + " failed", e);
        }
    }

    // ---- Color ----

    public static float red(long color) {
        // Color's accessors are compiled as static -impl methods that take the packed long where a
        // receiver would stand.
        return (Float) call(Color.class, "getRed-impl", new Class[]{long.class}, color);
    }

    public static float green(long color) {
        return (Float) call(Color.class, "getGreen-impl", new Class[]{long.class}, color);
    }

    public static float blue(long color) {
        return (Float) call(Color.class, "getBlue-impl", new Class[]{long.class}, color);
    }

    public static float alpha(long color) {
        return (Float) call(Color.class, "getAlpha-impl", new Class[]{long.class}, color);
    }

    public static int toArgb(long color) {
        return (Integer) call(ColorKt.class, "toArgb-8_81llA", new Class[]{long.class}, color);
    }

    public static float luminance(long color) {
        return (Float) call(ColorKt.class, "luminance-8_81llA", new Class[]{long.class}, color);
    }

    public static boolean isSpecified(long color) {
        return (Boolean) call(ColorKt.class, "isSpecified-8_81llA", new Class[]{long.class}, color);
    }

    /** The colour as a boxed Color, for APIs that take it as a plain value. */
    public static Color boxColor(long color) {
        // Used where a list of boxed Colors is needed, as in linearGradient.
        return (Color) call(Color.class, "box-impl", new Class[]{long.class}, color);
    }

    /** A linear gradient through the colours (boxed Colors), from the top left to the bottom right. */
    public static androidx.compose.ui.graphics.Brush linearGradient(java.util.List colors) {
        // The $default variant is static and takes the companion as its first argument. Mask 14
        // sets bits 1, 2 and 3, so start, end and tile mode take their defaults and only colors,
        // bit 0, is used.
        return (androidx.compose.ui.graphics.Brush) call(androidx.compose.ui.graphics.Brush.Companion.class, "linearGradient-mHitzGk$default",
                new Class[]{androidx.compose.ui.graphics.Brush.Companion.class, java.util.List.class, long.class, long.class, int.class, int.class, Object.class},
                androidx.compose.ui.graphics.Brush.Companion, colors, 0L, 0L, 0, 14, null);
    }

    // ---- modifiers ----

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        // The colour goes in as the packed long that the mangled signature expects.
        return (Modifier) call(BackgroundKt.class, "background-bw27NRU", new Class[]{Modifier.class, long.class, Shape.class}, modifier, color, shape);
    }

    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        // Elevation is in dp; both shadow colours are packed longs.
        return (Modifier) call(ShadowKt.class, "shadow-s4CzXII", new Class[]{Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class},
                modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    public static BorderStroke borderStroke(float width, long color) {
        return (BorderStroke) call(BorderStrokeKt.class, "BorderStroke-cXLIe8U", new Class[]{float.class, long.class}, width, color);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // Each value covers both sides of its axis: padding(m, 8, 4) gives 8dp left and right and
        // 4dp top and bottom.
        return (Modifier) call(PaddingKt.class, "padding-VpY3zN4", new Class[]{Modifier.class, float.class, float.class}, modifier, horizontal, vertical);
    }

    public static Modifier height(Modifier modifier, float height) {
        return (Modifier) call(SizeKt.class, "height-3ABfNKs", new Class[]{Modifier.class, float.class}, modifier, height);
    }

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight) {
        // The minimum applies only on an axis that the incoming constraints leave unconstrained.
        return (Modifier) call(SizeKt.class, "defaultMinSize-VpY3zN4", new Class[]{Modifier.class, float.class, float.class}, modifier, minWidth, minHeight);
    }

    /** Padding at the start edge only. */
    public static Modifier paddingStart(Modifier modifier, float start) {
        // The four-sided form with zeros for top, end and bottom, so paddingStart(m, 16) pads only
        // the start edge; start follows layout direction and is the right edge in right-to-left
        // layouts.
        return (Modifier) call(PaddingKt.class, "padding-qDBjuR0", new Class[]{Modifier.class, float.class, float.class, float.class, float.class},
                modifier, start, 0.0f, 0.0f, 0.0f);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return (Modifier) call(SizeKt.class, "size-VpY3zN4", new Class[]{Modifier.class, float.class, float.class}, modifier, width, height);
    }

    /** Clickable, enabled, with no label and no role. */
    /** SizeKt.sizeIn with Compose's defaults mask (bit 1 minWidth, 2 minHeight, 4 maxWidth, 8 maxHeight). */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        // maxHeight is always passed as 0, so a caller wanting it unbounded must set 8 in
        // defaults, or the maximum height is 0dp. For example, defaults 10 (2 + 8) uses minWidth
        // and maxWidth as given and takes minHeight and maxHeight from their defaults.
        return (Modifier) call(SizeKt.class, "sizeIn-qDBjuR0$default", new Class[]{Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class},
                modifier, minWidth, minHeight, maxWidth, 0.0f, defaults, null);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        // The full overload, so enabled true and the null label and role are passed explicitly
        // rather than by mask.
        return (Modifier) call(ClickableKt.class, "clickable-XHw0xAI", new Class[]{Modifier.class, boolean.class, String.class, Role.class, Function0.class},
                modifier, true, null, null, onClick);
    }

    /** Clickable with its own interaction source and indication (Compose's clickable-O2vRcR0). */
    public static Modifier clickable(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        return (Modifier) call(ClickableKt.class, "clickable-O2vRcR0", new Class[]{Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
                androidx.compose.foundation.Indication.class, boolean.class, String.class, Role.class, Function0.class},
                modifier, interactionSource, indication, enabled, onClickLabel, role, onClick);
    }

    /** A corner size of the given dp. */
    public static CornerSize cornerSize(float size) {
        // The dp value goes in as the raw float that Dp wraps.
        return (CornerSize) call(CornerSizeKt.class, "CornerSize-0680j_4", new Class[]{float.class}, size);
    }

    // ---- text ----

    /** The default text style with the font size (sp) and, if medium, the medium weight. */
    public static TextStyle textStyle(float fontSize, boolean medium) {
        try {
            // Looks up the synthetic constructor whose last two parameters are the defaults mask
            // and the DefaultConstructorMarker.
            if (textStyleConstructor == null) {
                textStyleConstructor = TextStyle.class.getConstructor(long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class,
                        FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                        TextDecoration.class, androidx.compose.ui.graphics.Shadow.class, TextAlign.class, TextDirection.class, long.class,
                        TextIndent.class, int.class, DefaultConstructorMarker.class);
            }
            // The weight bit is clear in the mask, so a weight is always given: Normal when medium
            // is false.
            FontWeight weight = medium ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            // Every parameter but the font size (bit 1) and weight (bit 2) takes its default.
            return (TextStyle) textStyleConstructor.newInstance(0L, TextUnitKt.getSp(fontSize), weight, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, 0L, null, 0x3FFF9, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- matrices ----

    public static void matrixFrom(float[] values, android.graphics.Matrix matrix) {
        call(AndroidMatrixConversions_androidKt.class, "setFrom-tU-YjHk", new Class[]{float[].class, android.graphics.Matrix.class}, values, matrix);
    }

    public static void matrixTo(android.graphics.Matrix matrix, float[] values) {
        // Same library name as in matrixFrom; the hash suffix selects the overload whose first
        // parameter, the extension receiver, is the android Matrix.
        call(AndroidMatrixConversions_androidKt.class, "setFrom-EL8BTi8", new Class[]{android.graphics.Matrix.class, float[].class}, matrix, values);
    }

    // ---- drawing ----

    private static Stroke stroke(float width) {
        try {
            if (strokeConstructor == null) {
                // The constructor Kotlin emits for the inline-class cap and join parameters, with
                // no mask, so every argument is used as given.
                strokeConstructor = Stroke.class.getConstructor(float.class, float.class, int.class, int.class, PathEffect.class, DefaultConstructorMarker.class);
            }
            // Miter limit 4, butt cap (0) and miter join (0): the Stroke defaults.
            return (Stroke) strokeConstructor.newInstance(width, 4.0f, 0, 0, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The scope is the first argument, because the default body lives in DefaultImpls. Mask 104 is
     * 64 + 32 + 8, so color, topLeft, size and style (bits 0, 1, 2 and 4) are used as given.
     */
    private static void drawRect(DrawScope scope, long color, long topLeft, long size, DrawStyle style) {
        // The mask leaves alpha (bit 3), colour filter (bit 5) and blend mode (bit 6) at their
        // defaults.
        call(DrawScope.DefaultImpls.class, "drawRect-n-J9OG0$default",
                new Class[]{DrawScope.class, long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class},
                scope, color, topLeft, size, 1.0f, style, null, 3, 104, null);
    }

    private static long pack(float first, float second) {
        // The first float goes in the high 32 bits and the second in the low 32. The 0xFFFFFFFFL
        // mask stops a negative low value from sign-extending over the high half: without it,
        // pack(1f, -1f) would become 0xFFFFFFFFBF800000 instead of 0x3F800000BF800000.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /**
     * A hollow marker over topLeft and size: a black outline borderSize wide with a white one just
     * inside it, so it shows on light and dark colours alike.
     */
    public static void drawBorderedBox(DrawScope scope, long topLeft, long size, float borderSize) {
        // Unpacks what pack builds: x and width from the high 32 bits, y and height from the low.
        float x = Float.intBitsToFloat((int) (topLeft >>> 32));
        float y = Float.intBitsToFloat((int) topLeft);
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        // A stroke straddles its rectangle's edge, so shifting the inner box by borderSize makes
        // the two bands meet edge to edge. For example, topLeft (10, 10), size 100×50 and border 2
        // put the white box at (12, 12) with size 96×46.
        drawRect(scope, ColorKt.Color(0xFF000000L), topLeft, size, stroke(borderSize));
        drawRect(scope, ColorKt.Color(0xFFFFFFFFL), pack(x + borderSize, y + borderSize),
                pack(width - 2 * borderSize, height - 2 * borderSize), stroke(borderSize));
    }

    // ---- search field ----

    /** Modifier.width(width). */
    public static Modifier width(Modifier modifier, float width) {
        return (Modifier) call(SizeKt.class, "width-3ABfNKs", new Class[]{Modifier.class, float.class}, modifier, width);
    }

    /** animateDpAsState(target) with the default spec and label (composable): holds a boxed Dp. */
    public static androidx.compose.runtime.State animateDp(float target, androidx.compose.runtime.Composer composer) {
        // Mask 14 leaves the animation spec, label and finished listener at their defaults. The
        // changed value 0 leaves the comparison of target to the composer. It must run during
        // composition with the current composer.
        return (androidx.compose.runtime.State) call(androidx.compose.animation.core.AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                new Class[]{float.class, androidx.compose.animation.core.AnimationSpec.class, String.class, kotlin.jvm.functions.Function1.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class}, target, null, null, null, composer, 0, 14);
    }

    /** SolidColor(color): a brush of one colour (a text field's cursor). */
    public static androidx.compose.ui.graphics.Brush solidColor(long color) {
        try {
            // The constructor form Kotlin emits for an inline-class parameter: the packed colour
            // followed by the marker.
            return androidx.compose.ui.graphics.SolidColor.class.getConstructor(long.class, DefaultConstructorMarker.class).newInstance(color, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** KeyboardOptions(imeAction = imeAction) (3 Search), the other options at their defaults. */
    public static androidx.compose.foundation.text.KeyboardOptions keyboardOptions(int imeAction) {
        try {
            // Mask 7 defaults capitalization, autoCorrect and keyboard type (bits 0 to 2) and
            // keeps imeAction, bit 3, as given.
            return androidx.compose.foundation.text.KeyboardOptions.class.getConstructor(int.class, boolean.class, int.class, int.class, int.class,
                    DefaultConstructorMarker.class).newInstance(0, false, 0, imeAction, 7, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The style in the colour, laid out left to right if ltr (else in the style's own direction). */
    public static TextStyle textStyle(TextStyle style, long color, boolean ltr) {
        // The colour is applied by merging a span style; with ltr false the result returns here
        // and keeps the style's own direction.
        TextStyle colored = style.merge(ComposeBridge.spanStyle(color, null));
        if (!ltr) {
            return colored;
        }
        try {
            // Boxes the Ltr direction int so it fits ParagraphStyle's nullable TextDirection slot.
            Object direction = TextDirection.class.getMethod("box-impl", int.class).invoke(null,
                    TextDirection.Companion.getClass().getMethod("getLtr-s_7X-co").invoke(TextDirection.Companion));
            // Mask 13 (1 + 4 + 8) defaults text align, line height and text indent and keeps only
            // direction, bit 1, so the merge overrides nothing else in the style.
            androidx.compose.ui.text.ParagraphStyle paragraph = androidx.compose.ui.text.ParagraphStyle.class.getConstructor(TextAlign.class,
                    TextDirection.class, long.class, TextIndent.class, int.class, DefaultConstructorMarker.class).newInstance(null, direction, 0L, null, 13, null);
            return colored.merge(paragraph);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- progress arc ----

    /** density.toPx(dp): the dp value in pixels. */
    public static float toPx(androidx.compose.ui.unit.Density density, float dp) {
        try {
            // An instance member of Density, so it is invoked on density directly rather than
            // through call.
            return (Float) androidx.compose.ui.unit.Density.class.getMethod("toPx-0680j_4", float.class).invoke(density, dp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stroke(width, miter, cap, join) as compiled callers build it: mask bit n leaves parameter n at its default. */
    public static Stroke stroke(float width, float miter, int cap, int join, int mask) {
        try {
            // Unlike stroke(float), the constructor is looked up on every call, and the caller's
            // mask chooses which of width, miter, cap and join take their defaults; pathEffect is
            // always null.
            return (Stroke) Stroke.class.getConstructor(float.class, float.class, int.class, int.class, PathEffect.class, int.class,
                    DefaultConstructorMarker.class).newInstance(width, miter, cap, join, null, mask, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The LayoutNodeSubcompositionsState behind a SubcomposeLayoutState (its private state). */
    public static androidx.compose.ui.layout.LayoutNodeSubcompositionsState subcompositionsState(androidx.compose.ui.layout.SubcomposeLayoutState state) {
        try {
            // getDeclaredMethod reaches the non-public getter and setAccessible allows the call;
            // both are repeated on every use.
            Method method = androidx.compose.ui.layout.SubcomposeLayoutState.class.getDeclaredMethod("getState");
            method.setAccessible(true);
            return (androidx.compose.ui.layout.LayoutNodeSubcompositionsState) method.invoke(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call getState failed", e);
        }
    }

    /** SolidColor.value, packed. */
    public static long solidColorValue(androidx.compose.ui.graphics.SolidColor brush) {
        return (Long) callOn(androidx.compose.ui.graphics.SolidColor.class, brush, "getValue-0d7_KjU", new Class[0]);
    }

    /** TextFieldValue.selection, the packed TextRange. */
    public static long selection(androidx.compose.ui.text.input.TextFieldValue value) {
        return (Long) callOn(androidx.compose.ui.text.input.TextFieldValue.class, value, "getSelection-d9O1mEE", new Class[0]);
    }

    /** DrawScope.drawLine(brush, start, end, strokeWidth, alpha = alpha), the rest at their defaults (butt cap, SrcOver). */
    public static void drawLine(DrawScope scope, androidx.compose.ui.graphics.Brush brush, long start, long end, float strokeWidth, float alpha) {
        // The full brush overload, so every slot is filled. start and end are packed offsets of
        // the kind pack builds.
        callOn(DrawScope.class, scope, "drawLine-1RTmtNc", new Class[]{androidx.compose.ui.graphics.Brush.class, long.class, long.class, float.class, int.class,
                androidx.compose.ui.graphics.PathEffect.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class},
                brush, start, end, strokeWidth, 0, null, alpha, null, 3);
    }

    /**
     * Looks up a public method of owner on every call, with no caching, and invokes it on
     * receiver; it serves instance and interface members such as DrawScope and FocusManager.
     */
    private static Object callOn(Class owner, Object receiver, String name, Class[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call " + name + " failed", e);
        }
    }

    /** The DrawScope's size, packed. */
    public static long drawSize(DrawScope scope) {
        // size is an interface default compiled into DefaultImpls, hence the scope is an argument
        // rather than the receiver.
        return (Long) call(DrawScope.DefaultImpls.class, "getSize-NH-jbRc", new Class[]{DrawScope.class}, scope);
    }

    /** Size.minDimension of a packed size. */
    public static float minDimension(long size) {
        // The smaller of width and height: a 200×80 size gives 80.
        return (Float) call(androidx.compose.ui.geometry.Size.class, "getMinDimension-impl", new Class[]{long.class}, size);
    }

    /** scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode); mask bit n leaves parameter n at its default. */
    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size,
            float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int mask, Object unused) {
        // Every argument goes straight through, including the caller's mask and the trailing
        // Object that $default methods take.
        call(DrawScope.DefaultImpls.class, "drawArc-yD3GUKo$default",
                new Class[]{DrawScope.class, long.class, float.class, float.class, boolean.class, long.class, long.class, float.class, DrawStyle.class,
                        ColorFilter.class, int.class, int.class, Object.class},
                scope, color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode, mask, unused);
    }

    /** The int value of a boxed ImeAction. */
    public static int imeAction(Object action) {
        return (Integer) callOn(androidx.compose.ui.text.input.ImeAction.class, action, "unbox-impl", new Class[0]);
    }

    /** focusManager.moveFocus(FocusDirection(direction)): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 In, 8 Out. */
    public static boolean moveFocus(androidx.compose.ui.focus.FocusManager focusManager, int direction) {
        // The result reports whether focus actually moved.
        return (Boolean) callOn(androidx.compose.ui.focus.FocusManager.class, focusManager, "moveFocus-3ESFkO8", new Class[]{int.class}, direction);
    }

    /** coordinates.localToRoot(offset), packed. */
    public static long localToRoot(androidx.compose.ui.layout.LayoutCoordinates coordinates, long offset) {
        return (Long) callOn(androidx.compose.ui.layout.LayoutCoordinates.class, coordinates, "localToRoot-MK-Hz9U", new Class[]{long.class}, offset);
    }

    /** layoutResult.getOffsetForPosition(position): the character offset nearest the packed position. */
    public static int offsetForPosition(androidx.compose.ui.text.TextLayoutResult layoutResult, long position) {
        return (Integer) callOn(androidx.compose.ui.text.TextLayoutResult.class, layoutResult, "getOffsetForPosition-k-4lQ0M", new Class[]{long.class}, position);
    }

    /** value.copy(annotatedString, selection) as compiled callers call it: mask bit n (0 text, 1 selection, 2 composition) keeps value's own. */
    public static androidx.compose.ui.text.input.TextFieldValue copyTextFieldValue(androidx.compose.ui.text.input.TextFieldValue value,
            androidx.compose.ui.text.AnnotatedString annotatedString, long selection, int mask) {
        // Composition is passed as null, so unless mask includes 4 the copy has no composition
        // range. Mask 4 keeps value's composition and replaces text and selection; mask 6 also
        // keeps value's own selection and ignores the selection argument.
        return (androidx.compose.ui.text.input.TextFieldValue) call(androidx.compose.ui.text.input.TextFieldValue.class, "copy-3r_uNRQ$default",
                new Class[]{androidx.compose.ui.text.input.TextFieldValue.class, androidx.compose.ui.text.AnnotatedString.class, long.class,
                        androidx.compose.ui.text.TextRange.class, int.class, Object.class},
                value, annotatedString, selection, null, mask, null);
    }

    /** TextFieldValue(annotatedString, selection), no composition. */
    public static androidx.compose.ui.text.input.TextFieldValue textFieldValue(androidx.compose.ui.text.AnnotatedString annotatedString, long selection) {
        try {
            // The marker constructor, with composition null, so the value starts with no
            // composition range.
            return androidx.compose.ui.text.input.TextFieldValue.class.getConstructor(androidx.compose.ui.text.AnnotatedString.class, long.class,
                    androidx.compose.ui.text.TextRange.class, DefaultConstructorMarker.class).newInstance(annotatedString, selection, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove). */
    public static void performTextHandleMove(androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback) {
        // The haptic type is an int behind a companion getter; it is read on each call and then
        // passed to the interface method.
        int type = (Integer) callOn(androidx.compose.ui.hapticfeedback.HapticFeedbackType.Companion.class, androidx.compose.ui.hapticfeedback.HapticFeedbackType.Companion,
                "getTextHandleMove-5zf0vsI", new Class[0]);
        callOn(androidx.compose.ui.hapticfeedback.HapticFeedback.class, hapticFeedback, "performHapticFeedback-CdsT49E", new Class[]{int.class}, type);
    }
}
