/*
 * Holds no state apart from constants. Every method either forwards to a library call with some
 * arguments fixed, or does small arithmetic on its inputs. The launch and async wrappers take a
 * bit mask that swaps in defaults for the context and the start, so callers can pass placeholders
 * for what they leave out. The packed-long helpers assume two 32-bit halves, the high half first.
 * lightScheme and darkScheme build a colour scheme by reading fixed shade keys from each palette
 * of a ThemeOptions through shade.
 */
package unnamed;

import java.util.Date;

import android.content.Context;
import android.database.Cursor;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.util.CursorUtil;

import dagger.hilt.android.EntryPointAccessors;
import io.sentry.DateUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;

/**
 * Base of a few marker types, and a grab-bag of library helpers under the names the callers use:
 * coroutine builders (kotlinx.coroutines), Sentry's date helpers, Room's cursor helper, Hilt's
 * entry points, Compose layout modifiers, packed text ranges and offsets.
 */
public abstract class RangeMath {
    /** kotlinx's null surrogate of the flow operators (no value seen yet, or a null value). */
    public static final Symbol NO_VALUE = NullSurrogateKt.NULL;

    /** The attribute ThemedActivity reads from its theme to pick the theme it sets (android:theme). */
    public static final int[] themeAttrs = {android.R.attr.theme};

    /**
     * The same symbol as NO_VALUE under another name, so identity checks against any of the three
     * names agree.
     */
    public static final Symbol NULL_VALUE = NullSurrogateKt.NULL;

    /**
     * A third name for the same symbol; testing for EMPTY is an identity check against it.
     */
    public static final Symbol EMPTY = NullSurrogateKt.NULL;

    // Coroutine builders. mask bit 1 means the default context, bit 2 the default start.

