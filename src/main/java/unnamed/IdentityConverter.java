/*
 * A stateless singleton Converter. convert returns the argument itself rather than a copy, so the
 * result is the very same object.
 */
package unnamed;

/** The converter of the graph's start edge: returns the colour unchanged. */
public final class IdentityConverter implements Converter {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    private IdentityConverter() {
    }

    @Override
    public Convertible convert(Convertible color) {
        return color;
    }
}
