/*
 * Gathers static helpers and shared marker objects around one base class. The Symbol constants are
 * marker objects for job and channel states. The long helpers pack two floats into one value, and
 * the remaining helpers delegate to Compose, Material and reflection calls. Instances exist only
 * as the base of font and gesture callbacks: the font hooks throw until a subclass overrides them,
 * and applyTypeface routes a font loaded in the background into onFontRetrieved.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.font.FontLoadingStrategy;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * State flows, packed offsets and sizes, the markers of the job and channel state machines, and
 * small Compose, Material and reflection helpers. The class is also the base of the font and
 * gesture-exclusion callbacks.
 */
public class CornerSizes2 {
    /** A completing job that waits for its children. */
    public static final Symbol COMPLETING_WAITING = new Symbol("COMPLETING_WAITING_CHILDREN");
    /** The exception list of a finishing job that takes no more exceptions. */
    public static final Symbol SEALED = new Symbol("SEALED");
    /** A one-shot latch that has been claimed. */
    public static final Symbol OCCUPIED = new Symbol("OCCUPIED");
    /** A waiting receiver was resumed with the value. */
    public static final Symbol resumed = new Symbol("RESUMED");

    /** Offset.Unspecified and Size.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public CornerSizes2() {
    }

    // ---- hooks for the subclasses ----

    /** Font callback: the requested font was loaded. Font callbacks override it. */
    public void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        // The base version throws, so a callback that does not override this fails on its first
        // delivery, including one made through applyTypeface.
        throw new UnsupportedOperationException();
    }

    /** Font callback: the font could not be loaded, for the given reason. Font callbacks override it. */
    public void onFontRetrievalFailed(int reason) {
        // The same rule applies to failures: a hook that is not overridden throws on the first
        // reason reported.
        throw new UnsupportedOperationException();
    }

    /** Delivers a font loaded in the background. */
    public final void applyTypeface(Typeface typeface) {
        // Always reports fromMemoryCache as false, because this path delivers a font loaded in the
        // background.
        onFontRetrieved(typeface, false);
    }

    /** Excludes the view's area from system gestures where the platform allows it (API 29 on). */
    public void applyExclusionRects(View view, int width, int height) {
    }

    // ---- state flows ----

    public static final MutableStateFlow stateFlowOf(Object value) {
        // Each of the four factories returns a new MutableStateFlow holding the given value, so
        // separate calls never share a flow.
        return StateFlowKt.MutableStateFlow(value);
    }

    public static final MutableStateFlow valueFlowOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static final MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static final MutableStateFlow createStateHolder(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    // ---- packed offsets and sizes: two floats in one long ----

    public static final long offsetOf(float x, float y) {
        // x takes the high 32 bits and y the low 32 bits. y's bits are masked because a negative
        // float has its int sign bit set, and sign extension would otherwise fill the high half.
        // For example, offsetOf(1f, 2f) = 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * pack, packOffset, sizeOf and union all give the same layout as offsetOf, so a size packs its
     * width high and its height low.
     */
    public static final long pack(float x, float y) {
        return offsetOf(x, y);
    }

    public static final long packOffset(float x, float y) {
        return offsetOf(x, y);
    }

    public static final long sizeOf(float width, float height) {
        return offsetOf(width, height);
    }

    public static final long union(float x, float y) {
        return offsetOf(x, y);
    }

    public static final boolean isSpecified(long packed) {
        // Compares the whole bit pattern against the single UNSPECIFIED value. A value with only
        // one NaN half, or with a different NaN pattern, therefore counts as specified.
        return packed != UNSPECIFIED;
    }

    // ---- Compose ----

    public static final boolean isDarkTheme(Composer composer) {
        // Passes 0 as the changed-flags argument of the composable call.
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** A corner size of the given dp. */
    public static final CornerSize fixedSize(float size) {
        return ComposeInline.cornerSize(size);
    }

    public static final Object getOrNull(SemanticsConfiguration configuration, SemanticsPropertyKey key) {
        return SemanticsConfigurationKt.getOrNull(configuration, key);
    }

    /** Draws with the block behind the content of the modifier it follows. */
    public static final Modifier pointerInterop(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** Compose matrix values taken from an Android matrix. */
    public static final void copyFromMatrix(float[] values, Matrix matrix) {
        ComposeInline.matrixFrom(values, matrix);
    }

    /** An Android matrix set from Compose matrix values. */
    public static final void setFrom(float[] values, Matrix matrix) {
        ComposeInline.matrixTo(matrix, values);
    }

    /** A recomposer for the view's window that runs while the lifecycle is at least started. */
    public static final Recomposer attachLifecycle(View view, Lifecycle lifecycle) {
        return WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, EmptyCoroutineContext.INSTANCE, lifecycle);
    }

    private static Method strategyToString;

    /** Name of a font loading strategy (Blocking, Optional, Async). */
    public static final String strategyName(int strategy) {
        try {
            if (strategyToString == null) {
                // FontLoadingStrategy is a value class whose static toString-impl takes the raw
                // int. The Method is looked up on first use and kept in strategyToString for later
                // calls.
                strategyToString = FontLoadingStrategy.class.getMethod("toString-impl", int.class);
            }
            // The method is static, so the receiver is null and the boxed int strategy is its only
            // argument.
            return (String) strategyToString.invoke(null, strategy);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or invocation becomes an unchecked IllegalStateException that
            // carries the reflective cause.
            throw new IllegalStateException(e);
        }
    }

    // ---- Material ----

    /** The context with the Material theme overlay of the attributes applied. */
    public static final Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, set, defStyleAttr, defStyleRes);
    }

    // ---- reflection ----

    /** A class by its name, any other type by its own description. */
    public static final String typeName(Type type) {
        // A Class reports getName, so nested classes use $ and arrays use descriptor forms such as
        // [I. Parameterized and other types use their own toString.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static final String typeToString(Type type) {
        return typeName(type);
    }
}
