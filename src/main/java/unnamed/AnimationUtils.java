/*
 * Static helpers shared across the package. Most are thin forwarders to Compose, Kotlin and
 * java.net calls, and they often fix labels or change flags so that callers need not pass them. A
 * few add logic of their own: the socket source adapter, the default masks of tweenSpec and
 * toSpec, and checkRadix. SHADES is the same array object as keys, so a write through either name
 * is seen through both.
 */
package unnamed;

/**
 * Shared constants. keys / SHADES: the 17 shade keys of a system palette, in the order of the
 * native library's tables (NativeLib.a: values 0..16 and 17..33 are per key in this order): the
 * 13 Android shades 0, 10, 50, 100 ... 900, 1000 (system_accent1_10 ...) and the Material 3
 * surface tones 98, 96, 6, 4 as shades 20, 40, 940, 960.
 */
public final class AnimationUtils {
    public static final int[] keys = {0, 10, 20, 40, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 940, 960, 1000};

    /** The output prefix of keys with no prefix (Tink's raw prefix): empty. */
    public static final byte[] DEFAULT_KEY = new byte[0];

    /** The same keys, as read by the palette builders. */
    public static final int[] SHADES = keys;

    private AnimationUtils() {
    }

    /** The socket's input as a ByteSource (okio's Okio.source(Socket)); closing it closes the socket. */
    public static ByteSource socketSource(java.net.Socket socket) throws java.io.IOException {
        // The stream is fetched once, when the source is built, and every read shares it.
        java.io.InputStream in = socket.getInputStream();
        return new ByteSource() {
            @Override
            public long read(BufferSink sink, long byteCount) throws java.io.IOException {
                // Reads at most 8192 bytes per call into a fresh buffer, however large byteCount
                // is, so callers must loop to get more.
                byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
                int count = in.read(bytes);
                // A -1 from the stream means end of input and is passed on unchanged; nothing is
                // written to the sink in that case.
                if (count == -1) {
                    return -1L;
                }
                // Only the bytes actually read are forwarded, so a short read returns a smaller
                // count than was asked.
                sink.write(bytes, 0, count);
                return count;
            }

            @Override
            public TimeoutNone timeout() {
                // No deadline is enforced, so a read blocks for as long as the socket's own
                // timeout allows.
                return TimeoutNone.NONE;
            }

            @Override
            public void close() throws java.io.IOException {
                // Closes the whole socket, not only its input stream, so the output side ends too.
                socket.close();
            }
        };
    }

    /** The socket's output (okio's Okio.sink(Socket)). */
    public static java.io.OutputStream socketSink(java.net.Socket socket) throws java.io.IOException {
        return socket.getOutputStream();
    }

    /** stringResource(id) of Compose (androidx.compose.ui.res). */
    public static final String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The same as stringResource. */
    public static final String getString(int id, androidx.compose.runtime.Composer composer) {
        return stringResource(id, composer);
    }

