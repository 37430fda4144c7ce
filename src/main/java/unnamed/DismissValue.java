/*
 * The three positions of a dismissable item: not dismissed, dismissed toward the end edge, or
 * dismissed toward the start edge.
 */
package unnamed;

public enum DismissValue {
    Default,
    DismissedToEnd,
    DismissedToStart
}
