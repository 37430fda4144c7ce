/*
 * Collects static helpers, most of which hand their arguments to a single library call, often
 * under several alias names; the aliases behave alike, and changing one leaves the others as they
 * are. The parts written out in full are the float packing and key-event mapping, two reflective
 * lookups cached in static fields, the seeded random, and the BigInteger word split. The two
 * colour screen entry points and the quantizer permission dialog follow Compose's restart-group
 * pattern. Instances serve only as a base class: write throws and getSize reports zero unless a
 * subclass overrides them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.google.android.material.internal.ThemeEnforcement;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Helpers the layouts and screens call: modifier materializers, painters and images, packed
 * geometry, list and range helpers, colour-space matrices and coroutine hand-offs. Each hands on to
 * the library that does the work. The class is also the base of a few result and handler classes.
 */
public class ColorComposerKt {
    /** Key of the root group a composition's content is composed under. */
    public static final Object ROOT_KEY = ComposerKt.getInvocation();

    /** Marks a delayed task that was removed from its queue. */
    public static final Symbol disposedMarker = new Symbol("REMOVED_TASK");

    /**
     * Shared Alignment values, read once when the class loads.
     */
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();
    public static final Alignment topStartAlignment = Alignment.Companion.getTopStart();

    public ColorComposerKt() {
    }

    /**
     * Writes one parameter value into the request, as the parameter's writer subclass (a
     * retrofit ParameterHandler) does; this base has no parameter to write.
     */
    public void write(ValueTarget target, Object value) {
        // The base always throws, so only a subclass that overrides write can take part in
        // building a request; the message names the actual class.
        throw new UnsupportedOperationException(getClass().getName() + " writes no request parameter");
    }

    /**
     * The owner argument is not kept.
     */
    public ColorComposerKt(Object owner) {
    }

    // ---- hooks for the subclasses ----

    /** Whether the subclass holds nothing; subclasses that hold entries override it. */
    public boolean isEmpty() {
        // Follows getSize, so a subclass need only override getSize; with the base's 0, this
        // reports true.
        return getSize() == 0;
    }

    /** Number of entries the subclass holds; subclasses that hold entries override it. */
    public int getSize() {
        return 0;
    }

    // ---- layout nodes ----

