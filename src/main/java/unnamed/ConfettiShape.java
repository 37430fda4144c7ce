/*
 * Declares the two particle shapes as constants marked with Marker19.
 */
package unnamed;

/** The shapes a confetti particle is drawn as (PartyConfig.shapes). */
public enum ConfettiShape implements Marker19 {
    SQUARE,
    CIRCLE
}
