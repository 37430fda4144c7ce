/*
 * Only tag is kept; with no equals, two instances with the same tag are distinct objects.
 */
package unnamed;

/**
 * A companion object shared by several classes, told apart by its tag (ColorFilterHolder's is 28).
 */
public final class MergedCompanion {
    public final int tag;

    public MergedCompanion(Object unused, int tag) {
        this.tag = tag;
    }
}
