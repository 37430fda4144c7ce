/*
 * Holds a colour kind; register passes kinds 0, 2 and 8 to ConversionFunc.registerGroup, any other
 * kind does nothing, and install only forwards to register.
 */
package unnamed;

/**
 * Companion of a colour class; register() and install() add the class's conversions to
 * ConverterRegistry: kind 0 sRGB (ColorValue), 2 linear sRGB (LinearRgbConverter), 8 Oklab
 * (LchConverter); kind 1 CIE XYZ (HslConverter) is the graph's hub and 7 (LchColor) has no
 * neighbour class here, so they add nothing.
 */
public final class ColorCompanion {
    public final int kind;

    public ColorCompanion(Object unused, int kind) {
        this.kind = kind;
    }

    public final void register() {
        if (kind == 0 || kind == 2 || kind == 8) {
            ConversionFunc.registerGroup(kind);
        }
    }

    public final void install() {
        register();
    }
}
