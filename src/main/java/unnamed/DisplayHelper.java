/*
 * One stateless class covers many unrelated callback roles through several identical static
 * instances. The roles are DNS lookup, matching BouncyCastle TLS sockets and creating socket
 * adapters, triangle area, and the corner radius and padding of a card backed by a ShadowDrawable.
 * It also builds theme parameters from settings and a ThemeProfile, reads clocks, hands out ids
 * and forces a view's display list to rebuild. The card methods share state only through the
 * ShadowDrawable in an Executor2's background field, and setRadius always ends by recomputing
 * padding. Cancel and release do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import kotlin.collections.ArraysKt;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.bouncycastle.jsse.BCSSLSocket;

public final class DisplayHelper implements UnaryFunction, HostResolver, SocketAdapterProvider, SelectionResolver, AreaCalculator, DefaultsHolder, ProfileQuery, Cancellable, Releasable, DisplayListInvalidator {
    /** The composer's empty-slot marker: what rememberedValue() returns for a slot not yet written. */
    public static final Object EMPTY_SLOT = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final DisplayHelper INSTANCE_A = new DisplayHelper();
    public static final DisplayHelper INSTANCE_B = new DisplayHelper();
    public static final BiasAlignment NEG_NEG = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment ZERO_NEG = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment NEG_ZERO = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment ZERO_ZERO = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment POS_ZERO = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment ZERO_POS = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment POS_POS = new BiasAlignment(1.0f, 1.0f);
    public static final VerticalBias NEG_ONE = new VerticalBias(-1.0f);
    public static final VerticalBias ZERO = new VerticalBias(0.0f);
    public static final VerticalBias POS_ONE = new VerticalBias(1.0f);
    public static final HorizontalBias LEFT = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER = new HorizontalBias(0.0f);
    public static final HorizontalBias RIGHT = new HorizontalBias(1.0f);
    public static final DisplayHelper PROFILE_HELPER = new DisplayHelper();
    public static final DisplayHelper PARAMS_HELPER = new DisplayHelper();
    public static final DisplayHelper CLOCK_HELPER = new DisplayHelper();
    public static final ColorKey2 COLOR_KEY = new ColorKey2(15);
    public static final DisplayHelper TRIANGLE_HELPER = new DisplayHelper();
    public static final IndexedKey KEY_4 = new IndexedKey(4);
    public static final IndexedKey KEY_5 = new IndexedKey(5);
    public static final DisplayHelper MODE_HELPER = new DisplayHelper();
    public static final DisplayHelper ID_HELPER = new DisplayHelper();
    public static final DisplayHelper PADDING_HELPER = new DisplayHelper();
    public static final DisplayHelper RESOLVER = new DisplayHelper();
    public static final DisplayHelper RADIUS_HELPER = new DisplayHelper();
    public static final DisplayHelper ELEVATION_HELPER = new DisplayHelper();
    public static final DisplayHelper RADIUS_SETTER = new DisplayHelper();
    public static final DisplayHelper VIEW_HELPER = new DisplayHelper();
    public static final DisplayHelper UPDATER = new DisplayHelper();
    /** A prefetch handle with nothing to cancel. */
    public static final DisplayHelper emptyHandle = new DisplayHelper();

    /**
     * Applies default-argument flags before delegating: bit 2 replaces theme with the profile for
     * the settings, and bit 4 forces boolValue to false. For flags 6 both defaults apply; for 0
     * the caller's values pass through. createParams always gets false as its last argument.
     */
    public static BaseMarker resolveProfile(DynamicThemeSettings dynamicThemeSettings, ThemeProfile theme, boolean boolValue, int flags) {
        if ((flags & 2) != 0) {
            theme = ThemeProfiles.profileFor(dynamicThemeSettings);
        }
        if ((flags & 4) != 0) {
            boolValue = false;
        }
        return PARAMS_HELPER.createParams(dynamicThemeSettings, theme, boolValue, false);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final List getProfiles(String host) {
        try {
            try {
                return ArraysKt.toList(InetAddress.getAllByName(host));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(StringBuilders.concat("Broken system behaviour for dns lookup of ", host));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads three points as x1,y1,x2,y2,x3,y3, so the array needs at least six elements, and
     * applies the shoelace formula. The absolute value makes point order irrelevant. For (0,0),
     * (4,0), (0,3) the sum is 4*3 = 12, giving area 6.
     */
    public final float triangleArea(float[] fArr) {
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float area = ((f3 * f6) + ((f2 * f5) + (f * f4)) - (f4 * f5) - (f2 * f3) - (f * f6)) * 0.5f;
        return area < 0.0f ? -area : area;
    }

    public final int nextId() {
        // An atomic increment shared by all callers, so concurrent calls get distinct values; it
        // returns the value after adding.
        return IdGenerator.counter.addAndGet(1);
    }

    /**
     * Without compat padding the card gets no shadow padding. Otherwise the horizontal and
     * vertical insets come from the drawable's padding and radius, are rounded up (2.1 becomes 3)
     * and are applied equally on opposite sides.
     */
    public final void updatePadding(Executor2 cornerRadiusSetter) {
        if (!((CardContainer) cornerRadiusSetter.view).getUseCompatPadding()) {
            cornerRadiusSetter.setShadowPadding(0, 0, 0, 0);
            return;
        }
        Object obj = cornerRadiusSetter.background;
        float radius = ((ShadowDrawable) (Drawable) obj).radius;
        float padding = ((ShadowDrawable) (Drawable) obj).padding;
        int horizontal = (int) Math.ceil(ShadowDrawable.offsetForCorner(padding, radius, cornerRadiusSetter.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowDrawable.scaleForShadow(padding, radius, cornerRadiusSetter.getPreventCornerOverlap()));
        cornerRadiusSetter.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    public final float getRadius(Executor2 cornerRadiusSetter) {
        return ((ShadowDrawable) (Drawable) cornerRadiusSetter.background).radius;
    }

    /**
     * Copies each theme setting into a ThemeMapper. theme must be non-null and the static
     * converter must be set, or requireNonNull throws before anything is built.
     */
    public final BaseMarker createParams(DynamicThemeSettings dynamicThemeSettings, ThemeProfile theme, boolean boolValue, boolean bool2) {
        double chromaFactor = theme.chromaFactor;
        boolean accurateShades = theme.accurateShades;
        boolean overrideSecondary = theme.overrideSecondary;
        int overrideSecondaryColor = theme.overrideSecondaryColor;
        ChromaMode chromaMode = theme.chromaMode;
        ChromaFactors chromaFactors = theme.chromaFactors;
        boolean tintNeutral = theme.tintNeutral;
        boolean blackNeutral = theme.blackNeutral;
        double luminance = theme.luminance;
        Objects.requireNonNull(DynamicThemeSettings.converter);
        // Luminance counts as changed only when it differs from the default by more than 0.001; a
        // difference of 0.0005 reads as unchanged.
        boolean luminanceChanged = Math.abs(luminance - DynamicThemeSettings.defaultChromaScale) > 0.001d;
        PaletteStyle style = theme.style;
        // bool2 forces enabled on. Otherwise enabled needs boolValue false, an available theme and
        // a licensed value of true.
        boolean enabled = bool2 || !boolValue && dynamicThemeSettings.isThemeAvailable() && (Boolean) dynamicThemeSettings.getCurrentSettings().licensed.getValue();
        boolean colorOsWorkaround;
        if (!bool2) {
            AndroidVersionFlags androidVersionFlags = AndroidVersionFlags.INSTANCE;
            // The workaround flag is set only when all of these hold: bool2 is false, the version
            // flag reports a release before Tiramisu, the device is compatible and its vendor
            // matches the checked OsType.
            if (!AndroidVersionFlags.isAndroidTiramisuOrLater && dynamicThemeSettings.deviceInfo.isCompatible() && dynamicThemeSettings.deviceInfo.getVendor() == OsType.ColorOS) {
                colorOsWorkaround = true;
            } else {
                colorOsWorkaround = false;
            }
        } else {
            colorOsWorkaround = false;
        }
        boolean unlicensed = !(Boolean) dynamicThemeSettings.getCurrentSettings().licensed.getValue();
        LicenseChecker currentSettings = dynamicThemeSettings.getCurrentSettings();
        return new ThemeMapper(luminance, overrideSecondary, overrideSecondaryColor, chromaFactors, luminanceChanged, tintNeutral, blackNeutral, style, currentSettings, chromaFactor, unlicensed, enabled, colorOsWorkaround, accurateShades, chromaMode);
    }

    public final void setRadius(Executor2 cornerRadiusSetter, float radius) {
        ShadowDrawable drawable = (ShadowDrawable) (Drawable) cornerRadiusSetter.background;
        boolean useCompatPadding = ((CardContainer) cornerRadiusSetter.view).getUseCompatPadding();
        boolean preventCornerOverlap = cornerRadiusSetter.getPreventCornerOverlap();
        // The drawable is rebuilt and redrawn only when the radius or one of the two inset flags
        // differs, so an unchanged call causes no invalidation.
        if (radius != drawable.radius || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.radius = radius;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Padding is recomputed on every call, including when the drawable was left unchanged.
        updatePadding(cornerRadiusSetter);
    }

    @Override
    public final Object resolve(ProfileSelection profileSelection) {
        return profileSelection.source.resolve();
    }

    // Forces the view to rebuild its display list through hidden View members.
    public void invalidateDisplayList(View target) {
        try {
            // The lookups run only once: initialized is set before they start, so a failed lookup
            // is never retried. Later calls use whatever was cached, possibly null.
            if (!DisplayListReflection.initialized) {
                DisplayListReflection.initialized = true;
                DisplayListReflection.updateMethod = (Method)Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                DisplayListReflection.recreateField = (Field)Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                Object obj2 = DisplayListReflection.updateMethod;
                if (obj2 != null) {
                    ((AccessibleObject)obj2).setAccessible(true);
                }
                Object obj = DisplayListReflection.recreateField;
                if (obj != null) {
                    ((AccessibleObject)obj).setAccessible(true);
                }
            }
            // Setting the recreate flag first makes the following update call rebuild the display
            // list instead of treating the view as clean.
            Field field = DisplayListReflection.recreateField;
            if (field != null) {
                field.setBoolean(target, true);
            }
            Method method = DisplayListReflection.updateMethod;
            if (method != null) {
                method.invoke(target);
            }
        } catch (Throwable unused) {
            // Any failure in lookup or invocation is swallowed and only recorded in the failed
            // flag.
            DisplayListReflection.failed = true;
        }
    }

    /**
     * Returns the drawable's padding field, the same value updatePadding uses as the shadow size.
     */
    public final float getMaxElevation(Executor2 cornerRadiusSetter) {
        return ((ShadowDrawable) (Drawable) cornerRadiusSetter.background).padding;
    }

    public boolean isNear(double x, EventChannel first, EventChannel second) {
        // Evaluates both channels at x and treats them as equal when their results differ by at
        // most 0.001, inclusive. So 1.0 and 1.0009 are near, but 1.0 and 1.002 are not. Both
        // results must be Numbers.
        return Math.abs(((Number)first.invoke(x)).doubleValue() - ((Number)second.invoke(x)).doubleValue()) <= 0.001;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // Matches only when the BouncyCastle platform is supported and the socket is a
        // BouncyCastle SSL socket. createSocketAdapter returns a fresh adapter whatever socket it
        // is given.
        return BouncyCastlePlatform.Companion.isSupported() && (sSLSocket instanceof BCSSLSocket);
    }

    public final long elapsedRealtime() {
        // Gives monotonic time since boot, which wall-clock changes do not affect, unlike
        // nowMillis.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final Object invoke(Object obj) {
        // Maps any object to its string form; a null argument throws NullPointerException.
        return obj.toString();
    }

    @Override
    public final void cancel() {
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final void release() {
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sSLSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
