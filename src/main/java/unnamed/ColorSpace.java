/*
 * Defines packed long identifiers for four color models and maps an identifier to a display name
 * by exact comparison of the whole value.
 */
package unnamed;

public abstract class ColorSpace {
	// Component count in the high 32 bits, model id in the low 32 bits.
	public static final long RGB = 3L << 32 | 0L;
	public static final long XYZ = 3L << 32 | 1L;
	public static final long LAB = 3L << 32 | 2L;
	public static final long CMYK = 4L << 32 | 3L;
	public static final DisplayHelper NO_CONVERTER = new DisplayHelper();

	public static String nameOf(long space) {
		if (matches(space, RGB)) {
			return "Rgb";
		} else if (matches(space, XYZ)) {
			return "Xyz";
		} else if (matches(space, LAB)) {
			return "Lab";
		} else if (matches(space, CMYK)) {
			return "Cmyk";
		} else {
			// Any value other than the four exact constants is Unknown, including one with a known
			// model id in the low bits but a different component count.
			return "Unknown";
		}
	}

	public static final boolean matches(long self, long other) {
		return self == other;
	}
}
