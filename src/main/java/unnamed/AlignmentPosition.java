/*
 * Three alignment positions: top left, top right and top middle. The enum declares no fields or
 * methods.
 */
package unnamed;

public enum AlignmentPosition {
    TopLeft,
    TopRight,
    TopMiddle;
}
