/*
 * Each wrapper invokes a MethodHandle resolved once when the class initializes, and casts the
 * result to the member's packed or plain type. Any throwable goes to ComposeBridge.rethrow, whose
 * result is thrown. Value-class parameters and results travel as their underlying long, int or
 * float, so callers pack and unpack them. Such members have hashed names, which is why they are
 * looked up by name rather than called directly.
 */
package unnamed;

import static unnamed.ComposeBridge.rethrow;
import static unnamed.ComposeBridge.virtual;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose text members whose names are hashed (value-class parameters or results), called through
 * method handles: text indent widths, line height style parts, brush colour and shader, and font
 * resolution.
 */
public final class TextBridge {
    /**
     * Both TextIndent widths come back as packed TextUnit longs, which hold the unit and the value
     * together.
     */
    private static final MethodHandle FIRST_LINE = virtual(TextIndent.class, "getFirstLine-XSAIIZE", long.class);
    private static final MethodHandle REST_LINE = virtual(TextIndent.class, "getRestLine-XSAIIZE", long.class);
    private static final MethodHandle TRIM = virtual(LineHeightStyle.class, "getTrim-EVpEnUU", int.class);
    private static final MethodHandle ALIGNMENT = virtual(LineHeightStyle.class, "getAlignment-PIaL0Z0", float.class);
    private static final MethodHandle SOLID_COLOR = virtual(SolidColor.class, "getValue-0d7_KjU", long.class);
    private static final MethodHandle CREATE_SHADER = virtual(ShaderBrush.class, "createShader-uvyYCjk", android.graphics.Shader.class, long.class);
    /**
     * FontStyle and FontSynthesis are value classes over Int, so resolve takes them as two ints
     * after the weight.
     */
    private static final MethodHandle RESOLVE = virtual(FontFamily.Resolver.class, "resolve-DPcqOEQ", State.class, FontFamily.class, FontWeight.class, int.class, int.class);

    /**
     * Built by its own method because virtual only finds methods and a constructor needs
     * findConstructor. A failed lookup throws IllegalStateException during class initialization,
     * which surfaces as ExceptionInInitializerError and leaves TextBridge unusable.
     */
    private static final MethodHandle PRESS = pressConstructor();

    private static MethodHandle pressConstructor() {
        try {
            // This constructor takes the Offset as a raw long plus a DefaultConstructorMarker,
            // which press passes as null.
            return MethodHandles.publicLookup().findConstructor(androidx.compose.foundation.interaction.PressInteraction.Press.class,
                    MethodType.methodType(void.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextBridge() {
    }

    /** PressInteraction.Press at a position (a packed Offset). */
    public static androidx.compose.foundation.interaction.PressInteraction.Press press(long position) {
        try {
            return (androidx.compose.foundation.interaction.PressInteraction.Press) PRESS.invoke(position, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** TextIndent.firstLine as a packed TextUnit. */
    public static long firstLine(TextIndent indent) {
        try {
            // The (long) cast fixes the call's return type, which MethodHandle.invoke adapts to
            // the handle's type; the other wrappers' casts work the same way.
            return (long) FIRST_LINE.invoke(indent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** TextIndent.restLine as a packed TextUnit. */
    public static long restLine(TextIndent indent) {
        try {
            return (long) REST_LINE.invoke(indent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** LineHeightStyle.trim: bit 0x1 trims the first line's top, bit 0x10 the last line's bottom. */
    public static int trim(LineHeightStyle style) {
        try {
            return (int) TRIM.invoke(style);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** LineHeightStyle.alignment as its top ratio. */
    public static float topRatio(LineHeightStyle style) {
        try {
            // LineHeightStyle.Alignment is a value class over a float, so the handle returns that
            // float directly.
            return (float) ALIGNMENT.invoke(style);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** SolidColor.value as a packed Color. */
    public static long solidColor(SolidColor brush) {
        try {
            return (long) SOLID_COLOR.invoke(brush);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** ShaderBrush.createShader(size), the size a packed Size. */
    public static android.graphics.Shader createShader(ShaderBrush brush, long size) {
        try {
            return (android.graphics.Shader) CREATE_SHADER.invoke(brush, size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** FontFamily.Resolver.resolve(family, weight, style, synthesis): the typeface, as a state. */
    public static State resolve(FontFamily.Resolver resolver, FontFamily family, FontWeight weight, int style, int synthesis) {
        try {
            return (State) RESOLVE.invoke(resolver, family, weight, style, synthesis);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
