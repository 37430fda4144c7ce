/*
 * Holds one shared default ColorConfig instance for reuse.
 */
package unnamed;

public final class Defaults3 {
	public static final ColorConfig DEFAULT_COLOR_CONFIG = new ColorConfig(null, 14);
}
