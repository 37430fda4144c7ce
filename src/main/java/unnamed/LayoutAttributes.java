/*
 * Holds four layout values of one element, copied along with a snapshot; every field starts at 0.
 */
package unnamed;

/**
 * The layout attributes of one element of a StateSnapshot that ConstraintSet's parts do not hold:
 * its alignment, weight, aspect ratio and count, copied with the snapshot.
 */
public final class LayoutAttributes {
    public int alignment;
    public float weight;
    public float aspectRatio;
    public int count;
}
