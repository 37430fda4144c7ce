/*
 * Draws text the way compiled Compose callers expect and builds a column's measure policy. Text
 * and emit each open a restart group, hand every argument to drawText, and register a restart
 * lambda that calls them again when only their own group is recomposed. text and layout forward to
 * Text with the same arguments. drawText first resolves the default mask and the colour fallbacks,
 * then builds a TextStyle of the values it was given, merges it over the base style, and calls the
 * matching BasicText.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The screens' text composable (Material's Text, called as compiled code calls it: the parameters
 * in Material's order, then the composer, the changed flags and the default mask) and the column
 * policy. The text goes to foundation's BasicText; its colour, size and other set values are
 * merged over the style, and an unset colour falls back to the style's, then to the content colour.
 * BasicText and the TextStyle constructor have hashed names, so they are called by reflection.
 */
public final class LayoutHost {
    /** The text style the text takes when the caller gives none. */
    public static final ProvidableCompositionLocal TEXT_STYLE = CompositionLocals.LocalTextStyle;

    /** Color.Unspecified and TextUnit.Unspecified as packed values. */
    static final long UNSPECIFIED_COLOR = 16L;
    /**
     * drawText compares colours and units against these two values with ==, so a value is treated
     * as unset only when it equals them exactly.
     */
    static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    /**
     * These three are looked up on first use and then kept for every later call.
     */
    private static Method stringText;
    private static Method annotatedText;
    private static Constructor styleConstructor;

