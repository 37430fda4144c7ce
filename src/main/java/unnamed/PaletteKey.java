/*
 * Names the five system palettes; ordinals follow the declaration order, accents first and then
 * neutrals.
 */
package unnamed;

/**
 * One of the five system palettes of a theme (ThemeOptions): the accents accent1 to accent3 and
 * the neutrals neutral1 and neutral2, as named in system_accent1_500 and the like. ColorKey pairs
 * one with a shade.
 */
public enum PaletteKey {
    A1,
    A2,
    A3,
    N1,
    N2
}
