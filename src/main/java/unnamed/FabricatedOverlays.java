/*
 * Turns a colour into an ARGB8 int and writes it into the overlay's builder by reflection, looking
 * up setResourceValue on the builder object on every call. The masked overload resolves its
 * defaults first and then delegates to the plain one.
 */
package unnamed;

import android.util.TypedValue;

import java.lang.reflect.Method;

/**
 * Colour resources of a fabricated overlay (OverlayInfo2 holding an
 * android.content.om.FabricatedOverlay$Builder): the vendor theme backends write their colours
 * through it.
 */
public final class FabricatedOverlays {
    private FabricatedOverlays() {
    }

    /**
     * Sets the colour resource name of packageName (the framework, "android", when null) to color
     * at the given alpha (0..255), as an ARGB8 colour: for example "com.android.settings",
     * "search_bar_background" gives "com.android.settings:color/search_bar_background".
     */
    public static void setColor(OverlayInfo2 overlay, String name, Convertible color, int alpha, String packageName) {
        // Colours not already held as a ColorValue are converted through ConverterRegistry first,
        // so toRgb8 is always called on a ColorValue.
        ColorValue srgb = color instanceof ColorValue ? (ColorValue) color
                : (ColorValue) ConverterRegistry.convert(color, ClassReferences.of(ColorValue.class));
        // alpha fills the top byte above toRgb8's result. For example, alpha 128 with an rgb of
        // 0x3366CC gives 0x803366CC. alpha is not range-checked: 256 shifts past the int's top
        // byte and becomes 0.
        int argb = (alpha << 24) | srgb.toRgb8();
        String resourceName = (packageName == null ? "android" : packageName) + ":color/" + name;
        try {
            // A missing or inaccessible method, or an exception thrown by the setter itself, is
            // rethrown below as IllegalStateException naming the resource.
            Method setter = overlay.target.getClass().getMethod("setResourceValue", String.class, int.class, int.class);
            setter.invoke(overlay.target, resourceName, TypedValue.TYPE_INT_COLOR_ARGB8, argb);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + resourceName + " on the overlay", e);
        }
    }

    /**
     * setColor with defaults taken from mask: bit 4 leaves alpha opaque (255), bit 8 leaves the
     * package the framework's.
     */
    public static void setColor(OverlayInfo2 overlay, String name, Convertible color, int alpha, String packageName, int mask) {
        // With mask 12 both bits are set, so alpha becomes 255 and the package becomes null, which
        // gives android:color/name. With mask 0, alpha and packageName pass through unchanged.
        setColor(overlay, name, color, (mask & 4) != 0 ? 255 : alpha, (mask & 8) != 0 ? null : packageName);
    }
}
