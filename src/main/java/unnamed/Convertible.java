package unnamed;

/**
 * A color in any color space that the converter registry (ConverterRegistry) can convert to
 * another; implemented by the color classes.
 */
public interface Convertible {
}