    /** Materializes the modifier on the node being emitted: run once per composition of the node. */
    public static final Function3 materializerOf(Modifier modifier) {
        // The returned function applies the modifier to the node being emitted for the given
        // composer; materialize, contentOf, layoutContent, toComposeContent, createContent and
        // updater below all make the same call.
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 materialize(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 contentOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 layoutContent(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 toComposeContent(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 createContent(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static final Function3 updater(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    /** The owner a layout node is attached to; throws if it is not attached. */
    public static final Owner ownerOf(LayoutNode node) {
        return LayoutNodeKt.requireOwner(node);
    }

    /** Reports a misuse of the composition's slot table: throws. */
    public static final void fail(String message) {
        // Never returns normally: composeRuntimeError throws with the message.
        ComposerKt.composeRuntimeError(message);
    }

    // ---- painters, images, modifiers ----

    public static final Painter painterResource(int id, Composer composer) {
        // Loads a drawable resource as a Painter, remembered for the same id across recompositions
        // of the caller; the four functions after it make the same call.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static final Painter loadPainter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static final Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static final Painter vectorPainter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static final Painter lambdaFor(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static final void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                                   float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults pass straight through as Image's flag arguments, so callers must
        // give them exactly as Image expects.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** A border stroke width dp wide in the given colour. */
    public static final BorderStroke border(float width, long color) {
        return ComposeInline.borderStroke(width, color);
    }

    public static final Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        return ComposeInline.shadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    // ---- packed geometry: two floats (Offset, Size) in one long ----

    public static final long packFloats(float first, float second) {
        // Puts the raw float bits into the high and low halves: (1.0, 2.0) gives
        // 0x3F800000_40000000. The mask keeps a negative second value, such as -1.0 with bits
        // 0xBF800000, from sign-extending over the first value's bits.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static final long pack(float first, float second) {
        // pack, offsetOf, packSize and sizeOf are the same packing: x or width goes high, y or
        // height low.
        return packFloats(first, second);
    }

    public static final long offsetOf(float x, float y) {
        return packFloats(x, y);
    }

    public static final long packSize(float width, float height) {
        return packFloats(width, height);
    }

    public static final long sizeOf(float width, float height) {
        return packFloats(width, height);
    }

    /** Key of a key event: its Android key code in the high 32 bits. */
    public static final long getKey(android.view.KeyEvent event) {
        // Keeps only the key code, shifted up with the low half zero, so key code 29 gives 29 ×
        // 2^32; modifiers and scan code are dropped.
        return ((long) event.getKeyCode()) << 32;
    }

    /** Type of a key event: 2 for key down, 1 for key up, 0 for anything else. */
    public static final int getType(android.view.KeyEvent event) {
        // Any action other than down and up, such as ACTION_MULTIPLE, maps to 0.
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // ---- colour spaces: 3x3 matrices stored column by column ----

    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        // Both inputs are 3x3 matrices in a float[9], and the result is lhs × rhs.
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static final float[] inverse3x3(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }

    /** Multiplies the vector by the matrix, writing the result over the vector. */
    public static final float[] multiplyVectorInPlace(float[] matrix, float[] vector) {
        return ColorSpaceKt.mul3x3Float3(matrix, vector);
    }

    /** Von Kries adaptation from one white point to another with the given cone matrix. */
    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        // sourceWhite and destinationWhite are XYZ white points, and the result is the 3x3 matrix
        // that adapts from one to the other.
        return ColorSpaceKt.chromaticAdaptation(matrix, sourceWhite, destinationWhite);
    }

    private static Method connectMethod;

    /** Connector converting colours from source to destination with the given rendering intent. */
    public static final Connector createTransform(ColorSpace source, ColorSpace destination, int intent) {
        try {
            if (connectMethod == null) {
                // The method is looked up once by its exact JVM name and kept in connectMethod,
                // and every later call reuses it. If it is absent, the first call fails with
                // IllegalStateException.
                connectMethod = ColorSpaceKt.class.getMethod("connect-YBCOT_4", ColorSpace.class, ColorSpace.class, int.class);
            }
            // The method is static, so the receiver is null; intent is passed through as an int.
            return (Connector) connectMethod.invoke(null, source, destination, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method invertMethod;

    /** Inverts the 4x4 matrix into inverted; false when it has no inverse. */
    public static final boolean invert(float[] matrix, float[] inverted) {
        try {
            if (invertMethod == null) {
                // The class is loaded by name on first use, and the method is cached the same way
                // as connectMethod.
                invertMethod = Class.forName("androidx.compose.ui.platform.InvertMatrixKt").getMethod("invertTo-JiSxe2E", float[].class, float[].class);
            }
            return (Boolean) invertMethod.invoke(null, matrix, inverted);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- ranges ----

    public static final float clamp(float value, float min, float max) {
        // Returns min when value is below it and max when above, so clamping 150 into 0..100 gives
        // 100. Kotlin's coerceIn throws IllegalArgumentException when min > max. The int and
        // coerceIn forms below behave the same.
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final int clampToRange(int value, ClosedRange<Integer> range) {
        // Clamps into range.start..range.endInclusive, and an empty range throws.
        return RangesKt.coerceIn(value, range);
    }

    /** Play time of an animation kept within 0 and its duration. */
    public static final long clampPlayTime(long playTime, long duration) {
        // With a duration of 300, 120 stays 120, -5 becomes 0 and 400 becomes 300; a negative
        // duration throws because min would exceed max.
        return RangesKt.coerceIn(playTime, 0L, duration);
    }

    // ---- lists and maps ----

    public static final <T> List<T> listOf(T... elements) {
        // A non-empty call gives a fixed-size list backed by the elements array, so a caller
        // passing an existing array sees its later writes; no elements gives an empty list.
        // asList, listOfValues, listOfItems and listOfColors make the same call.
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> asList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOfValues(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOfItems(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> List<T> listOfColors(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final int lastIndex(List list) {
        // Size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static final Pair pairOf(Object first, Object second) {
        return TuplesKt.to(first, second);
    }

    /** A concurrent copy of the map, or null for a null map. */
    public static final Map copyMap(Map map) {
        return io.sentry.util.CollectionUtils.newConcurrentHashMap(map);
    }

    public static final Map newConcurrentMap(Map map) {
        return io.sentry.util.CollectionUtils.newConcurrentHashMap(map);
    }

    public static final void checkElementIndex(List list, int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < size, so for a 3-element list,
        // index 3 fails. checkIndex makes the same check.
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, list.size());
    }

    public static final void checkIndex(List list, int index) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, list.size());
    }

    public static final void checkRange(List list, int fromIndex, int toIndex) {
        // Fails when fromIndex < 0 or toIndex > size (IndexOutOfBoundsException), or when
        // fromIndex > toIndex (IllegalArgumentException); fromIndex equal to toIndex is an empty
        // range and passes.
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
    }

    public static final void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
    }

    public static final void throwIndexOverflow() {
        // Throws ArithmeticException("Index overflow has happened."), for an index that has gone
        // past Int.MAX_VALUE while counting; indexOverflow is the same call.
        CollectionsKt.throwIndexOverflow();
    }

    public static final void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // ---- lazy values and randoms ----

    public static final Lazy lazy(Function0 initializer) {
        // Kotlin's default lazy is synchronized: the initializer runs at most once, on the first
        // getValue, even across threads. If it throws, the next getValue tries again.
        return LazyKt.lazy(initializer);
    }

    public static final Lazy lazyValue(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static final Random newRandom(long seed) {
        // kotlin.random.Random(seed): the XorWow source seeded with the low and high halves.
        return new XorShiftRandom((int) seed, (int) (seed >> 32));
    }

    public static final Random seededRandom(long seed) {
        // The same split as newRandom: seed 0x0000000100000002 gives low 2 and high 1.
        return new XorShiftRandom((int) seed, (int) (seed >> 32));
    }

    /** Runs the block on a new thread. */
    public static final Thread runAsync(Function0 block) {
        // The thread is started at once and is not a daemon; the context class loader, name and
        // priority (-1) are left unset, and it is returned already running.
        return ThreadsKt.thread(true, false, null, null, -1, block);
    }

    /**
     * The colour screen (ColorScreenContent) of the onboarding colour step and the colours tab:
     * showRoles adds the palette choice, showDark the dark theme's colour; onPickColor gets the
     * tapped slot (true: dark).
     */
    public static final void ColorScreen(dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel viewModel, ColorNavigator navigator,
                                         dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel sharedViewModel, boolean showRoles,
                                         EventChannel onPickColor, Modifier modifier, boolean showDark, Composer composer, int changed, int defaults) {
        // The restart group key anchors this call's slots in the composition; ColorScreenContent
        // draws the body.
        composer = composer.startRestartGroup(1046413590);
        ColorScreenContent.colorScreen(viewModel, navigator, sharedViewModel, showRoles, onPickColor, modifier, showDark, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the lambda reruns this call with the same arguments and bit 0 of changed set,
        // so a later recomposition starts here.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ColorScreen(viewModel, navigator, sharedViewModel, showRoles, onPickColor, modifier, showDark, (Composer) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The colour screen of a view model alone: where the colours come from (ColorScreenContent.sources). */
    public static final void ColorScreen(dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1142870213);
        // Only the colour sources are drawn, with a plain Modifier.
        ColorScreenContent.sources(viewModel, Modifier.Companion, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                ColorScreen(viewModel, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The quantizer's Compose layer (QuantizerFragment's ComposeView, ScreenContentLambda kind 13); the wallpaper and
     * the swatches are views of the fragment's layout. While the view model's loading flag is up (the storage
     * permission's rationale is due) a dialog explains the permission: onGrant asks for it, onDismiss (also back or
     * a tap outside) closes the dialog.
     */
    public static final void quantizerScreen(dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel viewModel, Function0 onGrant,
                                             Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1913060910);
        // collectAsState subscribes inside the composition, so a change in loading recomposes this
        // function, which then shows or removes the dialog.
        androidx.compose.runtime.State loading = DbUtil.collectAsState(viewModel.loading, composer);
        if ((Boolean) loading.getValue()) {
            // Each branch opens a replaceable group with its own key, so the dialog's slots are
            // dropped when loading turns false; the empty group in the else branch keeps the group
            // structure the same shape.
            composer.startReplaceableGroup(-1913060911);
            // The colours come from LocalColorScheme at this point, so the dialog follows the
            // current theme.
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
            androidx.compose.foundation.shape.CornerSize corner = ComposeInline.cornerSize(28.0f);
            // The rounded 28dp background is applied first and the 24dp padding inside it, so the
            // content keeps clear of the corners.
            Modifier surface = ComposeInline.padding(ComposeInline.background(Modifier.Companion, colors.getSurface(),
                    new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner)), 24.0f, 24.0f);
            // onDismiss is also the dialog's dismiss request, so back and taps outside run the
            // same code as Cancel.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, new androidx.compose.ui.window.DialogProperties(),
                    (kotlin.jvm.functions.Function2) (c, f) -> {
                        // The rationale text sits above the row of buttons, 16dp apart and aligned
                        // to the start.
                        androidx.compose.foundation.layout.ColumnKt.Column(surface, ComposeBridge.spacedBy(16.0f), Alignment.Companion.getStart(), (Function3) (column, c2, f2) -> {
                            Composer inner = (Composer) c2;
                            LayoutHost.Text(AnimationUtils.getString(dev.meldabex.dyntheme.R.string.quantizer_permission_rationale, inner), null,
                                    colors.getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, inner, 0, 0, 32762);
                            // The buttons are 8dp apart and pushed to the end: Cancel first, then
                            // OK, which calls onGrant.
                            androidx.compose.foundation.layout.RowKt.Row(Modifier.Companion, ComposeBridge.spacedBy(8.0f, Alignment.Companion.getEnd()),
                                    Alignment.Companion.getTop(), (Function3) (row, c3, f3) -> {
                                        Composer buttons = (Composer) c3;
                                        ColorMathKt.dialogButton(null, AnimationUtils.getString(android.R.string.cancel, buttons), onDismiss, buttons, 0, 1);
                                        ColorMathKt.dialogButton(null, AnimationUtils.getString(android.R.string.ok, buttons), onGrant, buttons, 0, 1);
                                        return kotlin.Unit.INSTANCE;
                                    }, inner, 0, 0);
                            return kotlin.Unit.INSTANCE;
                        }, (Composer) c, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1913060912);
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                quantizerScreen(viewModel, onGrant, onDismiss, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // ---- coroutines ----

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Hands the exception to the context's CoroutineExceptionHandler if it has one, otherwise
        // to the global handlers.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Resumes through the continuation's dispatcher; onCancellation runs if it was cancelled. */
    public static final void dispatchResume(Continuation continuation, Object result, Function1 onCancellation) {
        // When the continuation's dispatcher needs a dispatch, the resume is posted to it;
        // otherwise it runs in place. resumeCancellable makes the same call.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }

    public static final void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }

    /** Job.cancel with its default argument: bit 0 of mask leaves the cause null. */
    public static final void cancelJob(Job job, java.util.concurrent.CancellationException cause, int mask, Object unused) {
        // Mask 1 cancels with no cause and mask 0 passes cause on; other bits of mask are ignored.
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    // ---- views ----

    /** Attributes of a Material view, checked against the Material theme first. */
    public static final TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        // The empty array means the view requires no text-appearance attributes.
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    // ---- numbers ----

    /** The number as 32-bit words, least significant first: at least 64 (a 2048-bit RSA value). */
    public static final int[] toIntArray(BigInteger value) {
        // Allocates ceil(bitLength / 32) words but never fewer than 64: a value with bitLength 33
        // gets 64 words, and for a positive value only words[0] and words[1] can be non-zero.
        int[] words = new int[Math.max(64, (value.bitLength() + 31) / 32)];
        for (int i = 0; i < words.length; i++) {
            // shiftRight is arithmetic and intValue keeps the low 32 bits, so word i holds bits
            // 32i to 32i+31; for a negative value the upper words fill with -1.
            words[i] = value.shiftRight(32 * i).intValue();
        }
        return words;
    }
}