    /** The same as stringResource. */
    public static final String string(int id, androidx.compose.runtime.Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs) of Compose. */
    public static final String formatString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** A float with one decimal, as Compose geometry prints it (toStringAsFixed(1)). */
    public static final String formatFloat(float value) {
        // Rounds to one decimal: 3.14159f gives "3.1".
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** hashSetOf(elements) of Kotlin. */
    public static final java.util.HashSet hashSetOf(Object[] elements) {
        // Returns a new HashSet, in which duplicates among the elements collapse to one entry.
        return kotlin.collections.SetsKt.hashSetOf(elements);
    }

    /** A copy of the vector (AnimationVector.copy() of Compose). */
    public static final androidx.compose.animation.core.AnimationVector copy(androidx.compose.animation.core.AnimationVector vector) {
        return androidx.compose.animation.core.AnimationVectorsKt.copy(vector);
    }

    /** A zero vector of the value's shape (createZeroVectorFrom): converter.first turns a value into its vector. */
    public static final androidx.compose.animation.core.AnimationVector initialVector(BinaryPair converter, Object value) {
        // converter.first is applied to value only to get a vector of the right dimension; the
        // returned vector is a new one, not the converted vector.
        return androidx.compose.animation.core.AnimationVectorsKt.newInstance((androidx.compose.animation.core.AnimationVector) converter.first.invoke(value));
    }

    /** mutableFloatStateOf(value) of Compose. */
    public static final androidx.compose.runtime.MutableFloatState floatStateOf(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** tween(durationMillis, delayMillis, easing) of Compose; mask bit n leaves parameter n at its default. */
    public static final androidx.compose.animation.core.TweenSpec tweenSpec(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        // The defaults of tween: 300 ms, no delay, FastOutSlowInEasing.
        if ((mask & 1) != 0) durationMillis = androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis;
        // Example: tweenSpec(500, 100, e, 2) keeps 500 ms and easing e but sets the delay to 0;
        // mask 7 ignores all three arguments.
        if ((mask & 2) != 0) delayMillis = 0;
        if ((mask & 4) != 0) easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    /** Closes after use (kotlin.io.closeFinally): with a cause, a failure of close is added to it. */
    public static final void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
    /** Int.sp: a packed TextUnit in sp. */
    public static long sp(int value) {
        // Kotlin's Int.sp extension called as a static; the result is the TextUnit's packed long.
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Packs a TextUnit from its unit type bits and float value. */
    public static long pack(long unitType, float value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) of Compose. */
    public static final void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** A layer of confetti bursts (AnimationItem) over the parent: ConfettiLayer. */
    public static final void animationLayer(androidx.compose.ui.Modifier modifier, java.util.List bursts, Object listener,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards every argument unchanged, including the caller's change and default flags.
        ConfettiLayer.layer(modifier, bursts, listener, composer, changed, defaults);
    }

    /** rememberInfiniteTransition() of Compose (composable). */
    public static final androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(androidx.compose.runtime.Composer composer) {
        // The trailing 1 sets the defaults-mask bit for the label, so the null label passed here
        // is not used.
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
    }

    /** transition.animateValue(initialValue, targetValue, converter, spec) of Compose (composable). */
    public static final androidx.compose.runtime.State animateValue(androidx.compose.animation.core.InfiniteTransition transition, Object initialValue,
            Object targetValue, androidx.compose.animation.core.TwoWayConverter converter, androidx.compose.animation.core.InfiniteRepeatableSpec spec,
            androidx.compose.runtime.Composer composer) {
        // Every call uses the fixed label "ValueAnimation" and zero change and default flags, so
        // all other parameters come from the caller.
        return androidx.compose.animation.core.InfiniteTransitionKt.animateValue(transition, initialValue, targetValue, converter, spec, "ValueAnimation", composer, 0, 0);
    }

    /** transition.animateFloat(0f, targetValue, spec) of Compose (composable). */
    public static final androidx.compose.runtime.State animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float targetValue,
            androidx.compose.animation.core.InfiniteRepeatableSpec spec, androidx.compose.runtime.Composer composer) {
        // Always starts from 0f, so only the target is configurable; the label is fixed as
        // "FloatAnimation".
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, targetValue, spec, "FloatAnimation", composer, 0, 0);
    }

    /** The same as tweenSpec. */
    public static final androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        return tweenSpec(durationMillis, delayMillis, easing, mask);
    }

    /**
     * infiniteRepeatable(animation, repeatMode) of Compose, no start offset; repeatMode is the RepeatMode ordinal
     * (0 Restart, 1 Reverse) and mask bit 1 leaves it at its default, Restart.
     */
    public static final androidx.compose.animation.core.InfiniteRepeatableSpec toSpec(androidx.compose.animation.core.DurationBasedAnimationSpec animation,
            int repeatMode, int mask) {
        // Without mask bit value 2, the ordinal indexes RepeatMode.values(), so a repeatMode
        // outside 0..1 throws ArrayIndexOutOfBoundsException.
        androidx.compose.animation.core.RepeatMode mode = (mask & 2) != 0 ? androidx.compose.animation.core.RepeatMode.Restart
                : androidx.compose.animation.core.RepeatMode.values()[repeatMode];
        try {
            // The spec is obtained reflectively by the method's JVM name, whose last parameter is
            // the start offset as a raw long; 0L is passed for it.
            return (androidx.compose.animation.core.InfiniteRepeatableSpec) androidx.compose.animation.core.AnimationSpecKt.class
                    .getMethod("infiniteRepeatable-9IiC70o", androidx.compose.animation.core.DurationBasedAnimationSpec.class,
                            androidx.compose.animation.core.RepeatMode.class, long.class)
                    .invoke(null, animation, mode, 0L);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure, including an exception thrown inside the call, is
            // rethrown unchecked as IllegalStateException with its cause kept.
            throw new IllegalStateException(e);
        }
    }

    /** Kotlin's checkRadix: the radix, if Character.MIN_RADIX..MAX_RADIX holds it; else it throws. */
    public static final int checkRadix(int radix) {
        // The accepted range is 2..36: checkRadix(16) returns 16, while checkRadix(1) or
        // checkRadix(37) throws IllegalArgumentException naming the bad radix.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