    private LayoutHost() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style). */
    public static final void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The group key must differ from emit's, so the two kinds of text are never mistaken for
        // each other when the composition is compared.
        composer = composer.startRestartGroup(-2055108902);
        drawText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, null, onTextLayout, style, composer, defaults, false);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // The restart passes the same arguments again with bit 0 of changed set, as
                // compiled restart lambdas do.
                Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                        overflow, softWrap, maxLines, onTextLayout, style, (Composer) c, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The same as Text. */
    public static final void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Forwards with the same composer, so the restart group is opened by Text and not here.
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same as Text. */
    public static final void layout(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text of an AnnotatedString; inlineContent comes before onTextLayout. */
    public static final void emit(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // A different key from Text's, so annotated text keeps a slot group of its own.
        composer = composer.startRestartGroup(-1203535935);
        drawText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, inlineContent, onTextLayout, style, composer, defaults, true);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                emit(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                        overflow, softWrap, maxLines, inlineContent, onTextLayout, style, (Composer) c, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A column's measure policy (ColumnKt.columnMeasurePolicy). */
    public static final MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Passes 0 as the changed flags, so the policy is worked out without any known-stable
        // arguments.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /**
     * Calls a public method that takes no arguments by its exact name. An exception thrown inside
     * the call arrives as an InvocationTargetException, which is wrapped in the same
     * IllegalStateException as a missing method.
     */
    private static Object call(Class owner, Object target, String name) {
        try {
            return owner.getMethod(name).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call " + name + " failed", e);
        }
    }

    private static void drawText(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int defaults,
            boolean annotated) {
        // Bit n of the default mask stands for parameter n; with inlineContent, onTextLayout and
        // style move one place on.
        int styleBit = annotated ? 1 << 16 : 1 << 15;
        // For Text, onTextLayout is 0x4000 and style 0x8000; for emit, onTextLayout is 0x8000 and
        // style 0x10000.
        int layoutBit = annotated ? 1 << 15 : 1 << 14;
        // A null modifier is replaced like a defaulted one, so BasicText never receives null.
        if ((defaults & 2) != 0 || modifier == null) modifier = Modifier.Companion;
        if ((defaults & 4) != 0) color = UNSPECIFIED_COLOR;
        if ((defaults & 8) != 0) fontSize = UNSPECIFIED_UNIT;
        if ((defaults & 0x10) != 0) fontStyle = null;
        if ((defaults & 0x20) != 0) fontWeight = null;
        if ((defaults & 0x40) != 0) fontFamily = null;
        if ((defaults & 0x80) != 0) letterSpacing = UNSPECIFIED_UNIT;
        if ((defaults & 0x100) != 0) textDecoration = null;
        if ((defaults & 0x200) != 0) textAlign = null;
        // A TextAlignment wrapper is unwrapped to the boxed TextAlign that the style constructor
        // takes; any other value passes through as it is.
        if (textAlign instanceof TextAlignment) textAlign = ComposeBridge.boxTextAlign(((TextAlignment) textAlign).value);
        if ((defaults & 0x400) != 0) lineHeight = UNSPECIFIED_UNIT;
        if ((defaults & 0x800) != 0) overflow = 1; // TextOverflow.Clip
        if ((defaults & 0x1000) != 0) softWrap = true;
        // Integer.MAX_VALUE means no line limit.
        if ((defaults & 0x2000) != 0) maxLines = Integer.MAX_VALUE;
        // Only annotated text has an inline content parameter, so bit 0x4000 keeps its plain
        // meaning for Text.
        if (annotated && (defaults & 0x4000) != 0) inlineContent = java.util.Collections.emptyMap();
        if ((defaults & layoutBit) != 0) onTextLayout = null;
        // A null style also falls back to the style of the composition.
        if ((defaults & styleBit) != 0 || style == null) style = (TextStyle) composer.consume(TEXT_STYLE);
        // BasicText gets a no-op callback instead of null.
        if (onTextLayout == null) onTextLayout = result -> Unit.INSTANCE;
        long textColor = color;
        // The colour falls back in order: the given colour, then the style's colour, then the
        // content colour. Example: with no colour passed and none in the style, the text takes
        // LocalContentColor.
        if (textColor == UNSPECIFIED_COLOR) {
            textColor = (Long) call(TextStyle.class, style, "getColor-0d7_KjU");
        }
        if (textColor == UNSPECIFIED_COLOR) {
            Object content = composer.consume(CompositionLocals.LocalContentColor);
            // The content colour may come as a Longs holder or as a boxed Color, which is unboxed
            // to its packed long.
            textColor = content instanceof Longs ? ((Longs) content).value : (Long) call(Color.class, content, "unbox-impl");
        }
        try {
            if (styleConstructor == null) {
                styleConstructor = TextStyle.class.getConstructor(long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class,
                        FontFamily.class, String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                        TextDecoration.class, androidx.compose.ui.graphics.Shadow.class, TextAlign.class, TextDirection.class, long.class,
                        TextIndent.class, int.class, DefaultConstructorMarker.class);
            }
            // Set: color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
            // textDecoration, textAlign, lineHeight; everything else takes its default.
            TextStyle own = (TextStyle) styleConstructor.newInstance(textColor, fontSize, fontWeight, fontStyle, null, fontFamily, null,
                    letterSpacing, null, null, null, 0L, textDecoration, null, textAlign, null, lineHeight, null, 0x2af50, null);
            // merge lets the new style's set values win and keeps the base style's values wherever
            // the new one is unspecified. Example: a base size of 16 sp with no size passed stays
            // 16 sp, while a passed colour replaces the base colour.
            TextStyle merged = style.merge(own);
            // The two BasicText overloads differ in their parameters and in their default masks,
            // so each keeps its own cached method.
            if (annotated) {
                if (annotatedText == null) {
                    // The method is found on first use only; a missing one fails at once with the
                    // lookup error as the cause.
                    annotatedText = BasicTextKt.class.getMethod("BasicText-RWo7tUw", AnnotatedString.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class, Map.class, ColorProducer.class, Composer.class,
                            int.class, int.class);
                }
                // minLines (bit 7) and the colour producer (bit 9) take their defaults.
                annotatedText.invoke(null, text, modifier, merged, onTextLayout, overflow, softWrap, maxLines, 0, inlineContent, null,
                        composer, 0, 0x280);
            } else {
                // The String overload has no inline content parameter, so the colour producer sits
                // one place earlier than in the annotated one.
                if (stringText == null) {
                    stringText = BasicTextKt.class.getMethod("BasicText-VhcvRP8", String.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class, ColorProducer.class, Composer.class, int.class,
                            int.class);
                }
                // minLines (bit 7) and the colour producer (bit 8) take their defaults.
                stringText.invoke(null, text, modifier, merged, onTextLayout, overflow, softWrap, maxLines, 0, null, composer, 0, 0x180);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside BasicText itself,
            // reaches the caller as an IllegalStateException with the original as its cause.
            throw new IllegalStateException("Compose call BasicText failed", e);
        }
    }
}
