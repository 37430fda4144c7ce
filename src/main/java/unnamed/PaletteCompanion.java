package unnamed;

/**
 * The companion of Palettes (ValueFactory index 9 reads it).
 */
public final class PaletteCompanion {
}
