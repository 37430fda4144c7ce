/*
 * Lists anchor positions: none, the four edges, baseline and centre lines.
 */
package unnamed;

public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;

    AnchorType() {
    }
}
