/*
 * Three chroma modes; the setting stores the constant's name, so renaming a constant changes which
 * stored values still match.
 */
package unnamed;

/**
 * How a palette's chroma follows the seed colour (the setting "themeChromaMode", stored by
 * name): Dynamic follows the seed up to the reference chroma, M3 and Fixed take the reference
 * chroma of the style or chroma factors.
 */
public enum ChromaMode {
    Dynamic,
    M3,
    Fixed;
}