    /** {@code scope.launch(context, start, block)}; start 0 is DEFAULT. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Bit 1 of mask, or a null context, gives EmptyCoroutineContext. Bit 2 gives DEFAULT;
        // otherwise start indexes CoroutineStart.values(). Example: mask 2 with start 3 still
        // launches with DEFAULT, because bit 2 wins. With bit 2 clear, an out-of-range start
        // throws ArrayIndexOutOfBoundsException.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /**
     * Forwards everything unchanged; the mask is applied in launch.
     */
    public static final Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** {@code scope.async(context, block)} with the default start. */
    public static final Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Unlike launch, the start is always DEFAULT and only bit 1 of mask is read; a null
        // context also falls back to the empty context.
        return BuildersKt.async(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** {@code withContext(context, block)} called with an explicit continuation. */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // The continuation is the caller's own, so the result may be the coroutine-suspended
        // marker rather than the block's value, and must be handled as a suspend call's result.
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * The same withContext call under a second name.
     */
    public static final Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * A third name for the same withContext call.
     */
    public static final Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** {@code mutex.tryLock()}. */
    public static final boolean tryLock(Mutex mutex) {
        // The null owner means no owner is recorded; it returns false at once when the mutex is
        // held and never suspends.
        return mutex.tryLock(null);
    }

    /** {@code mutex.unlock()}. */
    public static final void unlock(Mutex mutex) {
        // Uses the same null owner as tryLock; unlocking a mutex that is not locked throws
        // IllegalStateException.
        mutex.unlock(null);
    }

    // Sentry dates

    public static final Date currentDate() {
        return DateUtils.getCurrentDateTime();
    }

    /** The ISO 8601 timestamp Sentry writes. */
    public static final String formatTimestamp(Date date) {
        return DateUtils.getTimestamp(date);
    }

    public static final double toSeconds(Date date) {
        // Seconds since the epoch, with milliseconds kept as the fraction; a Date of 1500 ms gives
        // 1.5.
        return DateUtils.dateToSeconds(date);
    }

    // Room, Hilt

    public static final int columnIndexOrThrow(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor lacks the column, instead of returning
        // -1, so a mismatched column name fails at once.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Hilt's entry point of the application component. */
    public static final Object entryPoint(Context context, Class entryPoint) {
        // The result is typed as Object and must be cast by the caller to the entryPoint interface
        // it asked for.
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    // Angles

    /** The distance between two angles in degrees, from 0 to 180, for angles of any turn (-360 included). */
    public static final double difference(double a, double b) {
        // The absolute difference is reduced modulo 360 into 0 to 360; a = 350 and b = -20 give
        // 370 % 360 = 10.
        double d = Math.abs(a - b) % 360.0;
        // Taking the shorter way round folds this into 0 to 180: 10 stays 10, while a = 10 and b =
        // 350 give d = 340 and return 20.
        return Math.min(d, 360.0 - d);
    }

    /**
     * Gives the same value as difference.
     */
    public static final double distance(double a, double b) {
        return difference(a, b);
    }

    // Packed text ranges (TextRange: start in the high 32 bits, end in the low ones) and offsets

    public static final int start(long range) {
        // The arithmetic shift keeps the high half as a signed int; a range packed as
        // 0x0000000300000007 gives 3.
        return (int) (range >> 32);
    }

    public static final int end(long range) {
        // The mask keeps only the low half, and the cast reads it as a signed int, so the same
        // range gives 7.
        return (int) (range & 0xFFFFFFFFL);
    }

    public static final int max(long range) {
        // The larger end, whatever order the ends are packed in; a reversed range (5, 2) gives 5.
        return Math.max(start(range), end(range));
    }

    public static final boolean isCollapsed(long range) {
        // True for a range with no extent, such as (4, 4).
        return start(range) == end(range);
    }

    /** An Offset(x, y): the float bits of x in the high 32 bits, of y in the low ones. */
    public static final long pack(float x, float y) {
        // Without the mask on y, a negative y bit pattern would sign-extend into the high half
        // when widened to long and overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Compose

    public static final Modifier fillSize(Modifier modifier) {
        // A fraction of 1 fills all the available width and height.
        return SizeKt.fillMaxSize(modifier, 1.0f);
    }

    public static final ScrollState rememberScrollState(Composer composer) {
        // Starts scrolled to position 0 and is remembered across recompositions through composer.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, there is no custom fling behaviour, and the direction is not
        // reversed.
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /**
     * The Material 3 light colour scheme of a theme's system palettes (Material's
     * dynamicLightColorScheme mapping, as AppTypography builds it from the device's colours).
     */
    public static final ColorScheme lightScheme(ThemeOptions theme) {
        // Each argument is one palette read at one shade key through shade. Nothing names the
        // parameters here, so the order must match ColorSchemes.lightScheme's own. The trailing
        // int is passed on as it stands.
        return ColorSchemes.lightScheme(shade(theme.accent1, 600), shade(theme.accent1, 0), shade(theme.accent1, 100), shade(theme.accent1, 900),
                shade(theme.accent1, 200), shade(theme.accent2, 600), shade(theme.accent2, 0), shade(theme.accent2, 100), shade(theme.accent2, 900),
                shade(theme.accent3, 600), shade(theme.accent3, 0), shade(theme.accent3, 100), shade(theme.accent3, 900), shade(theme.neutral1, 10),
                shade(theme.neutral1, 900), shade(theme.neutral1, 10), shade(theme.neutral1, 900), shade(theme.neutral2, 100), shade(theme.neutral2, 700),
                shade(theme.neutral1, 800), shade(theme.neutral1, 50), shade(theme.neutral2, 500), 63438848);
    }

    /** The dark counterpart of lightScheme (Material's dynamicDarkColorScheme mapping). */
    public static final ColorScheme darkScheme(ThemeOptions theme) {
        // Same shape as lightScheme, but the keys lean lighter: accent1 starts at 200 where the
        // light scheme uses 600. This call ends at the neutral2 shade, with no trailing int.
        return ColorSchemes.darkScheme(shade(theme.accent1, 200), shade(theme.accent1, 800), shade(theme.accent1, 700), shade(theme.accent1, 100),
                shade(theme.accent1, 600), shade(theme.accent2, 200), shade(theme.accent2, 800), shade(theme.accent2, 700), shade(theme.accent2, 100),
                shade(theme.accent3, 200), shade(theme.accent3, 800), shade(theme.accent3, 700), shade(theme.accent3, 100), shade(theme.neutral1, 900),
                shade(theme.neutral1, 100), shade(theme.neutral1, 900), shade(theme.neutral1, 100), shade(theme.neutral2, 700), shade(theme.neutral2, 200),
                shade(theme.neutral1, 100), shade(theme.neutral1, 800), shade(theme.neutral2, 400));
    }

    /** A palette's colour at a shade key, as a Compose colour. */
    private static long shade(java.util.Map palette, int key) {
        // The palette is looked up by a boxed int key; a missing key yields null, which is cast
        // and passed on to LaunchHelper.toArgb.
        return androidx.compose.ui.graphics.ColorKt.Color(LaunchHelper.toArgb((Convertible) palette.get(key)));
    }
}
