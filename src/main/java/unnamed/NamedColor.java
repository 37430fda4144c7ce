/*
 * An immutable colour name plus a CIELAB point (l lightness, a the green–red axis, b the
 * blue–yellow axis), used to name generated profiles.
 */
package unnamed;

/**
 * A colour name with its colour as CIELAB coordinates (l, a, b), for naming generated profiles.
 */
public final class NamedColor {
    public final String name;
    public final float l;
    public final float a;
    public final float b;

    public NamedColor(String name, float l, float a, float b) {
        this.name = name;
        this.l = l;
        this.a = a;
        this.b = b;
    }
}
