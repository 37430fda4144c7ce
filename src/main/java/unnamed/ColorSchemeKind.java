/*
 * Five tonal palettes; their ordinals index the colour screen's role labels.
 */
package unnamed;

/**
 * The tonal palettes of a Material colour scheme; ColorViewModel starts on Primary.
 */
public enum ColorSchemeKind {
    Primary,
    Secondary,
    Tertiary,
    Neutral,
    NeutralVariant
}
