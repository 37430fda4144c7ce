/*
 * Exposes to Java the few text-measurement calls that a field's minimum size needs. compute
 * measures the placeholder text directly through TextFieldDelegateKt. The other calls go through
 * method handles that are looked up once when the class loads, with value-class arguments and
 * results passed as the ints they wrap. Each handle call catches Throwable, because invoke
 * declares it, and passes it to rethrow.
 */
package unnamed;

import static unnamed.ComposeBridge.rethrow;
import static unnamed.ComposeBridge.virtual;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

/**
 * The pieces of foundation's textFieldMinSize (LambdaContent kinds 4 and 3): the size of a text
 * field's default text, and the typeface of a style. FontStyle and FontSynthesis are Kotlin value
 * classes, so the members over them have names Java cannot write (resolve-DPcqOEQ,
 * getFontStyle-4Lr2A7w): they are called here through method handles.
 */
public final class TextLayoutCache {
    /** The text a field is measured with while it is empty (foundation's EmptyTextReplacement). */
    public static final String INSTANCE = TextFieldDelegateKt.getEmptyTextReplacement();

    /**
     * The type list gives the return type first, State, then the parameters. FontStyle and
     * FontSynthesis appear as int because the compiled method takes their unboxed values.
     */
    private static final MethodHandle RESOLVE = virtual(FontFamily.Resolver.class, "resolve-DPcqOEQ", State.class, FontFamily.class, FontWeight.class, int.class, int.class);
    private static final MethodHandle FONT_STYLE = virtual(TextStyle.class, "getFontStyle-4Lr2A7w", FontStyle.class);
    private static final MethodHandle FONT_SYNTHESIS = virtual(TextStyle.class, "getFontSynthesis-ZQGJjVo", FontSynthesis.class);
    /**
     * unbox-impl reads the int held inside a boxed FontSynthesis, which lets valueOf turn the
     * boxed result of fontSynthesis into a plain int.
     */
    private static final MethodHandle SYNTHESIS_VALUE = virtual(FontSynthesis.class, "unbox-impl", int.class);

    private TextLayoutCache() {
    }

    /** The packed IntSize of text laid out in style over maxLines lines (computeSizeForDefaultText). */
    public static long compute(TextStyle style, Density density, FontFamily.Resolver resolver, String text, int maxLines) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, resolver, text, maxLines);
    }

    /** {@code resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))}: the typeface, as a state. */
    public static State resolve(FontFamily.Resolver resolver, FontFamily family, FontWeight weight, int style, int synthesis) {
        try {
            return (State) RESOLVE.invoke(resolver, family, weight, style, synthesis);
        } catch (Throwable e) {
            // The throw in front of rethrow tells the compiler the method ends here, so no return
            // value is needed after the catch.
            throw rethrow(e);
        }
    }

    /** The style's font style (italic or not), or null when it sets none. */
    public static FontStyle fontStyle(TextStyle style) {
        try {
            // The getter returns a boxed FontStyle, which is why the result can be null and is
            // cast rather than unboxed.
            return (FontStyle) FONT_STYLE.invoke(style);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** The style's font synthesis, or null when it sets none. */
    public static FontSynthesis fontSynthesis(TextStyle style) {
        try {
            return (FontSynthesis) FONT_SYNTHESIS.invoke(style);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** The int value of a font synthesis (0 None, 1 All, 2 Weight, 3 Style). */
    public static int valueOf(FontSynthesis synthesis) {
        try {
            return (int) SYNTHESIS_VALUE.invoke(synthesis);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
