/*
 * Immutable holder that pairs a target entry with a source and an integer index.
 */
package unnamed;

public final class TargetBinding {

    public final TargetEntry target;
    public final Holder3 source;
    public final int index;

    public TargetBinding(TargetEntry target, Holder3 source, int index) {
        this.target = target;
        this.source = source;
        this.index = index;
    }
}
