/*
 * Wraps a packed Compose colour in an object whose equality and hashing use only its bits, and
 * reaches Color's static -impl functions by reflection, looking each one up by name and signature
 * on every call. A rename or signature change in Compose therefore shows up at run time as an
 * IllegalStateException, not at build time.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import java.lang.reflect.Method;

/**
 * A Compose colour (androidx.compose.ui.graphics.Color) as the screens carry it: boxed, with the
 * packed long in value, where it is held in a state or a composition local; and the colour's
 * functions on the packed long. Color's functions have hashed names, so they are called by
 * reflection.
 */
public final class Longs {
    /** Color.Unspecified and Color.Transparent, packed. */
    public static final long Unspecified = 16L;
    /**
     * All bits zero: in Compose's packing that is sRGB with alpha 0.
     */
    public static final long Transparent = 0L;
    /** Color's companion, read before its constants (merged companion, see ColorKey2). */
    public static final ColorKey2 UnsetSpace = DisplayHelper.COLOR_KEY;

    /**
     * The packed bits; equals, hashCode and toString all read only this.
     */
    public final long value;

    public Longs(long value) {
        this.value = value;
    }

    /** Two packed colours are the same colour when their bits are equal. */
    public static final boolean sameBits(long first, long second) {
        return first == second;
    }

    public static final int hash(long color) {
        // Long.hashCode folds the two halves, (int)(bits ^ (bits >>> 32)), so Transparent hashes
        // to 0.
        return Long.hashCode(color);
    }

    public static final int hashBits(long color) {
        return Long.hashCode(color);
    }

    /** Color's own text, "Color(r, g, b, a, space)". */
    public static final String describe(long color) {
        return (String) call("toString-impl", new Class[]{long.class}, color);
    }

    public static final float getAlpha(long color) {
        return (Float) call("getAlpha-impl", new Class[]{long.class}, color);
    }

    /** The colour with another alpha (Color.copy(alpha = alpha)). */
    public static final long withAlpha(long color, float alpha) {
        // Mask 14 leaves red, green and blue as they are.
        return (Long) call("copy-wmQWz5c$default", new Class[]{long.class, float.class, float.class, float.class, float.class, int.class,
                Object.class}, color, alpha, 0f, 0f, 0f, 14, null);
    }

    /** The same as withAlpha. */
    public static final long copy(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    /**
     * getMethod finds only public methods, and invoke takes a null receiver because the -impl
     * functions are static. InvocationTargetException is also a ReflectiveOperationException, so
     * an error thrown inside Color is wrapped the same way.
     */
    private static Object call(String name, Class[] types, Object... args) {
        try {
            Method method = Color.class.getMethod(name, types);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call " + name + " failed", e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Longs with the same bits are equal, matching hashCode.
        return other instanceof Longs && ((Longs) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return hash(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
